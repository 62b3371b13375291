/*
 * Checks the work tab's three lists against the server: the counts in the tab titles, page-by-page
 * loading of the first list, which detail screen each list opens, the reload after a detail
 * returns RESULT_OK, and the error view whose button retries.
 */
package com.dorvoro.order.ui.work.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.work.inwork.InWorkDetailActivity;
import com.dorvoro.order.ui.work.over.ApproveProcessDetailActivity;
import com.dorvoro.order.ui.work.todo.TodoWorkDetailActivity;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkFragmentTest extends ServerTest {

    @Test
    public void listsLoadPageByPageWithTheirCountsAndReloadAfterADetail() {
        MainActivity main = mainScreen("13800000003");
        WorkFragment work = tab(main, 1, WorkFragment.class);
        RecyclerView todo = list(work, 0);
        // The server has 23 orders waiting, but the list holds only 20 at first, one page.
        waitFor(() -> text(work.mTl).equals("待分配(23)|已分配(5)|待审批(2)"));
        assertEquals(20, todo.getAdapter().getItemCount());
        assertTrue(text(todo.getChildAt(0)).startsWith("T1001|顺达物流车队|新装设备，设备1台（无线1台）|深圳仓|"));

        todo.getChildAt(0).performClick();
        Intent detail = nextStarted(main);
        assertEquals(TodoWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("ORDER_ID", -1));
        // The status changes on the server and the started detail reports RESULT_OK. The fragment
        // then reloads counts and list: waiting goes 23 to 22 and assigned goes 5 to 6.
        SERVER.orders.order(1).addProperty("OrderStatus", "1");
        shadowOf(main).receiveResult(detail, Activity.RESULT_OK, null);
        waitFor(() -> text(work.mTl).equals("待分配(22)|已分配(6)|待审批(2)"));
        assertTrue(text(todo.getChildAt(0)).startsWith("T1002|"));
        // Scrolling far past the end loads the next page, bringing the list to all 22.
        todo.scrollBy(0, 100000);
        waitFor(() -> todo.getAdapter().getItemCount() == 22);

        work.mTl.getChildAt(1).performClick();
        // Clicking a tab title moves the pager, and below, moving the pager selects the title, so
        // both directions stay linked.
        assertEquals(1, work.mVp.getCurrentItem());
        waitFor(() -> list(work, 1).getAdapter().getItemCount() == 6);
        list(work, 1).getChildAt(0).performClick();
        assertEquals(InWorkDetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        work.mVp.setCurrentItem(2);
        assertTrue(work.mTl.getChildAt(2).isSelected());
        RecyclerView approval = list(work, 2);
        waitFor(() -> approval.getAdapter().getItemCount() == 2);
        approval.getChildAt(0).performClick();
        assertEquals(ApproveProcessDetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Both awaiting orders move to status 9, so the pull below should empty that list.
        SERVER.orders.order(7).addProperty("OrderStatus", "9");
        SERVER.orders.order(8).addProperty("OrderStatus", "9");
        // The list's parent is the pull-to-refresh view.
        pullDown((View) approval.getParent());
        // the counts and the list come in separate replies
        waitFor(() -> text(work.mTl).endsWith("待审批(0)") && text(approval).equals(main.getString(R.string.data_empty)));
    }

    @Test
    public void failedLoadShowsTheErrorViewWhoseButtonRetries() {
        MainActivity main = mainScreen("13800000001");
        // The server goes down before the tab first loads, so the first list shows the load error
        // view.
        serverUp(false);
        RecyclerView todo = list(tab(main, 1, WorkFragment.class), 0);
        waitFor(() -> text(todo).equals(main.getString(R.string.load_error)));

        serverUp(true);
        todo.findViewById(R.id.error_btn).performClick();
        waitFor(() -> text(todo).startsWith("T1003|"));
        // The installer's to-do list holds only T1003.
        assertEquals(1, todo.getAdapter().getItemCount());
    }
}
