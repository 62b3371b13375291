package com.dorvoro.order.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.work.inwork.InWorkDetailActivity;
import com.jess.arms.integration.AppManager;
import com.jry.order.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The installer 13800000001 logged in; the screens of a vehicle's form reached as the app reaches them. */
public abstract class FormTest extends ServerTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void installer() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs("13800000001");
    }

    @After
    public void closeScreens() {
        AppManager.killAll();
    }

    /** The in-work detail last opened by detail(). */
    protected ActivityController<InWorkDetailActivity> inWork;

    /** The in-work detail, opened with the intent the in-work list sends, once it shows its vehicles. */
    protected InWorkDetailActivity detail(int orderId) {
        inWork = Robolectric.buildActivity(InWorkDetailActivity.class,
                new Intent(app, InWorkDetailActivity.class).putExtra("ORDER_ID", orderId)).setup();
        InWorkDetailActivity detail = inWork.get();
        RecyclerView vehicles = detail.findViewById(R.id.task_detail_device_recv);
        waitFor(() -> vehicles.getAdapter() != null && vehicles.getAdapter().getItemCount() > 0);
        return detail;
    }

    /** The form of the order's vehicle at row, opened from its button on the in-work detail. */
    protected DeviceStep1Activity form(int orderId, int row) {
        InWorkDetailActivity detail = detail(orderId);
        click(row(detail.findViewById(R.id.task_detail_device_recv), row, R.id.todo_detail_btn));
        return start(nextStarted(detail));
    }

    /** Taps the view, then lets the main looper run (ButterKnife takes one tap a frame). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The child view id (NO_ID: the row itself) of the list's row, the list laid out first. */
    protected static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == View.NO_ID ? item : item.findViewById(id);
    }

    /** Picks the item at position of the bottom sheet shown last. */
    protected static void pickFromSheet(int position) {
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_recv), position, View.NO_ID));
    }

    /** Hands the finished child's result back to the screen that started it with request. */
    protected static void returnTo(Activity parent, Intent request, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Picks count new pictures (the only ones in DCIM) in the photo picker that the add cell of photos opens. */
    protected static void pickPhotos(Activity screen, RecyclerView photos, int count) throws IOException {
        File dcim = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        for (File old : dcim.listFiles()) {
            old.delete();
        }
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(40 * i, 90, 200));
            try (FileOutputStream out = new FileOutputStream(new File(dcim, "IMG_" + System.nanoTime() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        click(row(photos, photos.getAdapter().getItemCount() - 1, R.id.add_iv));
        Intent request = nextStarted(screen);
        Activity picker = start(request);
        RecyclerView grid = picker.findViewById(R.id.rv_photos);
        assertEquals(count, grid.getAdapter().getItemCount());
        for (int i = 0; i < count; i++) {
            click(row(grid, i, View.NO_ID));
        }
        click(picker.findViewById(R.id.btn_done));
        returnTo(screen, request, picker);
    }
}
