/*
 * Covers the second install step, which lists a saved vehicle's devices with their online and GPS
 * state and draws them on an AMap map. Each test reaches step 2 by saving order 6's form with new
 * device numbers, then changes the server's stored devices and refreshes so that the list, the
 * markers, the camera and the submit button follow. Submit stays hidden until every device is
 * online with a position. The tip's two links either refresh the devices or close step 2 with
 * RESULT_OK, and a finished submit reopens the in-work detail through its existing controller.
 */
package com.dorvoro.order.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.Marker;
import com.dorvoro.order.ui.work.inwork.InWorkDetailActivity;
import com.google.gson.JsonObject;
import com.jry.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceStep2ActivityTest extends FormTest {

    /** Step 2, opened by saving order 6's form (the server's) with new numbers for its first devices. */
    private DeviceStep2Activity saveWithNewDevices(DeviceStep1Activity form, int count) {
        // Only the first count device rows get new IDs; any remaining rows keep the numbers the
        // server form already holds.
        RecyclerView devices = form.findViewById(R.id.detail_input_recv);
        for (int i = 0; i < count; i++) {
            ((TextView) row(devices, i, R.id.device_id_et)).setText("86000000000040" + i);
        }
        click(form.findViewById(R.id.detail_save_btn));
        // Saving passes every check, because order 6's server form already holds the plate, the
        // brand and the photos.
        return start(nextStarted(form));
    }

    private static JsonObject serverDevice(int index) {
        // Reads the live server object, so adding or removing properties here changes what the
        // next refresh returns.
        return SERVER.orders.order(6).getAsJsonArray("Detail").get(0).getAsJsonObject()
                .getAsJsonObject("Form").getAsJsonArray("List").get(index).getAsJsonObject();
    }

    private static AMap map(DeviceStep2Activity step2) {
        // The map comes from the SupportMapFragment at R.id.map; AMap's own getters give the
        // markers and camera that the tests check.
        return ((SupportMapFragment) step2.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    @Test
    public void savedDeviceComesOnlineAndSubmitReturnsToTheDetailWithTheVehicleReady() {
        InWorkDetailActivity detail = detail(6);
        RecyclerView vehicles = detail.findViewById(R.id.task_detail_device_recv);
        click(row(vehicles, 0, R.id.todo_detail_btn));
        DeviceStep1Activity form = start(nextStarted(detail));
        assertEquals("粤B00061", text(form.findViewById(R.id.detail_vehicle_number_et)));
        assertEquals("大众", text(form.findViewById(R.id.detail_vehicle_brand_tv)));
        RecyclerView photos = form.findViewById(R.id.photoRecv);
        assertEquals(4 + 1, photos.getAdapter().getItemCount());
        // The test waits until the fourth saved photo has loaded its drawable before saving.
        waitFor(() -> ((ImageView) row(photos, 3, R.id.iv_photo)).getDrawable() != null);

        DeviceStep2Activity step2 = saveWithNewDevices(form, 1);
        ((SmartRefreshLayout) detail.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> "等待激活".equals(text(row(vehicles, 0, R.id.todo_detail_btn))));
        RecyclerView list = step2.findViewById(R.id.device_recv);
        View submit = step2.findViewById(R.id.device_step2_btn);
        assertEquals("离线无定位", text(row(list, 0, R.id.device_status_line_tv)));
        assertEquals(View.GONE, submit.getVisibility());
        SmartRefreshLayout refresh = step2.findViewById(R.id.refresh);
        // Keeps refreshing until submit appears; a single refresh can come back while a device is
        // still offline.
        waitFor(() -> {
            refresh.autoRefresh();
            return submit.getVisibility() == View.VISIBLE;
        });
        assertEquals("在线定位", text(row(list, 0, R.id.device_status_line_tv)));

        List<Marker> markers = map(step2).getMapScreenMarkers();
        assertEquals(2, markers.size());
        for (int i = 0; i < 2; i++) {
            JsonObject device = serverDevice(i);
            assertEquals(device.get("SIM2").getAsString(), markers.get(i).getTitle());
            assertEquals(device.get("Lat").getAsDouble(), markers.get(i).getPosition().latitude, 1e-9);
            // The camera's bounds reach at least as far west as every device, so both markers fall
            // inside the view.
            assertTrue(map(step2).getCameraPosition().bounds.southwest.longitude <= device.get("Lon").getAsDouble());
        }
        double lon = serverDevice(1).get("Lon").getAsDouble();
        // Clicking a device row centres the camera on it, so the click is repeated until the
        // target longitude equals that device's.
        waitFor(() -> { // a refresh still running may fit the camera to all again
            click(row(list, 1, View.NO_ID));
            return map(step2).getCameraPosition().target.longitude == lon;
        });

        click(submit);
        Intent back = shadowOf(step2).getNextStartedActivity();
        assertEquals(InWorkDetailActivity.class.getName(), back.getComponent().getClassName());
        // The submit intent is delivered to the detail already open, through its controller's
        // newIntent, rather than by starting a new detail.
        inWork.newIntent(back);
        waitFor(() -> "修改".equals(text(row(vehicles, 0, R.id.todo_detail_btn))));
    }

    @Test
    public void refreshWhileADeviceIsOfflineShowsTheNewStatusesAndTheTipLinksWork() {
        // Saving with two new devices leaves both offline, as the rows below show.
        DeviceStep2Activity step2 = saveWithNewDevices(form(6, 0), 2);
        RecyclerView list = step2.findViewById(R.id.device_recv);
        // Clicking an offline device only toasts the hint; it adds no marker and does not move the
        // camera.
        click(row(list, 0, View.NO_ID));
        assertEquals(step2.getString(R.string.device_unline_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(0, map(step2).getMapScreenMarkers().size());
        // With no device located, the camera keeps a fixed longitude.
        assertEquals(114.067856, map(step2).getCameraPosition().target.longitude, 1e-9);

        Spanned tip = (Spanned) ((TextView) step2.findViewById(R.id.device_step2_tip_tv)).getText();
        ClickableSpan[] links = tip.getSpans(0, tip.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // Each link is coloured by exactly one ForegroundColorSpan over its own range.
            assertEquals(1, tip.getSpans(tip.getSpanStart(link), tip.getSpanEnd(link), ForegroundColorSpan.class).length);
        }
        JsonObject reported = serverDevice(0);
        // The server is changed before the link is clicked, so the first link's refresh is what
        // brings the new state in.
        reported.addProperty("IsOnline", true);
        reported.addProperty("IsGps", true);
        reported.addProperty("Lat", 22.6);
        reported.addProperty("Lon", 114.1);
        links[0].onClick(step2.findViewById(R.id.device_step2_tip_tv));
        waitFor(() -> "在线定位".equals(text(row(list, 0, R.id.device_status_line_tv))));
        assertEquals("离线无定位", text(row(list, 1, R.id.device_status_line_tv)));
        // Device 1 is still offline, so submit stays hidden even though device 0 is located.
        assertEquals(View.GONE, step2.findViewById(R.id.device_step2_btn).getVisibility());
        assertEquals(1, map(step2).getMapScreenMarkers().size());
        // With one located device, the camera centres on that device's latitude.
        assertEquals(22.6, map(step2).getCameraPosition().target.latitude, 1e-9);

        links[1].onClick(step2.findViewById(R.id.device_step2_tip_tv));
        // The second link closes step 2 with RESULT_OK instead of submitting.
        assertTrue(step2.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(step2).getResultCode());
    }

    @Test
    public void everyDeviceOnlineButOneWithoutAFixKeepsSubmitHiddenAndItsRowTheCamera() {
        DeviceStep2Activity step2 = saveWithNewDevices(form(6, 0), 1);
        JsonObject fixed = serverDevice(0);
        fixed.addProperty("IsOnline", true);
        fixed.addProperty("IsGps", true);
        fixed.addProperty("Lat", 22.6);
        fixed.addProperty("Lon", 114.1);
        JsonObject noFix = serverDevice(1);
        // Device 1 is given no fix and no Lat or Lon; IsOnline is left as the server already holds
        // it.
        noFix.addProperty("IsGps", false);
        noFix.remove("Lat");
        noFix.remove("Lon");
        ((SmartRefreshLayout) step2.findViewById(R.id.refresh)).autoRefresh();
        RecyclerView list = step2.findViewById(R.id.device_recv);
        waitFor(() -> "在线定位".equals(text(row(list, 0, R.id.device_status_line_tv))));
        assertEquals(View.GONE, step2.findViewById(R.id.device_step2_btn).getVisibility());

        click(row(list, 1, View.NO_ID));
        // Clicking the row without a fix leaves the camera on device 0's latitude.
        assertEquals(22.6, map(step2).getCameraPosition().target.latitude, 1e-9);
    }
}
