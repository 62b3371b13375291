/*
 * Loads and saves the vehicle check items for an install order. submitItems first builds each
 * checked item's image list from photos that were already uploaded and clears unchecked items. If
 * nothing is checked, it saves directly. Otherwise it compresses and uploads local photos per item
 * before saving. Both load and save run behind the view's loading indicator and report through
 * their own subscribers using errorHandler, which must be injected before either call.
 */
package com.dorvoro.order.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.common.AppDirUtils;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.IVehicleStateModel;
import com.dorvoro.order.contract.VehicleStateView;
import com.dorvoro.order.entity.VehicleStateBean;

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

public class VehicleStatePresenter extends BasePresenter<IVehicleStateModel, VehicleStateView> {
    RxErrorHandler errorHandler;

    public VehicleStatePresenter(IVehicleStateModel model, VehicleStateView rootView) {
        super(model, rootView);
    }

    /**
     * Wraps the items under data together with the order id, and adds the current loginKey at the
     * top level.
     */
    private Observable<BaseResponse> buildSaveRequest(String orderID, List<VehicleStateBean> result) {
        Map<String, Object> map = new HashMap<>();
        map.put("VehicleInstallOrderID", orderID);
        map.put("Items", result);
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserManager.getLoginKey());
        params.put("data", map);
        return mModel.updateVehicleState(params);
    }

    /**
     * concatMap uploads one item at a time and keeps the items in order. Only items that
     * uploadBeanImages emits are collected, so in this path the saved Items list holds just the
     * items whose itemCheck is 1.
     */
    private Observable<BaseResponse> uploadAndSave(String orderID, List<VehicleStateBean> beans) {
        return Observable.fromIterable(beans)
            .concatMap(bean -> uploadBeanImages(bean))
            .collect(ArrayList<VehicleStateBean>::new, ArrayList::add)
            .flatMapObservable(result -> buildSaveRequest(orderID, result));
    }

    /**
     * Emits the item with its new image URLs put in front of its existing itemImage, or emits
     * nothing if itemCheck is not 1. Paths that start with the http scheme, or that name missing
     * files, are skipped. The rest are compressed with Luban into the app directory, uploaded one
     * by one, and each non-empty reply body is taken as a URL. For example, with replies a.jpg and
     * c.jpg and an existing itemImage of b.jpg|, the result is a.jpg|c.jpg|b.jpg|.
     */
    private Observable<VehicleStateBean> uploadBeanImages(VehicleStateBean bean) {
        return Observable.just(bean)
            .filter(stateBean -> stateBean.getItemCheck() == 1)
            .flatMap(stateBean -> Observable.fromIterable(stateBean.getImagePath()))
            .filter(path -> !path.startsWith("http://") && new File(path).exists())
            .collect(ArrayList<String>::new, ArrayList::add)
            .flatMapObservable(paths -> {
                // compress the local images before uploading them
                Luban.Builder builder = Luban.with(mRootView.getContext());
                // Luban.get() compresses the images on the calling thread.
                builder.setTargetDir(AppDirUtils.getAppDir());
                builder.load(paths);
                return Observable.fromIterable(builder.get());
            })
            .flatMap(file -> {
                String url = String.format(Locale.CHINA,
                        "http://gps.fleet.example/api/posts/posts.ashx?userId=%1$s&type=image", UserManager.getObjectId());
                return mModel.uploadFile(url, file);
            })
            .collect(ArrayList<String>::new, (imageUrls, upload) -> {
                // A reply of length zero is skipped. An unknown length, reported as -1, is still
                // read.
                if (upload.contentLength() != 0) {
                    try {
                        imageUrls.add(new String(upload.bytes()));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An unread URL fails the save rather than dropping the image.
                        throw e;
                    }
                }
            })
            .flatMapObservable(urls -> {
                StringBuilder strBuilder = new StringBuilder();
                for (String url : urls) {
                    strBuilder.append(url);
                    strBuilder.append("|");
                }
                if (!TextUtils.isEmpty(bean.getItemImage())) {
                    strBuilder.append(bean.getItemImage());
                }
                bean.setItemImage(strBuilder.toString());
                return Observable.just(bean);
            });
    }

    public void submitItems(String orderID, List<VehicleStateBean> result) {
        // Set to false by any item whose itemCheck is nonzero, which selects the upload path
        // below.
        boolean allClear = true;
        for (VehicleStateBean bean : result) {
            if (bean.getItemCheck() != 0) {
                allClear = false;
                StringBuilder images = new StringBuilder();
                List<String> imagePath = bean.getImagePath();
                for (String path : imagePath) {
                    // Only photos already on the image server are recorded here, with the server
                    // prefix stripped. Each name is followed by a bar, so two uploaded names x and
                    // y become x|y|.
                    if (path.startsWith("http://gps.fleet.example/api/posts/Image.ashx?name=")) {
                        images.append(path.replace("http://gps.fleet.example/api/posts/Image.ashx?name=", ""));
                        images.append("|");
                    }
                }
                bean.setItemImage(images.toString());
            } else {
                // Unchecked items are cleared before either request is built, so their old data is
                // not sent.
                bean.clear();
            }
        }
        Observable<BaseResponse> requestObs = allClear
                ? buildSaveRequest(orderID, result)
                : uploadAndSave(orderID, result);
        requestObs.compose(LoadingUtils.<BaseResponse>withLoading(mRootView))
                .subscribe(new VehicleStateActionSubscriber(this, errorHandler));
    }

    /**
     * Queries the item states for one order and shows them through VehicleStateSubscriber, with
     * loading shown for the whole request.
     */
    public void loadVehicleState(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserManager.getLoginKey());
        params.put("id", orderId);
        mModel.queryVehicleStates(params)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new VehicleStateSubscriber(this, errorHandler));
    }
}
