/*
 * Prepares bottom-sheet choices for form fields and saves a device form along with its photos. It
 * keeps photos already on the server, compresses and uploads the local ones, joins all the
 * returned names with "|", and then saves the form. The form bean is changed in place twice during
 * this sequence.
 */
package com.dorvoro.order.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.common.AppDirUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.entity.OrderDetailBean;
import com.dorvoro.order.contract.FormView;
import com.dorvoro.order.contract.IDeviceModel;
import com.dorvoro.order.ui.dialog.BottomSheetDialog;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import top.zibin.luban.Luban;

/**
 * @描述 设备相关操作
 */
public class DevicePresenter extends BasePresenter<IDeviceModel, FormView> {
    /**
     * Set after construction. It is passed to DeviceSubscriber so that errors in the save chain
     * are routed through it.
     */
    RxErrorHandler errorHandler;

    public DevicePresenter(IDeviceModel model, FormView rootView) {
        super(model, rootView);
    }

    /**
     * The view's context serves as the Luban compression context.
     */
    private Context getAppContext() {
        return mRootView.getContext();
    }

    /**
     * Makes one unselected item per string, except that items equal to current are marked
     * selected. A null current selects nothing. Duplicate strings equal to current are all
     * selected.
     */
    public List<BottomSheetDialog.BottomSheetItem> buildSelectOptions(String[] contents, String current) {
        List<BottomSheetDialog.BottomSheetItem> list = new ArrayList<>();
        for (String s : contents) {
            BottomSheetDialog.BottomSheetItem item = new BottomSheetDialog.BottomSheetItem();
            item.title = s;
            // 回显数据
            item.selected = s.equals(current);
            list.add(item);
        }
        return list;
    }

    /**
     * Gives the same result as buildSelectOptions: each title is compared with current.
     */
    public List<BottomSheetDialog.BottomSheetItem> buildSelectOptionsMarked(String[] contents, String current) {
        List<BottomSheetDialog.BottomSheetItem> list = new ArrayList<>();
        for (String s : contents) {
            BottomSheetDialog.BottomSheetItem item = new BottomSheetDialog.BottomSheetItem();
            item.title = s;
            // 回显数据
            item.selected = item.title.equals(current);
            list.add(item);
        }
        return list;
    }


    /**
     * Photo paths either carry the image-server URL prefix, meaning the image is already uploaded,
     * or are local file paths that still need uploading.
     */
    public void uploadPhotos(OrderDetailBean.FormBean bean, ArrayList<String> photos) {
        // 被选中的图片，两种状态：字符串代表以存在图片，文件则需要上传
        StringBuilder photoNames = new StringBuilder();
        for (String path : photos) {
            // Strips the prefix to keep the bare name. For example, prefix+"p1.jpg" becomes
            // "p1.jpg|" in photoNames.
            if (path.startsWith("http://gps.example/api/posts/Image.ashx?name=")) {
                path = path.replace("http://gps.example/api/posts/Image.ashx?name=", "");
                photoNames.append(path).append("|");
            }
        }

        // The existing names are stored on the bean first, so the later step can read them back
        // and append them after the new uploads.
        bean.setPhotoName(photoNames.toString());
        // Only local paths that exist on disk go on. Missing files are dropped silently, and all
        // remaining paths are gathered into one list.
        Observable.fromIterable(photos)
                .filter(imagePath -> !imagePath.startsWith("http://gps.example/api/posts/Image.ashx?name=")
                        && new File(imagePath).exists())
                .collect(new EmptyListCallable(this), List::add)
                .flatMapObservable(imagePaths -> {
                    // Compresses all gathered images into the app directory and then emits each
                    // resulting file on its own.
                    Luban.Builder builder = Luban.with(getAppContext());
                    builder.setTargetDir(AppDirUtils.getAppDir());
                    builder.load(imagePaths);
                    return Observable.fromIterable(builder.get());
                })
                .flatMap(file -> {
                    // Each file is uploaded to a URL that carries the current user's id.
                    String url = String.format(Locale.CHINA,
                            "http://gps.example/api/posts/posts.ashx?userId=%1$s&type=image", UserManager.getObjectId());
                    return mModel.uploadPhoto(url, file);
                })
                .collect(ArrayList<String>::new, (strings, responseBody) -> {
                    // An empty response body adds no name. Any other body is read in full as the
                    // stored photo name.
                    if (responseBody.contentLength() != 0) {
                        try {
                            String photoName = new String(responseBody.bytes());
                            strings.add(photoName);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An unread name fails the save rather than dropping the photo.
                            throw e;
                        }
                    }
                })
                .flatMapObservable(strings -> {
                    // New names come first, each followed by "|", and then the kept names. For
                    // example, uploads "a" and "b" with kept "x|" give "a|b|x|".
                    StringBuilder allPhotoNames = new StringBuilder();
                    for (String photoName : strings) {
                        allPhotoNames.append(photoName).append("|");
                    }
                    if (!TextUtils.isEmpty(bean.getPhotoName())) {
                        allPhotoNames.append(bean.getPhotoName());
                    }
                    bean.setPhotoName(allPhotoNames.toString());
                    // The save request wraps the updated bean with the login key and a json format
                    // marker.
                    Map<String, Object> body = new HashMap<>();
                    body.put("loginKey", UserManager.getLoginKey());
                    body.put("data", bean);
                    body.put("format", "json");
                    return mModel.saveForm(body);
                })
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new DeviceSubscriber(this, errorHandler));

    }
}
