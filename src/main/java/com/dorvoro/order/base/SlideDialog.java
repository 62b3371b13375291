/*
 * Bottom-anchored dialog that slides its content up while fading it in on show, and slides it down
 * while fading it out before it really dismisses. Every setContentView override records the view
 * so both animations have a target. dismiss only starts the exit animation; the real dismiss runs
 * in the animation's end callback, and the dismissing flag keeps repeated dismiss calls from
 * starting it again.
 */
package com.dorvoro.order.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.jry.order.R;

public class SlideDialog extends Dialog {
    View contentView;
    /**
     * True from the start of the exit animation until its end, and read by dismiss to ignore calls
     * made in that window.
     */
    boolean dismissing=false;
    protected SlideDialog(@NonNull Context context) {
        // The style passed here supplies the window look; width, height and gravity are set in
        // onCreate.
        super(context,R.style.MyBottomSheet);

    }

    private void slideOut(){
        if(contentView==null)return;
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF,1.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f,0.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(300);
        // Fill-after keeps the view hidden and out of sight in the brief gap before the real
        // dismiss.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dismissing=true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing=false;
                // Calls Dialog.dismiss directly, because this class's own dismiss would only
                // restart the animation.
                SlideDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(animationSet);
    }

    private void slideIn(){
        if(contentView==null)return;
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF,1.0f, Animation.RELATIVE_TO_SELF,0.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f,1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(300);
        animationSet.setFillAfter(true);
        contentView.startAnimation(animationSet);
    }

    @Override
    public void dismiss() {
        // A second dismiss during the exit animation is dropped.
        if(dismissing)return;
        slideOut();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, height fitting the content, pinned to the bottom of the screen, with the
        // soft keyboard kept hidden.
        WindowManager.LayoutParams params=getWindow().getAttributes();
        params.width= ViewGroup.LayoutParams.MATCH_PARENT;
        params.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity= Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        // A touch outside cancels the dialog, and cancelling goes through dismiss, so it animates
        // too.
        setCanceledOnTouchOutside(true);

    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent so the view reference is held before it is handed to the dialog.
        contentView= LayoutInflater.from(getContext()).inflate(layoutResID,null);
        super.setContentView(contentView);
    }

    @Override
    public void setContentView(@NonNull View view) {
        contentView=view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        contentView=view;
        super.setContentView(view, params);
    }

    @Override
    public void show() {
        // The window must be shown first so the content view is attached when the animation
        // starts.
        super.show();
        slideIn();
    }
}
