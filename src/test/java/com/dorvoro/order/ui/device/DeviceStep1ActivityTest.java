/*
 * Drives a vehicle's install form from the in-work detail of order 5 through every input it offers
 * and checks what the server then stores. The first test shows that an unsaved draft belongs to
 * its vehicle row and survives the form being destroyed. It fills color, brand, vehicle check,
 * devices and photos through their child screens, each result handed back with returnTo, then
 * saves and follows the detail's row as it changes state. The second test shows that save runs its
 * checks in a fixed order and that failing any one of them starts nothing and stores nothing on
 * the server.
 */
package com.dorvoro.order.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvoro.order.ui.work.inwork.InWorkDetailActivity;
import com.dorvoro.order.widget.photopicker.PhotoPreview;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceStep1ActivityTest extends FormTest {

    @Test
    public void vehicleFormFilledFromTheInWorkDetailIsSavedWithItsPhotos() throws Exception {
        // The vehicle rows load asynchronously; detail() returns only once they are bound, so the
        // row lookups below find holders.
        InWorkDetailActivity detail = detail(5);
        RecyclerView vehicles = detail.findViewById(R.id.task_detail_device_recv);
        // Before anything is saved, row 0's button shows this label.
        assertEquals("安装", text(row(vehicles, 0, R.id.todo_detail_btn)));
        // formRequest is kept so its result can be handed to the detail at the end, the way the
        // app returns from the form.
        click(row(vehicles, 0, R.id.todo_detail_btn));
        Intent formRequest = nextStarted(detail);
        // The activity is driven through a controller so it can be taken all the way to destroy;
        // the plate typed below survives only if the form keeps it as a draft.
        ActivityController<DeviceStep1Activity> left = Robolectric.buildActivity(DeviceStep1Activity.class, formRequest).setup();
        assertEquals("工单安装信息录入", text(left.get().findViewById(R.id.titlebar)));
        ((TextView) left.get().findViewById(R.id.detail_vehicle_number_et)).setText("粤B12345");
        left.pause().stop().destroy();
        // Vehicle row 1 opens with an empty plate, so the draft typed for row 0 is not shared
        // between vehicles.
        click(row(vehicles, 1, R.id.todo_detail_btn));
        ActivityController<DeviceStep1Activity> other = Robolectric.buildActivity(DeviceStep1Activity.class, nextStarted(detail)).setup();
        assertEquals("", text(other.get().findViewById(R.id.detail_vehicle_number_et)));
        other.pause().stop().destroy();
        click(row(vehicles, 0, R.id.todo_detail_btn));
        DeviceStep1Activity form = start(nextStarted(detail));
        // Opening row 0 again brings back the plate typed before its form was destroyed.
        assertEquals("粤B12345", text(form.findViewById(R.id.detail_vehicle_number_et)));

        click(form.findViewById(R.id.color));
        // The color sheet is picked by position, so position 2 gives the color checked next;
        // reordering the sheet changes that text.
        pickFromSheet(2);
        assertEquals("银色", text(form.findViewById(R.id.detail_vehicle_color_tv)));

        click(form.findViewById(R.id.brand));
        Intent request = nextStarted(form);
        BrandActivity brands = start(request);
        RecyclerView brandList = brands.findViewById(R.id.recv);
        // Fifteen brands are expected, so the wait ends only once the whole list has loaded.
        waitFor(() -> brandList.getAdapter() != null && brandList.getAdapter().getItemCount() == 15);
        assertEquals("奥迪", text(row(brandList, 0, R.id.brandTv)));
        // The row's content view is clicked, not its label; that pick becomes brand ID 1 in the
        // saved form.
        click(row(brandList, 0, R.id.content));
        returnTo(form, request, brands);
        assertEquals("奥迪", text(form.findViewById(R.id.detail_vehicle_brand_tv)));

        click(form.findViewById(R.id.stateView));
        request = nextStarted(form);
        VehicleStateActivity check = start(request);
        RecyclerView items = check.findViewById(R.id.recv);
        waitFor(() -> items.getAdapter() != null);
        // The vehicle check offers three items, and all three are stored on the server for order 5
        // once its save succeeds.
        assertEquals(3, items.getAdapter().getItemCount());
        click(check.findViewById(R.id.detail_save_btn));
        // The check screen finishes only after its save completes, so the toast and returnTo are
        // checked only once it has.
        waitFor(check::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        returnTo(form, request, check);

        RecyclerView devices = form.findViewById(R.id.detail_input_recv);
        // Vehicle 0 of order 5 has two device rows, and each one needs its own ID and install
        // position.
        assertEquals(2, devices.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            ((TextView) row(devices, i, R.id.device_id_et)).setText("86000000000010" + i);
            click(row(devices, i, R.id.location));
            pickFromSheet(i);
        }
        assertEquals("副驾驶储物箱", text(row(devices, 1, R.id.device_install_loation_tv)));

        RecyclerView photos = form.findViewById(R.id.photoRecv);
        // Five photos are picked, and one is then deleted in the preview to prove that deletion
        // reaches the form.
        pickPhotos(form, photos, 5);
        click(row(photos, 0, R.id.iv_photo));
        request = nextStarted(form);
        PhotoPreview preview = start(request);
        click(preview.findViewById(R.id.btn_delete));
        preview.onBackPressed();
        returnTo(form, request, preview);
        // Four photos remain, and the adapter adds one more cell, the add button, at the end.
        assertEquals(4 + 1, photos.getAdapter().getItemCount());

        click(form.findViewById(R.id.detail_save_btn));
        Intent step2 = nextStarted(form);
        assertEquals(DeviceStep2Activity.class.getName(), step2.getComponent().getClassName());
        // The saved form is read straight from the server's stored order, not from the screen.
        JsonObject saved = SERVER.orders.order(5).getAsJsonArray("Detail").get(0).getAsJsonObject().getAsJsonObject("Form");
        assertEquals("粤B12345", saved.get("VehicleNum").getAsString());
        assertEquals("银色", saved.get("Color").getAsString());
        assertEquals(1, saved.get("VehicleBrandID").getAsInt());
        assertTrue(saved.get("IsCheckCompleted").getAsBoolean());
        assertEquals("仪表台内", saved.getAsJsonArray("List").get(0).getAsJsonObject().get("Position").getAsString());
        assertEquals("860000000000101", saved.getAsJsonArray("List").get(1).getAsJsonObject().get("SIM2").getAsString());
        // The four remaining photos are stored as one string of "3001_<digit>.jpg|" entries, each
        // ending in a bar, including the last.
        assertTrue(saved.get("PhotoName").getAsString(), saved.get("PhotoName").getAsString().matches("(3001_\\d\\.jpg\\|){4}"));
        assertEquals(3, SERVER.forms.vehicleState(5).size());
        // Once saved, the device data under this key is empty, so a saved form leaves no draft
        // behind.
        assertNull(DataHelper.getDeviceData(app, "5051"));

        // Returns the form's result code to the detail through the original request; the row's
        // label then changes after the detail reloads.
        shadowOf(detail).receiveResult(formRequest, shadowOf(form).getResultCode(), null);
        waitFor(() -> "等待激活".equals(text(row(vehicles, 0, R.id.todo_detail_btn))));
    }

    @Test
    public void saveRunsTheChecksInOrderEachWithItsMessage() throws Exception {
        // form(5, 1) opens vehicle row 1, which starts with no vehicle check done, no device IDs,
        // no positions and no photos.
        DeviceStep1Activity form = form(5, 1);
        TextView plate = form.findViewById(R.id.detail_vehicle_number_et);
        View save = form.findViewById(R.id.detail_save_btn);
        click(save);
        assertEquals("请检查车辆异常情况", ShadowToast.getTextOfLatestToast());
        plate.setText("粤12345");
        click(save);
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        plate.setText("粤B12345");
        click(form.findViewById(R.id.stateView));
        // Returning RESULT_OK with no data to the check's request is enough for the form to treat
        // the vehicle check as done, without running the check screen.
        shadowOf(form).receiveResult(nextStarted(form), Activity.RESULT_OK, null);
        click(save);
        assertEquals("请输入设备号", ShadowToast.getTextOfLatestToast());
        RecyclerView devices = form.findViewById(R.id.detail_input_recv);
        ((TextView) row(devices, 0, R.id.device_id_et)).setText("860000000000201");
        ((TextView) row(devices, 1, R.id.device_id_et)).setText("860000000000202");
        click(save);
        assertEquals("请选择安装位置", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            click(row(devices, i, R.id.location));
            pickFromSheet(i);
        }
        // Three photos still fail the photo check, which is the last check in the order.
        pickPhotos(form, form.findViewById(R.id.photoRecv), 3);
        click(save);
        assertEquals("请最少上传4张现场照片", ShadowToast.getTextOfLatestToast());
        // No check passed, so no next step was started, and order 5's second vehicle has no Form
        // on the server.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(SERVER.orders.order(5).getAsJsonArray("Detail").get(1).getAsJsonObject().has("Form"));
    }
}
