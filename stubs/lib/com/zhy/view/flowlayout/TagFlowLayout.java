// Stand-in for flowlayout's TagFlowLayout: a FlowLayout of tags made by a TagAdapter, reporting taps on them.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::addTags);
        addTags();
    }

    private void addTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each adapter view is added and wired to the tap listener directly and no selected
            // state is kept, unlike the library's TagFlowLayout, which wraps each tag in a TagView
            // and toggles its selection on a tap.
            View tag = tagView(adapter, i);
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public interface OnTagClickListener {
        /** true when the tap was handled. */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
