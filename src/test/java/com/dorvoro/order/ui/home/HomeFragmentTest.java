package com.dorvoro.order.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.main.MainActivity;
import com.jry.order.R;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends ServerTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The home tab, once loaded, of the seed user's main screen. */
    private MainActivity home(String phone) {
        MainActivity main = mainScreen(phone);
        waitFor(() -> text(main, R.id.des).length() > 0);
        return main;
    }

    @Test
    public void showsThisMonthAgainstTheLastAndOpensTheStagesAndTheHistory() {
        // installer 1: this month T1003, 5, 6, 7, 9, 10, 12 created, 9 (new install) and 10 (removal, once
        // rejected) approved; last month T1011 (new install) created and approved; unit prices 50 each
        MainActivity main = home("13800000001");
        assertEquals("7", text(main, R.id.tv1));
        assertEquals("2", text(main, R.id.tv2));
        assertEquals("50%", text(main, R.id.tv3));
        assertEquals("100.0", text(main, R.id.home_count));
        assertEquals("同比上月增加收入50.0元", text(main, R.id.des));

        RecyclerView stages = main.findViewById(R.id.home_work_recv);
        String[] shown = {"1 待接单", "3 安装中", "1 审核中", "3 已完成"};
        for (int i = 0; i < shown.length; i++) {
            TextView count = stages.getChildAt(i).findViewById(R.id.item_count);
            TextView name = stages.getChildAt(i).findViewById(R.id.item_content);
            assertEquals(shown[i], count.getText() + " " + name.getText());
        }
        stages.getChildAt(1).performClick();
        ViewPager work = main.findViewById(R.id.work_vp);
        waitFor(() -> work.isShown() && work.getCurrentItem() == 1);

        main.findViewById(R.id.home_moreTv).performClick();
        assertEquals(HistoryPerfActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDecreaseSaysByHowMuchLess() {
        // T1010 (removal) approved last month: this month 50, last month 100
        SERVER.orders.order(10).addProperty("ApproveTime",
                LocalDateTime.now().minusMonths(1).toString().replace('T', ' ').substring(0, 19));
        MainActivity main = home("13800000001");
        assertEquals("50.0", text(main, R.id.home_count));
        assertEquals("同比上月减少收入50.0元", text(main, R.id.des));
    }
}
