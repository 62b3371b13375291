/*
 * Builds and shows the rejection-reason dialog. onCreateView inflates and binds the layout, and
 * onViewCreated then fills the grid. The adapter remembers one selected index, which starts at 0.
 * Tapping cancel closes the dialog. Tapping sure reads the chosen string or the trimmed typed
 * text, hands it to the host activity, and then closes. The host activity must implement
 * OnResultListener, or the cast in onClick fails when sure is tapped.
 */
package com.dorvoro.order.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jry.order.R;

import java.util.Arrays;
import java.util.List;

/**
 * Reason picker for a rejection. It shows a two-column radio list built from R.array.approve, and
 * the last option switches to the free-text field. The result goes to the host activity as an
 * OnResultListener.
 */
public class ApproveRejectDialog extends DialogFragment {
    @BindView(R.id.radio_rv)
    RecyclerView mRecv;
    @BindView(R.id.reject_edit)
    EditText mRejectEdit;
    private Unbinder unbinder;
    private ApproveAdapter adapter;

    /**
     * Reads the bound mRecv and mRejectEdit, so it must run after ButterKnife.bind in
     * onCreateView; onViewCreated guarantees that order.
     */
    private void setupRecycler() {
        mRecv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        final String[] data = ArmsUtils.getStringArray(getContext(), R.array.approve);
        adapter = new ApproveAdapter(Arrays.asList(data));
        mRecv.setAdapter(adapter);
        // The last option enables free-text input for the reason
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // With four options, tapping position 3 enables the text field, and tapping positions
            // 0 to 2 disables it again.
            mRejectEdit.setEnabled(position == adapter1.getData().size() - 1);
            // Redraws every row so that only the newly tapped radio button stays checked.
            adapter.setSelectedPosition(position);
        });
    }

    @OnClick({R.id.cancelTv, R.id.sureTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelTv:
                break;
            case R.id.sureTv:
                final OnResultListener listener = (OnResultListener) getActivity();
                final String content;
                // The selection starts at 0, so confirming without any tap returns the first
                // option's text.
                if (adapter.getSelectedPosition() != adapter.getData().size() - 1) {
                    content = adapter.getItem(adapter.getSelectedPosition());
                } else {
                    content = mRejectEdit.getText().toString().trim();
                    // An empty entry shows a hint and returns before dismiss, so the dialog stays
                    // open for another try.
                    if (TextUtils.isEmpty(content)) {
                        ArmsUtils.snackbarText(getString(R.string.approve_reject_msg_hint));
                        return;
                    }
                }
                if (listener != null) {
                    listener.onResult(content);
                }
                break;
            default:
                // Any other view id returns without dismissing the dialog.
                return;
        }
        // Reached by cancel and by a confirm that produced a result.
        dismiss();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the title bar before any content is set on the dialog window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = inflater.inflate(R.layout.dialog_approve_reject, container, false);
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields and the click listeners; nulling the field afterwards
        // prevents a second unbind, which would throw.
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        this.unbinder = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
    }

    public interface OnResultListener {
        void onResult(String content);
    }

    private class ApproveAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Index of the checked row; it is compared against layout positions in convert.
         */
        private int selectedPosition = 0;

        private ApproveAdapter(@Nullable List<String> data) {
            super(R.layout.item_radio, data);
        }

        private int getSelectedPosition() {
            return selectedPosition;
        }

        private void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            this.notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            final RadioButton view = helper.getView(R.id.rbtn);
            view.setText(item);
            // The check state is recomputed on every bind, because rows are recycled.
            view.setChecked(helper.getLayoutPosition() == selectedPosition);
            // Routes radio taps to the item-child listener registered in setupRecycler.
            helper.addOnClickListener(R.id.rbtn);
        }
    }
}
