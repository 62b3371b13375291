/*
 * Builds a bottom sheet list dialog through a builder. Callers add items, a callback and a tag,
 * then call create(). create() makes the dialog, inflates the list layout, caps its height for
 * long lists, and wires an adapter over the builder's own item list. A tap marks one item
 * selected, reports the position and tag, and closes the dialog. The callback and tag are read at
 * tap time, so setting them after create() still takes effect.
 */
package com.dorvoro.order.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jry.order.R;
import com.dorvoro.order.base.SlideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表弹窗
 */
public class BottomSheetDialog extends SlideDialog {
    /**
     * Private, so instances come only from BottomSheetBuilder.create.
     */
    private BottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Mutable row data. The click handler rewrites selected on these same objects, so the caller's
     * items change in place.
     */
    public static class BottomSheetItem {
        public String value;
        public String imageUrl;
        public String title;
        public String subtitle;
        public boolean selected;
    }

    public static class BottomSheetBuilder {
        private Context context;
        private List<BottomSheetItem> items;
        private ItemClickCallback itemClickCallback;
        private String tag;
        /**
         * Assigned in create before the content view is built, because the click handler dismisses
         * through it.
         */
        private BottomSheetDialog dialog;
        private RecyclerView recyclerView;

        public BottomSheetBuilder(Context context) {
            this.context = context;
            items = new ArrayList<>();
        }

        private View createContentView() {
            final View contentView = View.inflate(context, getLayoutId(), null);
            recyclerView = contentView.findViewById(R.id.bottom_sheet_recv);
            if (needsScroll()) {
                recyclerView.getLayoutParams().height = getMaxHeight();
            }
            final BottomSheetAdapter bottomAdapter = new BottomSheetAdapter(items);
            bottomAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Clears every old mark before setting the new one so only one item stays selected,
                // even one whose row was never bound. The callback then runs before the dialog
                // closes.
                for (BottomSheetItem item : items) {
                    item.selected = false;
                }
                items.get(position).selected = true;
                bottomAdapter.notifyDataSetChanged();
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(adapter, view, position, tag);
                }
                dialog.dismiss();
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(bottomAdapter);
            return contentView;
        }

        private int getLayoutId() {
            return R.layout.bottom_sheet_list;
        }

        private int getMaxHeight() {
            // Half the screen height in pixels is the tallest the list may grow.
            return ArmsUtils.getScreenHeidth(context) / 2;
        }

        // Limit the list height once the items would exceed the maximum height
        private boolean needsScroll() {
            // Estimates each row at 50dp. On a 1920px screen at density 3, that is 150px per row
            // against a 960px cap. Seven items need 1050px and get capped; six need 900px and do
            // not.
            final int h = ArmsUtils.dip2px(context, 50.f);
            return items.size() * h > getMaxHeight();
        }

        private class BottomSheetAdapter extends BaseQuickAdapter<BottomSheetItem, BaseViewHolder> {
            private BottomSheetAdapter(@Nullable List<BottomSheetItem> data) {
                super(R.layout.bottom_sheet_list_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, BottomSheetItem item) {
                final ImageView iv = helper.getView(R.id.iv);
                final ImageView mark = helper.getView(R.id.mark);
                // A null or empty URL hides the image. Both branches set visibility, because rows
                // are recycled.
                if (TextUtils.isEmpty(item.imageUrl)) {
                    iv.setVisibility(View.GONE);
                } else {
                    Glide.with(mContext).load(item.imageUrl).into(iv);
                    iv.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(item.title))
                    helper.setText(R.id.title, item.title);
                // The check mark mirrors the selected flag and is reset either way on each bind.
                if (item.selected) {
                    mark.setVisibility(View.VISIBLE);
                } else {
                    mark.setVisibility(View.GONE);
                }
            }
        }

        public BottomSheetBuilder setListener(ItemClickCallback itemClickCallback) {
            this.itemClickCallback = itemClickCallback;
            return this;
        }

        public BottomSheetBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Appends rather than replaces, so repeated calls accumulate. The adapter later shares
         * this same list.
         */
        public BottomSheetBuilder addItems(List<BottomSheetItem> items) {
            this.items.addAll(items);
            return this;
        }

        public BottomSheetDialog create() {
            dialog = new BottomSheetDialog(context);
            final View view = createContentView();
            // The content spans the dialog's width and wraps its height; a capped list scrolls
            // within that height.
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        public interface ItemClickCallback {
            /**
             * The tag set on the builder is passed back, so one callback can tell apart the
             * dialogs it serves.
             */
            void onItemClick(BaseQuickAdapter adapter, View view, int position, String tag);
        }
    }
}
