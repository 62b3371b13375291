/*
 * Lists brands in a RecyclerView. Each row shows the brand name and a centre-cropped logo that
 * Glide loads from a URL built from that name. A tap on the row's content area goes to an optional
 * listener, along with the row position and the brand. The brand list may be null, in which case
 * the list is empty.
 */
package com.dorvoro.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jry.order.R;
import com.dorvoro.order.entity.BrandBean;

import java.util.List;
import java.util.Locale;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {

    /**
     * Looks up the content container, name text and logo image once, when the row is inflated, so
     * binding can reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        TextView nameView;
        ImageView logoView;

        public ViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content);
            nameView = itemView.findViewById(R.id.brandTv);
            logoView = itemView.findViewById(R.id.brandIv);
        }
    }

    protected Context context;
    protected List<BrandBean> brands;

    /**
     * The list is kept by reference and may be null; getItemCount treats null as zero rows.
     */
    public BrandAdapter(Context context, List<BrandBean> data) {
        this.context = context;
        brands = data;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout params are resolved.
        return new ViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final BrandBean brand = brands.get(position);
        holder.nameView.setText(brand.name);
        // The name is inserted as the %1$s slot of the URL. A brand named X therefore loads the
        // logo file X.jpg under the static brand path.
        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions().centerCrop())
                .load(String.format(Locale.CHINA, "http://brand-images.example/static/brand/%1$s.jpg", brand.name))
                .into(holder.logoView);
        // The listener is read at click time, so one set after binding still receives taps. The
        // reported position is the one captured when this row was bound.
        holder.contentLayout.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.onItemClick(position, brand);
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return brands != null ? brands.size() : 0;
    }


    /**
     * Stays null until set; while it is null, taps are ignored.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, BrandBean brand);
    }
}
