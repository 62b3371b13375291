package com.dorvoro.order.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VehicleStateActivityTest extends FormTest {

    /** The check the form's condition button opens, once it shows its three items. */
    private static VehicleStateActivity check(DeviceStep1Activity form) {
        click(form.findViewById(R.id.stateView));
        VehicleStateActivity check = start(nextStarted(form));
        RecyclerView items = check.findViewById(R.id.recv);
        waitFor(() -> items.getAdapter() != null);
        assertEquals(3, items.getAdapter().getItemCount());
        return check;
    }

    private static JsonObject savedItem(int orderId, int item) {
        JsonArray items = SERVER.forms.vehicleState(orderId);
        return items.get(item).getAsJsonObject();
    }

    @Test
    public void exceptionNeedsRemarkAndPhotoAndPhotosSavedEarlierAreKept() throws Exception {
        DeviceStep1Activity form = form(5, 0);
        VehicleStateActivity check = check(form);
        RecyclerView items = check.findViewById(R.id.recv);
        View save = check.findViewById(R.id.detail_save_btn);
        click(row(items, 1, R.id.rbtn_exception));
        click(save);
        assertEquals("请输入备注信息", ShadowToast.getTextOfLatestToast());
        ((TextView) row(items, 1, R.id.remark_et)).setText("左后门划痕");
        click(save);
        assertEquals("请上传现场异常照片", ShadowToast.getTextOfLatestToast());
        pickPhotos(check, (RecyclerView) row(items, 1, R.id.photoRecv), 1);
        click(save);
        waitFor(check::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String first = savedItem(5, 1).get("ItemImage").getAsString();
        assertTrue(first, first.matches("3001_\\d\\.jpg\\|"));
        assertEquals("左后门划痕", savedItem(5, 1).get("ItemRemark").getAsString());
        assertEquals(0, savedItem(5, 0).get("ItemCheck").getAsInt());

        check = check(form);
        items = check.findViewById(R.id.recv);
        assertEquals("左后门划痕", ((TextView) row(items, 1, R.id.remark_et)).getText().toString());
        RecyclerView photos = (RecyclerView) row(items, 1, R.id.photoRecv);
        assertEquals(1 + 1, photos.getAdapter().getItemCount());
        pickPhotos(check, photos, 1);
        click(check.findViewById(R.id.detail_save_btn));
        waitFor(check::isFinishing);
        String both = savedItem(5, 1).get("ItemImage").getAsString();
        assertTrue(both, both.endsWith("|" + first) && both.split("\\|").length == 2);
    }

    @Test
    public void readOnlyCheckShowsTheSavedItemsAndOffersNoChange() {
        VehicleStateActivity check = start(new Intent(app, VehicleStateActivity.class).putExtra("ORDER_ID", "6"));
        RecyclerView items = check.findViewById(R.id.recv);
        waitFor(() -> items.getAdapter() != null);
        assertEquals(View.GONE, check.findViewById(R.id.detail_save_btn).getVisibility());
        assertEquals(View.GONE, row(items, 0, R.id.group).getVisibility());
        assertEquals(View.VISIBLE, row(items, 1, R.id.group).getVisibility());
        assertEquals("左后门划痕", ((TextView) row(items, 1, R.id.remark_et)).getText().toString());
        assertFalse(row(items, 1, R.id.remark_et).isEnabled());
        assertFalse(row(items, 0, R.id.rbtn_exception).isEnabled());
        assertEquals(1, ((RecyclerView) row(items, 1, R.id.photoRecv)).getAdapter().getItemCount());
    }
}
