package com.dorvoro.order.ui.work.main;

import static com.dorvoro.order.ui.work.WorkScreens.list;
import static com.dorvoro.order.ui.work.WorkScreens.pullDown;
import static com.dorvoro.order.ui.work.WorkScreens.text;
import static com.dorvoro.order.ui.work.WorkScreens.workTab;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkFragmentTest extends ServerTest {

    @After
    public void serverBack() {
        System.setProperty("order.server", SERVER.url());
    }

    @Test
    public void listsLoadPageByPageWithTheirCountsAndReloadAfterADetail() {
        MainActivity main = mainScreen("13800000003");
        WorkFragment work = workTab(main);
        RecyclerView todo = list(work, 0);
        waitFor(() -> text(work.mTl).equals("待分配(23)|已分配(5)|待审批(2)"));
        assertEquals(20, todo.getAdapter().getItemCount());
        assertTrue(text(todo.getChildAt(0)).startsWith("T1001|顺达物流车队|新装设备，设备1台（无线1台）|深圳仓|"));

        todo.getChildAt(0).performClick();
        Intent detail = nextStarted(main);
        assertEquals(TodoWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("ORDER_ID", -1));
        SERVER.orders.order(1).addProperty("OrderStatus", "1");
        shadowOf(main).receiveResult(detail, Activity.RESULT_OK, null);
        waitFor(() -> text(work.mTl).equals("待分配(22)|已分配(6)|待审批(2)"));
        assertTrue(text(todo.getChildAt(0)).startsWith("T1002|"));
        todo.scrollBy(0, 100000);
        waitFor(() -> todo.getAdapter().getItemCount() == 22);

        work.mTl.getChildAt(1).performClick();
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

        SERVER.orders.order(7).addProperty("OrderStatus", "9");
        SERVER.orders.order(8).addProperty("OrderStatus", "9");
        pullDown((View) approval.getParent());
        waitFor(() -> text(work.mTl).endsWith("待审批(0)"));
        assertEquals(main.getString(R.string.data_empty), text(approval));
    }

    @Test
    public void failedLoadShowsTheErrorViewWhoseButtonRetries() {
        MainActivity main = mainScreen("13800000001");
        System.setProperty("order.server", "http://127.0.0.1:1/");
        RecyclerView todo = list(workTab(main), 0);
        waitFor(() -> text(todo).equals(main.getString(R.string.load_error)));

        serverBack();
        todo.findViewById(R.id.error_btn).performClick();
        waitFor(() -> text(todo).startsWith("T1003|"));
        assertEquals(1, todo.getAdapter().getItemCount());
    }
}
