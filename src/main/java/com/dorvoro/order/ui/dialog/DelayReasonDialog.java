/*
 * Shows a centred, full-width dialog with one text field and confirm and cancel buttons. The
 * constructor sets up layout, window and view binding; setListener supplies where the reason goes;
 * onClick handles both buttons and dismisses unless the confirm check fails.
 */
package com.dorvoro.order.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jry.order.R;
import com.dorvoro.order.app.base.BaseDialog;

/**
 * Asks for a reason in a single field and hands it to the ReasonListener on confirm.
 */
public class DelayReasonDialog extends BaseDialog {
    @BindView(R.id.et)
    EditText mEt;
    private ReasonListener listener;

    public DelayReasonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_sd);
        setWindowSize(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setWindowAnimation(AnimInType.CENTER);
        setCancelOnOutsideTouch(true);
        // Must follow setContentView, because binding looks up R.id.et and the buttons in that
        // content.
        ButterKnife.bind(this);
    }

    public void setListener(ReasonListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.sureTv, R.id.cancelTv})
    public void onClick(View view) {
        // Both buttons share this method and are told apart by view id; a cancel tap dismisses
        // without calling the listener.
        switch (view.getId()) {
            case R.id.cancelTv:
                break;
            case R.id.sureTv:
                final String reason = mEt.getText().toString();
                // Only a fully empty field is rejected, and the dialog stays open. Whitespace-only
                // or untrimmed text is passed on as typed.
                if (TextUtils.isEmpty(reason)) {
                    Toast.makeText(getContext(), "请填写推迟事由", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no listener set, confirm still dismisses.
                if (listener != null) {
                    listener.onConfirm(reason);
                }
                break;
            // Any other id returns before dismiss, so an unexpected view leaves the dialog open.
            default:
                return;
        }
        // Reached from cancel and from a confirm that passed the empty check.
        dismiss();
    }

    /**
     * Receives the confirmed reason, which is never empty because onClick returns before the call
     * on empty text.
     */
    public interface ReasonListener {
        void onConfirm(String reason);
    }
}
