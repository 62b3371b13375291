/*
 * Tests approving and rejecting orders that await approval, as the clerk login. openFirst logs in
 * once per test, opens the approval list and starts the detail from its first row. It keeps that
 * intent in opened, so the same order can be started again to read its timeline after an action.
 * The server's status for order 7 shows each outcome: 3 while pending, 9 after approval, 2 after
 * rejection.
 */
package com.dorvoro.order.ui.work.over;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.work.main.WorkFragment;
import com.jry.order.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ApproveProcessDetailActivityTest extends ServerTest {
    /**
     * These fields live within one test only. Later openFirst calls reuse the logged-in screen and
     * the chosen tab.
     */
    private MainActivity main;
    private WorkFragment work;
    private Intent opened;

    /** Logs the clerk in (once) and opens the first order awaiting approval. */
    private ApproveProcessDetailActivity openFirst() {
        if (main == null) {
            main = mainScreen("13800000003");
            work = tab(main, 1, WorkFragment.class);
            click(((ViewGroup) work.getView().findViewById(R.id.work_tl)).getChildAt(2));
        }
        RecyclerView approval = list(work, 2);
        // A clickable first child means the list has bound real data, not a loading view.
        waitFor(() -> approval.getChildCount() > 0 && approval.getChildAt(0).isClickable());
        approval.getChildAt(0).performClick();
        opened = nextStarted(main);
        ApproveProcessDetailActivity detail = start(opened);
        waitFor(() -> detail.mOrderIdTv.getText().length() > 0);
        return detail;
    }

    /** The reject dialog that the reject button opens. */
    private static View rejectDialog(ApproveProcessDetailActivity detail) {
        click(detail.findViewById(R.id.approve_reject));
        // Right after the click, the reject dialog is the only fragment in the detail's manager.
        // Its root view is returned so tests can look up its views.
        return ((DialogFragment) detail.getSupportFragmentManager().getFragments().get(0)).getView();
    }

    @Test
    public void clerkApprovesAfterConfirmingAndTheListChanges() {
        ApproveProcessDetailActivity detail = openFirst();
        String shown = text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("T1007|顺达物流车队|新装设备，设备1台（无线1台）|WEB平台|深圳仓|张三|李四|"));
        assertTrue(shown, shown.contains("|王经理|赵师傅|请按规范安装|"));
        assertEquals("工单创建|工单分配|已接单|提交审核", text(detail.mTimeRecv).replaceAll("[\\d/:]+\\|", ""));
        assertEquals(View.VISIBLE, detail.mApprovell.getVisibility());

        detail.findViewById(R.id.approve_pass).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定审批通过该工单吗？", shadowOf(confirm).getMessage().toString());
        // Cancelling first shows that dismissing the confirmation sends nothing. Only the later
        // positive click approves.
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        detail.findViewById(R.id.approve_pass).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("9", SERVER.orders.order(7).get("OrderStatus").getAsString());
        // After approval, the awaiting count drops from 2 to 1 and T1008 heads the list.
        waitFor(() -> text(work.getView().findViewById(R.id.work_tl)).equals("待分配(23)|已分配(5)|待审批(1)"));
        assertTrue(text(list(work, 2)).startsWith("T1008|"));
    }

    @Test
    public void rejectSendsTheChosenReasonOrTheTypedTextButNeverNothing() {
        ApproveProcessDetailActivity detail = openFirst();
        View dialog = rejectDialog(detail);
        RecyclerView reasons = dialog.findViewById(R.id.radio_rv);
        EditText typed = dialog.findViewById(R.id.reject_edit);
        assertEquals("车辆信息有误|设备号有误|安装位置不规范|照片不清晰|其他", text(reasons));
        // The first reason is checked by default. Clicking the last one enables the text box.
        assertTrue(((RadioButton) reasons.getChildAt(0).findViewById(R.id.rbtn)).isChecked());
        reasons.getChildAt(4).findViewById(R.id.rbtn).performClick();
        assertTrue(typed.isEnabled());
        // Spaces alone count as empty: a toast shows and the dialog stays. A second later the
        // server status is still 3.
        typed.setText("  ");
        dialog.findViewById(R.id.sureTv).performClick();
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAttachedToWindow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3", SERVER.orders.order(7).get("OrderStatus").getAsString());

        // The spaces around the text are trimmed, since the timeline ends with the word alone.
        typed.setText(" 照片模糊 ");
        dialog.findViewById(R.id.sureTv).performClick();
        waitFor(detail::isFinishing);
        assertEquals("2", SERVER.orders.order(7).get("OrderStatus").getAsString());
        ApproveProcessDetailActivity rejected = start(opened);
        waitFor(() -> text(rejected.mTimeRecv).endsWith("|审批驳回|照片模糊"));
        waitFor(() -> text(list(work, 2)).startsWith("T1008|"));

        // The next order is T1008. Confirming without touching the dialog sends the default first
        // reason.
        ApproveProcessDetailActivity next = openFirst();
        rejectDialog(next).findViewById(R.id.sureTv).performClick();
        waitFor(next::isFinishing);
        ApproveProcessDetailActivity listed = start(opened);
        waitFor(() -> text(listed.mTimeRecv).endsWith("|审批驳回|车辆信息有误"));
        // Both rejected orders leave the awaiting list, now 0, and join the assigned list, which
        // goes 5 to 7.
        waitFor(() -> text(work.getView().findViewById(R.id.work_tl)).equals("待分配(23)|已分配(7)|待审批(0)"));
    }

    @Test
    public void failedActionsAndLoadsShowTheServersMessageAndKeepTheScreen() {
        ApproveProcessDetailActivity detail = openFirst();
        // The server's status is moved to 9 before approving, so the action is refused with a
        // message and the screen stays.
        SERVER.orders.order(7).addProperty("OrderStatus", "9");
        detail.findViewById(R.id.approve_pass).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> dialog().equals("工单状态已变更，请刷新"));
        assertFalse(detail.isFinishing());

        serverUp(false);
        // Starting the same order with the server down shows the load-failure dialog.
        start(opened);
        waitFor(() -> dialog().equals("加载失败"));
        serverUp(true);
        // Unknown id 99 on the finished detail shows the server's not-found message.
        start(new Intent(detail, ApproveOverDetailActivity.class).putExtra("ORDER_ID", 99));
        waitFor(() -> dialog().equals("工单不存在"));
    }
}
