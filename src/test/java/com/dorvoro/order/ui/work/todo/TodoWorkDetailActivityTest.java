/*
 * Tests the to-do order detail for three logins: an installer accepts, staff assign both manager
 * and installer, and a manager assigns only an installer. openFirstTodo logs in, opens the to-do
 * list's first row and keeps the intent, so the order can be reopened or its result passed back to
 * main. pick clicks a person link, waits for the bottom sheet to show the expected names and
 * clicks one row.
 */
package com.dorvoro.order.ui.work.todo;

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

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.work.main.WorkFragment;
import com.google.gson.JsonObject;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TodoWorkDetailActivityTest extends ServerTest {
    private MainActivity main;
    private WorkFragment work;
    private Intent opened;

    /** Logs phone in and opens the to-do list's first order. */
    private TodoWorkDetailActivity openFirstTodo(String phone) {
        // Each call logs in afresh and replaces main and work; each test calls it once.
        main = mainScreen(phone);
        work = tab(main, 1, WorkFragment.class);
        RecyclerView todo = list(work, 0);
        waitFor(() -> todo.getChildCount() > 0 && todo.getChildAt(0).isClickable());
        todo.getChildAt(0).performClick();
        opened = nextStarted(main);
        TodoWorkDetailActivity detail = start(opened);
        waitFor(() -> detail.mOrderIdTv.getText().length() > 0);
        return detail;
    }

    /** Picks row of the bottom sheet of people that the link opens, which shows names. */
    private static void pick(View link, String names, int row) {
        link.performClick();
        waitFor(() -> dialog().equals(names));
        RecyclerView people = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_recv);
        people.getChildAt(row).performClick();
    }

    @Test
    public void installerSeesTheOrderAndAcceptsIt() {
        TodoWorkDetailActivity detail = openFirstTodo("13800000001");
        String shown = text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("T1003|顺达物流车队|新装设备，设备1台（无线1台）|WEB平台|深圳仓|张三|李四|"
                + "13900000000|深圳市南山区科技园|"));
        assertTrue(shown, shown.contains("|王经理|赵师傅|请按规范安装|LSVAB4BJ0EN000031|粤B00031|"));
        assertEquals("工单创建|工单分配", text(detail.mTimeRecv).replaceAll("[\\d/:]+\\|", ""));
        // For the installer, the button accepts the order.
        assertEquals(main.getString(R.string.accept_order), text(detail.mSubmitBtn));

        SERVER.orders.order(3).addProperty("Remark", "改到下午");
        pullDown(detail.mRefresh);
        waitFor(() -> !text(detail.mRefresh).contains("正在刷新"));
        assertEquals("改到下午", text(detail.mRemarkTv));

        // The contact link starts a dial intent with a tel: URI, so the user still places the
        // call.
        detail.mOrderLinkTv.performClick();
        Intent dial = nextStarted(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());

        detail.mSubmitBtn.performClick();
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Accepting sets status 2. The in-work list reaches 4 even before the result is passed
        // back to main.
        assertEquals("2", SERVER.orders.order(3).get("OrderStatus").getAsString());
        waitFor(() -> list(work, 1).getAdapter().getItemCount() == 4);
        // Passing RESULT_OK back to main then empties the to-do list and updates the tab counts.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null);
        waitFor(() -> text(list(work, 0)).equals(main.getString(R.string.data_empty)));
        waitFor(() -> text(work.getView().findViewById(R.id.work_tl)).equals("待接单(0)|已接单(4)|待审批(1)"));
        TodoWorkDetailActivity accepted = start(opened);
        // Reopening the order shows an accepted entry that names the installer.
        waitFor(() -> text(accepted.mTimeRecv).contains("|已接单|赵师傅已接单"));
    }

    @Test
    public void staffAssignsBothPeopleUntilBothAreSet() {
        TodoWorkDetailActivity detail = openFirstTodo("13800000003");
        assertEquals(View.VISIBLE, detail.mManagerUpdateTv.getVisibility());
        assertEquals(View.VISIBLE, detail.mNormalUpdateTv.getVisibility());
        assertEquals(main.getString(R.string.save), text(detail.mSubmitBtn));

        pick(detail.mManagerUpdateTv, "王经理|孙经理", 1);
        assertEquals("孙经理", text(detail.mManagerTv));
        // Row 0 keeps the installer already assigned.
        pick(detail.mNormalUpdateTv, "赵师傅|钱师傅", 0);
        assertEquals("赵师傅", text(detail.mNormalTv));
        // Once both are picked, another click on the manager link only shows a hint toast. The
        // latest dialog is still the earlier sheet, so no new one opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        detail.mManagerUpdateTv.performClick();
        assertEquals(main.getString(R.string.work_update_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(sheet, ShadowDialog.getLatestDialog());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        detail.mSubmitBtn.performClick();
        waitFor(detail::isFinishing);
        assertEquals(main.getString(R.string.save_suc), ShadowToast.getTextOfLatestToast());
        JsonObject order = SERVER.orders.order(1);
        // The order keeps status 1 and stores the chosen people's ids.
        assertEquals("1|2002|3001", order.get("OrderStatus").getAsString() + "|" + order.get("ChargeUserID")
                + "|" + order.get("PeopleID"));
        // The assigned list grows from 5 to 6.
        waitFor(() -> list(work, 1).getAdapter().getItemCount() == 6);
    }

    @Test
    public void managerAssignsInstallersOnlyAndFailuresKeepTheScreen() {
        TodoWorkDetailActivity detail = openFirstTodo("13800000002");
        // For the manager login, only the installer link is shown.
        assertEquals(View.GONE, detail.mManagerUpdateTv.getVisibility());
        assertEquals(View.VISIBLE, detail.mNormalUpdateTv.getVisibility());
        pick(detail.mNormalUpdateTv, "赵师傅|钱师傅", 1);

        // With the server down, a refresh shows the load-failure dialog and saving shows the
        // save-failure message.
        serverUp(false);
        pullDown(detail.mRefresh);
        waitFor(() -> !text(detail.mRefresh).contains("正在刷新"));
        assertEquals("加载失败", dialog());
        detail.mSubmitBtn.performClick();
        waitFor(() -> dialog().equals(main.getString(R.string.save_fail)));

        serverUp(true);
        // With the server's status set to 3, saving is refused and the screen stays. The order
        // gains no PeopleID, so the pick was not stored.
        SERVER.orders.order(1).addProperty("OrderStatus", "3");
        detail.mSubmitBtn.performClick();
        waitFor(() -> dialog().equals("工单状态已变更，请刷新"));
        assertFalse(detail.isFinishing());
        assertFalse(SERVER.orders.order(1).has("PeopleID"));
    }
}
