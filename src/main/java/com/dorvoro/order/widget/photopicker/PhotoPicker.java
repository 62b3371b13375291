/*
 * Activity that scans shared storage for images, shows them in a four-column grid and returns the
 * chosen file paths. Builder packs the options into intent extras and starts it for a result;
 * onCreate reads them, collects and sorts the paths, then builds the grid and buttons. photos
 * holds every shown path and selected the chosen ones in tap order, while toggle and showSelection
 * keep the grid and the done button in step with selected.
 */
package com.dorvoro.order.widget.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jry.order.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 照片选择: lists the images in the device's DCIM and Pictures folders, newest first. A tap selects
 * or unselects a photo, up to the max count; the camera button adds a new photo. The chosen paths
 * return to the starting activity's onActivityResult under REQUEST_CODE, in KEY_SELECTED_PHOTOS.
 */
public class PhotoPicker extends AppCompatActivity {

    /**
     * The caller matches this against the request code in its own onActivityResult.
     */
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    private static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    private static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    private static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";
    private static final String EXTRA_CROP = "CROP";
    /**
     * Used only for the camera intent started from here, apart from REQUEST_CODE, which the caller
     * sees.
     */
    private static final int REQUEST_CAMERA = 1;

    /**
     * Every listed path in display order; also the adapter's data.
     */
    private final ArrayList<String> photos = new ArrayList<>();
    /**
     * Chosen paths in tap order, which is also the order of the returned list; a path is never
     * held twice because toggle tries to remove before adding.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private File cameraFile;
    private Button doneButton;
    private PhotoGridAdapter adapter;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Options left unset take the defaults read later: max count 9, camera button shown, preview
     * off, crop off.
     */
    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder setMaxCount(int maxCount) {
            extras.putInt(EXTRA_MAX_COUNT, maxCount);
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            extras.putBoolean(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        /** A long press on a photo shows it in PhotoPreview. */
        public Builder setPreviewEnabled(boolean previewEnabled) {
            extras.putBoolean(EXTRA_PREVIEW_ENABLED, previewEnabled);
            return this;
        }

        /** The chosen photos come back cut to a centred square. */
        public Builder setCrop(boolean crop) {
            extras.putBoolean(EXTRA_CROP, crop);
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPicker.class);
            intent.putExtras(extras);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.__picker_activity_picker);
        // A limit of 0 or less lets nothing be selected, since toggle checks the size before
        // adding.
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);
        File storage = Environment.getExternalStorageDirectory();
        collectImages(new File(storage, Environment.DIRECTORY_DCIM));
        collectImages(new File(storage, Environment.DIRECTORY_PICTURES));
        // Descending by file time: a file changed at time 200 sorts before one changed at 100.
        Collections.sort(photos, (a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));

        RecyclerView grid = findViewById(R.id.rv_photos);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new PhotoGridAdapter();
        grid.setAdapter(adapter);
        View cameraButton = findViewById(R.id.btn_camera);
        cameraButton.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true) ? View.VISIBLE : View.GONE);
        cameraButton.setOnClickListener(v -> takePhoto());
        doneButton = findViewById(R.id.btn_done);
        doneButton.setOnClickListener(v -> finishWithSelection());
        // Must come last, because it uses both the adapter and the done button.
        showSelection();
    }

    private void collectImages(File dir) {
        // listFiles gives null for a missing or unreadable folder, which is then skipped.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            // Names starting with a dot are skipped for folders too, so hidden folders are never
            // searched; lowercasing lets ".JPG" match below.
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collectImages(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                photos.add(file.getAbsolutePath());
            }
        }
    }

    private void toggle(String path) {
        // remove returns true when the path was chosen, which unselects it; otherwise it is added
        // unless the limit is reached. With a limit of 9 and 9 chosen, a new photo is ignored
        // without a redraw, while a chosen one drops the count to 8.
        if (!selected.remove(path)) {
            if (selected.size() >= maxCount) {
                return;
            }
            selected.add(path);
        }
        showSelection();
    }

    private void showSelection() {
        adapter.notifyDataSetChanged();
        // The selected count and the limit are formatted into picker_done, e.g. 3 and 9.
        doneButton.setText(getString(R.string.picker_done, selected.size(), maxCount));
    }

    /** The camera app writes the photo into DCIM, so it is listed next time too. */
    private void takePhoto() {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        // The current time in milliseconds gives each shot its own file name.
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".provider", which must match the FileProvider
        // declared for the app.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to that content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // Prepended to match the newest-first order, then selected through toggle, so it
            // counts toward the limit like a tap.
            photos.add(0, cameraFile.getAbsolutePath());
            toggle(cameraFile.getAbsolutePath());
        }
    }

    /** Nothing chosen: the caller gets no result. */
    private void finishWithSelection() {
        // With nothing chosen no result is set, so the caller receives RESULT_CANCELED without
        // data.
        if (!selected.isEmpty()) {
            boolean crop = getIntent().getBooleanExtra(EXTRA_CROP, false);
            ArrayList<String> paths = new ArrayList<>();
            for (String path : selected) {
                // With crop on, each path is replaced by its cropped copy, keeping the selection
                // order.
                paths.add(crop ? cropToSquare(path) : path);
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_SELECTED_PHOTOS, paths));
        }
        finish();
    }

    /** Writes the photo's centred square into the cache dir; an unreadable photo stays as it is. */
    private String cropToSquare(String path) {
        Bitmap photo = BitmapFactory.decodeFile(path);
        if (photo == null) {
            return path;
        }
        // For a 4000 by 3000 photo, side is 3000 and the square starts at x 500, y 0, cutting
        // equal strips from left and right.
        int side = Math.min(photo.getWidth(), photo.getHeight());
        Bitmap square = Bitmap.createBitmap(photo, (photo.getWidth() - side) / 2,
                (photo.getHeight() - side) / 2, side, side);
        File file = new File(getCacheDir(), "crop_" + new File(path).getName());
        try (OutputStream out = new FileOutputStream(file)) {
            // Saved as JPEG at quality 90 whatever the source format; a write error returns the
            // original path instead.
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    private class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.__picker_item_photo, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String path = photos.get(position);
            ImageView image = holder.itemView.findViewById(R.id.iv_photo);
            Glide.with(PhotoPicker.this).load(path).into(image);
            // The marker is set on every bind, so a recycled cell never keeps an old selection
            // state.
            holder.itemView.findViewById(R.id.v_selected).setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> toggle(path));
            if (getIntent().getBooleanExtra(EXTRA_PREVIEW_ENABLED, false)) {
                // Opens PhotoPreview for this one photo with its delete button hidden; returning
                // true stops the long press from also counting as a click.
                holder.itemView.setOnLongClickListener(v -> {
                    PhotoPreview.Builder preview = PhotoPreview.builder();
                    preview.setPhotos(new ArrayList<>(Collections.singletonList(path)));
                    preview.setShowDeleteButton(false);
                    preview.start(PhotoPicker.this);
                    return true;
                });
            }
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
