package com.dorvoro.order.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.ActivityView;
import com.dorvoro.order.contract.ExportListModel;
import com.xuexiang.xupdate.c.e_2;
import com.xuexiang.xupdate.c_2;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;

public class MainPresenter extends BasePresenter<ExportListModel, ActivityView> {
    RxErrorHandler errorHandler;

    public MainPresenter(ExportListModel model, ActivityView rootView) {
        super(model, rootView);
    }

    public ArrayList<com.flyco.tablayout.listener.CustomTabEntity> getTabs() {
        return mModel.getExportItems();
    }

    public void uploadRegistrationId(String id) {
        Map<String, Object> options = new HashMap<>();
        options.put("loginKey", UserManager.getLoginKey());
        options.put("registration_id", id);
        mModel.downloadExport(options)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new JPushRegisterSubscriber(this, errorHandler));
    }

    public void checkUpdate() {
        com.xuexiang.xupdate.b_2.a_2 builder = c_2.a(mRootView.getActivity());
        builder.a("https://app.vendor.example/dl/APKUpdate/version_order.xml");
        builder.a(new UpdateParser());
        builder.b();
    }


    public class UpdateParser implements e_2 {
        @Override
        public UpdateEntity a(String json) throws Exception {
            SAXReader reader = new SAXReader();
            // External entities resolve to nothing, so the downloaded XML cannot pull in other resources
            reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Element document = reader.read(new StringReader(json)).getRootElement();
            String force = document.elementText("ForceUpdate");
            int versionCode = Integer.valueOf(document.elementText("versionCode"));
            return new UpdateEntity()
                    .b(versionCode > com.jess.arms.c.e_2.a(mRootView.getActivity()))
                    .a(Integer.valueOf(document.elementText("versionCode")))
                    .e(document.elementText("versionName"))
                    .d(document.elementText("displayMessage"))
                    .a(!TextUtils.isEmpty(force) && force.equals("1"))
                    .c(document.elementText("MD5"))
                    .b(document.elementText("DownloadUrl"));
        }
    }
}
