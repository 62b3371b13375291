package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;

public interface ImageView2 extends IView {

    void onUpdatePwdSuccess();
}
