/*
 * Shows a grid of photo thumbnails from a list of path strings, optionally followed by one
 * add-button cell, in a RecyclerView capped at nine cells. getItemCount and getItemViewType decide
 * where the add cell sits, onCreateViewHolder inflates the matching layout for each view type, and
 * onBindViewHolder loads the image with Glide and wires clicks. Clicks on either kind of cell go
 * to one registered listener, which tells them apart by the clicked view and also gets the bound
 * position. The photo list is held by reference, so addPhotos changes the caller's list too.
 */
package com.dorvoro.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jry.order.R;

import java.io.File;
import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * When false, no add cell is counted or typed, so the grid shows photos only.
     */
    private boolean showAddButton = true;
    private LayoutInflater inflater;
    private ArrayList<String> photos;
    private OnPhotoItemChildClickListener listener;

    public PhotoAdapter(Context context, ArrayList<String> photos) {
        this(context, photos, true);
    }

    public PhotoAdapter(Context context, ArrayList<String> photos, boolean show) {
        this.photos = photos;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.showAddButton = show;
    }

    /**
     * Appends to the held list, which is the same object the caller passed in or set, then redraws
     * every cell.
     */
    public void addPhotos(ArrayList<String> paths) {
        photos.addAll(paths);
        notifyDataSetChanged();
    }

    /**
     * Swaps in the given list object itself, so later changes the caller makes show up after the
     * next notify.
     */
    public void setPhotos(ArrayList<String> paths) {
        this.photos = paths;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<String> getData() {
        return photos;
    }

    @Override
    public int getItemCount() {
        // 最后一个是添加按钮，最多显示 9 项
        int count = photos.size();
        // Example: 3 photos with the add button give 4 cells, with the add cell at position 3.
        // Nine photos give 10, which is cut to 9, so the add cell drops out and all nine photos
        // show. With 12 photos only the first nine are bound.
        if (showAddButton) {
            count++;
        }
        return count > 9 ? 9 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add cell, the one right after the last photo. Every other position is a
        // photo, type 2.
        if (showAddButton && position == photos.size() && position != 9) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            //照片项
            final PhotoViewHolder photoViewHolder = ((PhotoViewHolder) holder);
            String path = photos.get(position);
            RequestBuilder<Drawable> requestBuilder;
            // Anything that does not start with an http or https scheme is taken as a local file
            // path and loaded through a file Uri. Remote addresses go to Glide as the plain
            // string.
            if (!path.startsWith("http://") && !path.startsWith("https://")){
                Uri uri = Uri.fromFile(new File(path));
                requestBuilder = Glide.with(context)
                        .setDefaultRequestOptions(new RequestOptions().centerCrop())
                        .load(uri);
            } else {
                requestBuilder = Glide.with(context)
                        .setDefaultRequestOptions(new RequestOptions().centerCrop())
                        .load(path);
            }
            requestBuilder.into(photoViewHolder.image);

            //单击Item
            photoViewHolder.image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPhotoItemChildClick(PhotoAdapter.this, photoViewHolder.image, position);
                }
            });
        } else {
            //添加按钮项
            final AddViewHolder addViewHolder = ((AddViewHolder) holder);
            addViewHolder.addImage.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPhotoItemChildClick(PhotoAdapter.this, addViewHolder.addImage, position);
                }
            });
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            //添加按钮项
            View view = inflater.inflate(R.layout.__picker_item_photo_add, parent, false);
            return new AddViewHolder(view);
        } else {
            //照片项
            View view = inflater.inflate(R.layout.__picker_item_photo, parent, false);
            return new PhotoViewHolder(view);
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private View selectedView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_photo);
            selectedView = itemView.findViewById(R.id.v_selected);
            // The selection overlay in the item layout, when present, is hidden because this grid
            // keeps no selection state.
            if (selectedView != null) {
                selectedView.setVisibility(View.GONE);
            }

        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {

        private ImageView addImage;

        public AddViewHolder(View itemView) {
            super(itemView);
            addImage = itemView.findViewById(R.id.add_iv);
        }

    }

    public interface OnPhotoItemChildClickListener {
        /**
         * 点击事件
         */
        void onPhotoItemChildClick(PhotoAdapter adapter, View view, int position);
    }

    public void setOnPhotoItemChildClickListener(OnPhotoItemChildClickListener l) {
        this.listener = l;
    }

}
