/*
 * Takes the loaded vehicle states and turns each item's pipe-separated image names into full image
 * URLs on the bean. It then passes the list to the view; a stream error shows a load failure
 * instead.
 */
package com.dorvoro.order.mvp.presenter;

import android.text.TextUtils;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.VehicleStateBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VehicleStateSubscriber extends ErrorHandleSubscriber<BaseResponse<List<VehicleStateBean>>> {

    final VehicleStatePresenter presenter;

    VehicleStateSubscriber(VehicleStatePresenter presenter,
                           RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<VehicleStateBean>> response) {
        // An unsuccessful reply or null data shows nothing, neither the list nor a failure.
        if (response.isSuccess() && response.getData() != null) {
            for (VehicleStateBean bean : response.getData()) {
                ArrayList<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(bean.getItemImage())) {
                    // split takes a regex, so the pipe is escaped. "a.jpg|b.jpg" yields two URLs
                    // ending in name=a.jpg and name=b.jpg, and a trailing pipe adds nothing.
                    String[] images = bean.getItemImage().split("\\|");
                    for (String img : images) {
                        list.add("http://gps.fleet.example/api/posts/Image.ashx?name=" + img);
                    }
                }
                // The list is set even when empty, so every bean ends with a non-null path list.
                bean.setImagePath(list);
            }
            presenter.mRootView
                    .showVehicleStates(response.getData());
        }
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView
                .showLoadFailed();
    }
}
