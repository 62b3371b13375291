/*
 * Shows a list of photo paths or URLs in a swipeable pager, loading each page with Glide, and lets
 * the user delete the page in view. Callers fill a Builder, whose extras become the Intent that
 * start() launches for a result. onCreate reads the same keys back, so the key constants tie the
 * two ends together. The photos list from the intent is shared state: the adapter counts and loads
 * from it, and deleteCurrent removes from it, notifies the adapter and publishes the list as the
 * result.
 */
package com.dorvoro.order.widget.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jry.order.R;

import java.util.ArrayList;

/**
 * 照片预览: shows the photos (file paths or URLs) one at a time, swiping from the current item. With
 * the delete button shown, each deletion sets the remaining list as the result: it returns under
 * REQUEST_CODE, in PhotoPicker.KEY_SELECTED_PHOTOS.
 */
public class PhotoPreview extends AppCompatActivity {

    /**
     * The request code start() hands to startActivityForResult; the caller's onActivityResult
     * compares against it to recognise this screen's result.
     */
    public static final int REQUEST_CODE = 666;
    /**
     * The keys are private, so Builder is the only way callers fill these extras.
     */
    private static final String EXTRA_PHOTOS = "PHOTOS";
    private static final String EXTRA_CURRENT_ITEM = "CURRENT_ITEM";
    private static final String EXTRA_SHOW_DELETE = "SHOW_DELETE";

    private ArrayList<String> photos;
    private ViewPager pager;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * One Bundle gathered across setter calls and copied into the Intent by start(). Keys
         * never set fall back in onCreate: current item 0, delete button shown.
         */
        private final Bundle extras = new Bundle();

        public Builder setPhotos(ArrayList<String> photos) {
            extras.putStringArrayList(EXTRA_PHOTOS, photos);
            return this;
        }

        public Builder setCurrentItem(int currentItem) {
            extras.putInt(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        /** Shown unless set to false. */
        public Builder setShowDeleteButton(boolean showDeleteButton) {
            extras.putBoolean(EXTRA_SHOW_DELETE, showDeleteButton);
            return this;
        }

        /**
         * Each call launches with the extras as set so far, so the same Builder can start the
         * screen again.
         */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPreview.class);
            intent.putExtras(extras);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.__picker_activity_preview);
        // This list object is the one the adapter reads and deleteCurrent shrinks; deletions
        // change it in place.
        photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        pager = findViewById(R.id.vp_photos);
        // The adapter must be set before setCurrentItem, because ViewPager ignores a current item
        // while it has no adapter. It also clamps the item to the page count, so item 5 with 3
        // photos shows the last page.
        pager.setAdapter(new PhotoPagerAdapter());
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0));
        View deleteButton = findViewById(R.id.btn_delete);
        deleteButton.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_DELETE, true) ? View.VISIBLE : View.GONE);
        deleteButton.setOnClickListener(v -> deleteCurrent());
    }

    private void deleteCurrent() {
        // getCurrentItem is an int, so this calls remove by index, not by value; page index and
        // list index stay equal because every page is rebuilt after each change.
        photos.remove(pager.getCurrentItem());
        // Together with getItemPosition returning POSITION_NONE, this destroys and re-creates the
        // pages, so each page loads the photo now at its index.
        pager.getAdapter().notifyDataSetChanged();
        // The result is replaced on every deletion, so leaving by Back returns the latest list; if
        // nothing is deleted no result is set and the caller gets RESULT_CANCELED.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        // Nothing is left to show once the last photo is gone; the empty list has already been set
        // as the result.
        if (photos.isEmpty()) {
            finish();
        }
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its ImageView, so an identity check is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(PhotoPreview.this);
            // Glide loads the photo asynchronously into the view, so the page appears before the
            // image does.
            Glide.with(PhotoPreview.this).load(photos.get(position)).into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /** After a deletion every page is made again. */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
