/*
 * Drives the in-work order detail screen through the real main screen, editing the server's order
 * JSON in place between steps so the next reload returns something new. open logs in once per
 * test, switches the work tab to its second list, clicks a row and builds the detail activity from
 * the intent the main screen started. It keeps that activity's controller so a test can later
 * deliver a new intent. form and device reach into an order's Detail array so tests can flip
 * IsOnline, IsGps or IsCheckCompleted. refresh then waits for the pull-to-refresh to finish before
 * the assertions read the new state.
 */
package com.dorvoro.order.ui.work.inwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dorvoro.order.entity.OrderDetailBean;
import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.device.DeviceStep1Activity;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.work.main.WorkFragment;
import com.google.gson.JsonObject;
import com.jry.order.R;
import com.jzxiang.pickerview.TimePickerDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InWorkDetailActivityTest extends ServerTest {
    /**
     * JUnit makes a new instance per test method, so main and work live only within one test. A
     * second open in that test reuses the logged-in screen and the list tab already chosen.
     */
    private MainActivity main;
    private WorkFragment work;
    /**
     * Holds the controller of the detail opened last, so newIntent can be sent to it as if
     * returning from another screen.
     */
    private ActivityController<InWorkDetailActivity> controller;

    /** Logs phone in (once) and opens row of the in-work list. */
    private InWorkDetailActivity open(String phone, int row) {
        if (main == null) {
            main = mainScreen(phone);
            work = tab(main, 1, WorkFragment.class);
            // Child 1 of the tab layout selects the in-work list; this runs only on the first
            // open.
            click(((ViewGroup) work.getView().findViewById(R.id.work_tl)).getChildAt(1));
        }
        RecyclerView inWork = list(work, 1);
        // Waits for more than row items and a clickable first child, so the click below is not
        // lost on a list that is still loading.
        waitFor(() -> inWork.getAdapter().getItemCount() > row && inWork.getChildAt(0).isClickable());
        inWork.scrollToPosition(row);
        // Idling the main looper lays out the scrolled-to row; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        inWork.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The intent main started is handed to Robolectric's builder, so the detail gets the same
        // extras the list put in; setup runs create, start and resume.
        controller = Robolectric.buildActivity(InWorkDetailActivity.class, nextStarted(main)).setup();
        InWorkDetailActivity detail = controller.get();
        // A non-empty order id shows the order's first load has been bound to the views.
        waitFor(() -> detail.mOrderIdTv.getText().length() > 0);
        return detail;
    }

    /** The texts of the vehicle rows. */
    private static String rows(InWorkDetailActivity detail) {
        return text(detail.mVehicleRecv);
    }

    /** Pulls to refresh and waits until it ends. */
    private static void refresh(InWorkDetailActivity detail) {
        pullDown(detail.mRefresh);
        // Waits until the refreshing label leaves the refresh view's text, instead of waiting a
        // fixed time.
        waitFor(() -> !text(detail.mRefresh).contains("正在刷新"));
    }

    /** Vehicle v's form of order id on the server. */
    private static JsonObject form(int id, int v) {
        // v indexes the order's Detail array, which has one entry per vehicle; the result is that
        // entry's Form object.
        return SERVER.orders.order(id).getAsJsonArray("Detail").get(v).getAsJsonObject().getAsJsonObject("Form");
    }

    private static JsonObject device(int id) {
        // The first device in the List of vehicle 0's form.
        return form(id, 0).getAsJsonArray("List").get(0).getAsJsonObject();
    }

    @Test
    public void installerSeesTheOrderReloadsItAndOpensAVehicleForm() {
        InWorkDetailActivity detail = open("13800000001", 1);
        String shown = text(detail.getWindow().getDecorView());
        // Decor view text joins every shown text with "|" in view order, so a prefix check pins
        // both the header fields and their order.
        assertTrue(shown, shown.startsWith("T1006|顺达物流车队|新装设备，设备1台（无线1台）|WEB平台|深圳仓|张三|李四|"));
        assertTrue(shown, shown.contains("|修改时间|王经理|赵师傅|请按规范安装|LSVAB4BJ0EN000061|粤B00061|修改|"));
        // The regex strips date and time tokens with their separators, leaving only the timeline's
        // step names.
        assertEquals("工单创建|工单分配|已接单", text(detail.mTimeRecv).replaceAll("[\\d/:]+\\|", ""));
        assertEquals("提交审批", text(detail.mSubmitBtn));
        assertTrue(detail.mSubmitBtn.isEnabled());
        assertEquals(View.GONE, detail.mManagerUpdateTv.getVisibility());
        assertEquals(View.GONE, detail.mNormalUpdateTv.getVisibility());

        // Changing the server's JSON and then refreshing proves the screen reloads from the server
        // rather than keeping its old data.
        SERVER.orders.order(6).addProperty("Remark", "改到下午");
        refresh(detail);
        assertEquals("改到下午", text(detail.mRemarkTv));
        device(6).addProperty("IsGps", false);
        // A new intent alone, with no pull, must reload. With IsGps now false, the last vehicle
        // row ends with the 等待激活 state.
        controller.newIntent(new Intent(detail, InWorkDetailActivity.class)); // back from the form screens
        waitFor(() -> rows(detail).endsWith("|等待激活"));

        detail.mVehicleRecv.getChildAt(0).findViewById(R.id.todo_detail_btn).performClick();
        // The row's button starts the device form's first step with the vehicle's OrderDetailBean
        // as the DETAIL_DATA extra.
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(DeviceStep1Activity.class.getName(), form.getComponent().getClassName());
        assertEquals("粤B00061", ((OrderDetailBean) form.getSerializableExtra("DETAIL_DATA")).getVehicleName());
    }

    @Test
    public void staffReassignsTheManagerAndInstallerAndSaves() {
        // The staff login on row 2 gets T1005. Both person links show there, and the button reads
        // save instead of submit for approval.
        InWorkDetailActivity detail = open("13800000003", 2);
        assertEquals("T1005", text(detail.mOrderIdTv));
        assertEquals(View.VISIBLE, detail.mManagerUpdateTv.getVisibility());
        assertEquals(View.VISIBLE, detail.mNormalUpdateTv.getVisibility());
        assertEquals(View.GONE, detail.mUpdateOrderDetailReallyTv.getVisibility());
        assertEquals("保存", text(detail.mSubmitBtn));

        // Both links take the same steps, and the expected sheet contents are chosen by which link
        // was clicked.
        for (View link : new View[]{detail.mManagerUpdateTv, detail.mNormalUpdateTv}) {
            link.performClick();
            waitFor(() -> dialog().equals(link == detail.mManagerUpdateTv ? "王经理|孙经理" : "赵师傅|钱师傅"));
            // Child 1 is the second name in the sheet, so the picks are the second manager and the
            // second installer.
            click(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_recv)).getChildAt(1));
        }
        assertEquals("孙经理|钱师傅", detail.mManagerTv.getText() + "|" + detail.mNormalTv.getText());
        detail.mSubmitBtn.performClick();
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        JsonObject order = SERVER.orders.order(5);
        // The saved order keeps status 1 and holds the ids of the two chosen people. The values
        // are joined into one string so a failure shows all three.
        assertEquals("1|2002|3002", order.get("OrderStatus").getAsString() + "|" + order.get("ChargeUserID")
                + "|" + order.get("PeopleID"));
    }

    /** Picks time (year, month, day, hour, minute) as the new work start; the reason dialog that follows. */
    private static Dialog pickWorkTime(InWorkDetailActivity detail, int... time) {
        click(detail.mUpdateOrderDetailReallyTv);
        // Just after the click, the time picker is the only fragment in the detail's manager,
        // hence index 0.
        TimePickerDialog picker = (TimePickerDialog) detail.getSupportFragmentManager().getFragments().get(0);
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.getView()).getChildAt(1);
        // The values go to children 0, 2, 4, 6 and 8 of the wheel row, so the arguments (2027, 3,
        // 5, 14, 30) fill the wheels in year-to-minute order.
        for (int i = 0; i < time.length; i++) {
            ((NumberPicker) wheels.getChildAt(2 * i)).setValue(time[i]);
        }
        ((ViewGroup) ((ViewGroup) picker.getView()).getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the dialog drawn, its views attached
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newWorkTimeNeedsAReasonThenGoesToTheServer() {
        InWorkDetailActivity detail = open("13800000001", 0);
        // Row 0 holds the order the server keeps as id 5; the new start picked is 2027-03-05
        // 14:30.
        Dialog reason = pickWorkTime(detail, 2027, 3, 5, 14, 30);

        // Confirming with the reason empty shows a toast and leaves the dialog open.
        reason.findViewById(R.id.sureTv).performClick();
        assertEquals("请填写推迟事由", ShadowToast.getTextOfLatestToast());
        assertTrue(reason.isShowing());
        // A second of idling passes and the server's order still has no ActualEndTime, so no
        // request was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(SERVER.orders.order(5).has("ActualEndTime"));

        ((EditText) reason.findViewById(R.id.et)).setText("客户改约");
        reason.findViewById(R.id.sureTv).performClick();
        assertFalse(reason.isShowing());
        // The new span shows at once, before any reply. The end is four hours after the start:
        // 14:30 becomes 14:30 to 18:30.
        assertEquals("03/05 14:30 至 03/05 18:30", text(detail.mOrderRealTv));
        waitFor(() -> SERVER.orders.order(5).has("ActualEndTime"));
        JsonObject order = SERVER.orders.order(5);
        // The server receives both times as full date-time strings.
        assertEquals("2027-03-05 14:30:00|2027-03-05 18:30:00",
                order.get("ActualStartTime").getAsString() + "|" + order.get("ActualEndTime").getAsString());
        refresh(detail);
        // After a refresh, the timeline's last entry is the work-time change carrying the typed
        // reason.
        assertTrue(text(detail.mTimeRecv).endsWith("|修改作业时间|客户改约"));

        // refused, as the order went on meanwhile: the server's reason, and its times shown again
        SERVER.orders.order(5).addProperty("OrderStatus", "3");
        reason = pickWorkTime(detail, 2027, 3, 6, 10, 0);
        ((EditText) reason.findViewById(R.id.et)).setText("客户再改约");
        reason.findViewById(R.id.sureTv).performClick();
        // The screen again shows the picked span first, before the refusal arrives.
        assertEquals("03/06 10:00 至 03/06 14:00", text(detail.mOrderRealTv));
        waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(shown -> text(shown.getWindow().getDecorView()).equals("工单状态已变更，请刷新")));
        // After the refusal dialog, the span the server still holds is shown again.
        waitFor(() -> text(detail.mOrderRealTv).equals("03/05 14:30 至 03/05 18:30"));
    }

    @Test
    public void installerSubmitsWithARemarkAndTheListsChange() {
        InWorkDetailActivity detail = open("13800000001", 1);
        detail.mFormRemarkEt.setText("已装好");
        detail.mSubmitBtn.performClick();
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Submitting sets order 6 to status 3, and one order moves from the in-work count to the
        // awaiting-approval count.
        assertEquals("3", SERVER.orders.order(6).get("OrderStatus").getAsString());
        waitFor(() -> text(work.getView().findViewById(R.id.work_tl)).equals("待接单(1)|已接单(2)|待审批(2)"));
        // The regex drops every "|" field that doesn't start with T, leaving only order numbers;
        // T1006 is gone from the in-work list.
        assertEquals("T1005|T1012", text(list(work, 1)).replaceAll("\\|[^T][^|]*", ""));
    }

    @Test
    public void submitNeedsEveryFormCheckedAndItsDevicesOnlineExceptForRemovals() {
        InWorkDetailActivity detail = open("13800000001", 0);
        // The order in row 0 has two vehicles still set to install, so submit stays disabled.
        assertEquals("LSVAB4BJ0EN000051|粤B00051|安装|LSVAB4BJ0EN000052|粤B00052|安装", rows(detail));
        assertFalse(detail.mSubmitBtn.isEnabled());
        // This detail is finished before the next open, which reuses the same main screen.
        detail.finish();

        InWorkDetailActivity ready = open("13800000001", 1);
        device(6).addProperty("IsOnline", false);
        // Each server change needs a refresh to be seen. An offline device marks the row 等待激活, an
        // unchecked form marks it 修改, and submit enables only once both are fixed.
        refresh(ready);
        assertTrue(rows(ready).endsWith("|等待激活"));
        assertFalse(ready.mSubmitBtn.isEnabled());
        device(6).addProperty("IsOnline", true);
        form(6, 0).addProperty("IsCheckCompleted", false);
        refresh(ready);
        assertTrue(rows(ready).endsWith("|修改"));
        assertFalse(ready.mSubmitBtn.isEnabled());
        form(6, 0).addProperty("IsCheckCompleted", true);
        refresh(ready);
        assertTrue(ready.mSubmitBtn.isEnabled());
        // Submit is already enabled, but the device goes offline on the server first. The server
        // refuses with a message and the screen stays open.
        device(6).addProperty("IsOnline", false); // the server checks again
        ready.mSubmitBtn.performClick();
        waitFor(() -> dialog().equals("车辆安装信息未完善"));
        assertFalse(ready.isFinishing());
        ready.finish();

        InWorkDetailActivity removal = open("13800000001", 2);
        assertTrue(rows(removal).endsWith("|拆除"));
        assertFalse(removal.mSubmitBtn.isEnabled());
        // Order 6's completed form, whose device is still offline, is copied into the removal
        // order's vehicle. Submit enables anyway, so removal rows need no online device.
        JsonObject offline = form(6, 0).deepCopy();
        SERVER.orders.order(12).getAsJsonArray("Detail").get(0).getAsJsonObject().add("Form", offline);
        refresh(removal);
        assertTrue(rows(removal).endsWith("|修改"));
        assertTrue(removal.mSubmitBtn.isEnabled());
        removal.mSubmitBtn.performClick();
        waitFor(removal::isFinishing);
        assertEquals("3", SERVER.orders.order(12).get("OrderStatus").getAsString());
        waitFor(() -> text(work.getView().findViewById(R.id.work_tl)).equals("待接单(1)|已接单(2)|待审批(2)"));
    }
}
