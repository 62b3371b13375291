/*
 * Dialog base whose setters adjust its window: size from a LayoutParams's width and height,
 * gravity, the platform dialog animation and closing on outside touches.
 */
package com.dorvoro.order.app.base;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog without a title whose window size, position and animation are set by its subclass.
 */
public class BaseDialog extends Dialog {

    /**
     * How the dialog comes in: CENTER fades in where it stands.
     */
    public enum AnimInType {
        CENTER
    }

    public BaseDialog(Context context) {
        super(context);
        // A window feature must be requested before content is set, which is why this sits in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setWindowSize(ViewGroup.LayoutParams params) {
        // Only width and height are taken; margins and other fields of params are ignored.
        getWindow().setLayout(params.width, params.height);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void setWindowAnimation(AnimInType type) {
        getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
    }

    public void setCancelOnOutsideTouch(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }
}
