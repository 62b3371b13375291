/*
 * A text view that acts as a drop-down. A tap shows a modal ListPopupWindow anchored below it and
 * filled by a BaseSpinnerAdapter. Clicking a row closes the popup, records the index, shows that
 * row's text and calls the optional listener. The click handler reads the adapter field, which
 * setAdapter fills.
 */
package com.dorvoro.order.widget.spinner;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.ListPopupWindow;
import android.util.AttributeSet;

/**
 * 下拉选择: shows the selected item's text; a tap opens the list, and picking an item selects it
 * and tells the listener.
 */
public class MaterialSpinner extends AppCompatTextView {

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner view, int position);
    }

    private final ListPopupWindow popup;
    private BaseSpinnerAdapter adapter;
    private OnItemSelectedListener listener;
    private int mSelectedIndex;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 12 dp to pixels by screen density; at density 2.0 this gives 24 px on every
        // side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        // While shown, a modal popup takes all touch and key input, so the views beneath get no
        // taps.
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            // The index is updated before the listener runs, so getmSelectedIndex already returns
            // the new position inside the callback.
            mSelectedIndex = position;
            setText(adapter.getItemText(position));
            if (listener != null) {
                listener.onItemSelected(this, position);
            }
        });
        setOnClickListener(v -> popup.show());
    }

    /** Selects the first item. */
    public void setAdapter(BaseSpinnerAdapter adapter) {
        this.adapter = adapter;
        popup.setAdapter(adapter);
        // Reset to 0 even for an empty adapter, whose label is then cleared to null.
        mSelectedIndex = 0;
        setText(adapter.getCount() > 0 ? adapter.getItemText(0) : null);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getmSelectedIndex() {
        return mSelectedIndex;
    }
}
