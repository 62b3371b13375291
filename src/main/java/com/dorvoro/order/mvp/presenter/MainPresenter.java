/*
 * Drives the main screen: it supplies tab entries from the model, and it sends the push
 * registration id to the server under the current login key. It also checks for an app update by
 * fetching an XML version file and turning it into an UpdateEntity. UpdateParser is an inner,
 * non-static class so it can reach the view's activity and compare against the installed version.
 */
package com.dorvoro.order.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.MainView;
import com.dorvoro.order.contract.IMainModel;
import com.jess.arms.utils.DeviceUtils;
import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;

public class MainPresenter extends BasePresenter<IMainModel, MainView> {
    RxErrorHandler errorHandler;

    public MainPresenter(IMainModel model, MainView rootView) {
        super(model, rootView);
    }

    public ArrayList<com.flyco.tablayout.listener.CustomTabEntity> getTabs() {
        return mModel.getTabs();
    }

    public void uploadRegistrationId(String id) {
        Map<String, Object> options = new HashMap<>();
        options.put("loginKey", UserManager.getLoginKey());
        options.put("registration_id", id);
        mModel.setRegistrationId(options)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new JPushRegisterSubscriber(this, errorHandler));
    }

    public void checkUpdate() {
        UpdateManager.Builder builder = XUpdate.newBuild(mRootView.getActivity());
        builder.updateUrl("https://app.vendor.example/dl/APKUpdate/version_order.xml");
        builder.updateParser(new UpdateParser());
        // update() starts the check, so the URL and parser must already be set on the builder; the
        // builder needs the view's activity.
        builder.update();
    }


    public class UpdateParser implements IUpdateParser {
        @Override
        public UpdateEntity parseJson(String json) throws Exception {
            SAXReader reader = new SAXReader();
            // External entities resolve to nothing, so the downloaded XML cannot pull in other resources
            reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            // The json argument is parsed as XML; if it is not well-formed, reading fails and
            // parseJson throws.
            Element document = reader.read(new StringReader(json)).getRootElement();
            String force = document.elementText("ForceUpdate");
            // A missing or non-numeric versionCode makes Integer.valueOf throw, so no entity is
            // returned.
            int versionCode = Integer.valueOf(document.elementText("versionCode"));
            // hasUpdate is true only when the remote code is greater: remote 12 against installed
            // 11 gives true, and 11 against 11 gives false. Force is set only when ForceUpdate
            // reads exactly "1"; a missing element or "true" gives false.
            return new UpdateEntity()
                    .setHasUpdate(versionCode > DeviceUtils.getVersionCode(mRootView.getActivity()))
                    .setVersionCode(Integer.valueOf(document.elementText("versionCode")))
                    .setVersionName(document.elementText("versionName"))
                    .setUpdateContent(document.elementText("displayMessage"))
                    .setForce(!TextUtils.isEmpty(force) && force.equals("1"))
                    .setMd5(document.elementText("MD5"))
                    .setDownloadUrl(document.elementText("DownloadUrl"));
        }
    }
}
