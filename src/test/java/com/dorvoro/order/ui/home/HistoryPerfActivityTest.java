/*
 * Checks the yearly history screen reached from the home tab's "more", whose first row is the
 * newest month set against the month before it. The screen is fixed at 360×640 dp so text widths,
 * and with them the position of the arrow icons, do not change between runs. row waits for a real
 * month row, showsInstead waits for the placeholder that replaces the rows, and pickYear reloads a
 * year through the spinner's popup. The tests change the server's orders or take the server down,
 * and then check each count, change, colour and icon, along with the empty and retry views.
 */
package com.dorvoro.order.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.jry.order.R;

import java.time.YearMonth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HistoryPerfActivityTest extends ServerTest {

    /** The history screen opened by the home tab's "more". */
    public static HistoryPerfActivity history(MainActivity main) {
        main.findViewById(R.id.home_moreTv).performClick();
        // Returns the activity started by the click; the history screen is never launched
        // directly.
        return start(shadowOf(main).getNextStartedActivity());
    }

    /** The texts of the first row's views with these ids, once the list shows a row with a monthTv. */
    public static String row(HistoryPerfActivity history, int... ids) {
        RecyclerView rows = history.findViewById(R.id.recv);
        // A placeholder row has no monthTv, so the wait ends only when a real month row is shown.
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.monthTv) != null);
        // The texts are joined with single spaces, which is the format of the expected strings
        // below.
        return texts(rows.getChildAt(0), ids);
    }

    private static void pickYear(HistoryPerfActivity history, int position) {
        history.findViewById(R.id.spinner).performClick();
        // The spinner's choices are shown in the application's latest popup, whose content is a
        // ListView.
        ListView years = (ListView) shadowOf(history.getApplication()).getLatestPopupWindow().getContentView();
        // Position 0 is the current year and position 1 the year before it, as the spinner text
        // checked in the second test shows.
        years.performItemClick(null, position, position);
    }

    /** Waits for the view shown in place of the rows to show this text (the empty view or the retry). */
    private static void showsInstead(HistoryPerfActivity history, int text) {
        RecyclerView rows = history.findViewById(R.id.recv);
        // A single row with no monthTv means the placeholder is shown; its text tells the empty
        // view from the retry view.
        waitFor(() -> rows.getChildCount() == 1 && rows.findViewById(R.id.monthTv) == null
                && history.getString(text).equals(shownInstead(rows.getChildAt(0))));
    }

    private static String shownInstead(View view) {
        View retry = view.findViewById(R.id.error_btn);
        // The retry view's text is its button; the empty view's text is its first child.
        return text(retry != null ? retry : ((ViewGroup) view).getChildAt(0));
    }

    @Test
    public void showsTheMonthsOfTheYearAgainstTheMonthBefore() {
        // installer 1 this month: 7 created, 2 approved, 1 of them never rejected, 50 + 50;
        // last month 1 created and approved first time, 50
        HistoryPerfActivity history = history(mainScreen("13800000001"));
        assertEquals(YearMonth.now().getYear() + "年", text(history.findViewById(R.id.spinner)));
        // Worked example: created 7 vs 1 gives +6, approved 2 vs 1 gives +1, first-time rate 1/2 =
        // 50% vs 1/1 = 100% gives -50.0%, and 100 vs 50 gives +50.
        assertEquals(YearMonth.now() + " 7 2 50.0% 100 6 1 -50.0% 50", row(history, R.id.monthTv, R.id.all_tv,
                R.id.pass_tv, R.id.passonce_tv, R.id.perf_tv, R.id.all_ex_tv, R.id.pass_ex_tv, R.id.passonce_ex_tv,
                R.id.perf_ex_tv));
        RecyclerView rows = history.findViewById(R.id.recv);
        int up = history.getResources().getColor(R.color.up_color);
        int down = history.getResources().getColor(R.color.down_color);
        // Only the first-time rate fell, so only it has the down colour.
        int[] colours = {up, up, down, up};
        int[] ids = {R.id.all_ex_tv, R.id.pass_ex_tv, R.id.passonce_ex_tv, R.id.perf_ex_tv};
        for (int i = 0; i < ids.length; i++) {
            TextView change = rows.getChildAt(0).findViewById(ids[i]);
            assertEquals(colours[i], change.getCurrentTextColor());
            // the arrow starts where the number ends
            int textEnd = change.getCompoundPaddingLeft() + (int) Math.ceil(change.getLayout().getLineWidth(0));
            // Allows a 1-pixel difference because the line width is rounded up.
            assertEquals(textEnd, change.getWidth() - change.getCompoundPaddingRight(), 1);
        }

        // one order this month and one the month before, none approved: the row, bound again,
        // shows each change as 0 without the arrow or currency icon it had
        for (int id = 1; id <= 41; id++) {
            JsonObject order = SERVER.orders.order(id);
            if (order != null) {
                order.addProperty("CreateTime", "2000-01-01 09:00:00");
                order.remove("ApproveTime");
            }
        }
        SERVER.orders.order(3).addProperty("CreateTime", YearMonth.now() + "-01 09:00:00");
        SERVER.orders.order(5).addProperty("CreateTime", YearMonth.now().minusMonths(1) + "-01 09:00:00");
        // Picking the year again reloads it; the wait then watches all_tv until the same row is
        // bound with the new counts.
        pickYear(history, 0);
        waitFor(() -> row(history, R.id.all_tv).equals("1"));
        // Both months have one order and no approvals, so every change is 0 and the first-time
        // rate shows as 0.0%.
        assertEquals("0 0 0.0% 0", row(history, ids));
        for (int id : ids) {
            Drawable[] icons = ((TextView) rows.getChildAt(0).findViewById(id)).getCompoundDrawables();
            // Indices 0 and 2 are the left and right compound drawables; with no change, both are
            // removed.
            assertNull(icons[0]);
            assertNull(icons[2]);
        }
    }

    @Test
    public void aYearWithoutOrdersShowsTheEmptyViewAndAFailureTheRetry() {
        // the second installer's orders were all created this month
        HistoryPerfActivity history = history(mainScreen("13800000004"));
        // This installer's two orders fall in the current month and neither is approved.
        assertEquals(YearMonth.now() + " 2 0", row(history, R.id.monthTv, R.id.all_tv, R.id.pass_tv));
        pickYear(history, 1);
        assertEquals(YearMonth.now().getYear() - 1 + "年", text(history.findViewById(R.id.spinner)));
        // The year before has no orders, so the empty view replaces the rows.
        showsInstead(history, R.string.data_empty);

        // With the server down, reloading the current year shows the retry view instead of the
        // rows.
        serverUp(false);
        pickYear(history, 0);
        showsInstead(history, R.string.load_error);
        serverUp(true);
        // The retry click loads the rows again once the server is back up.
        history.findViewById(R.id.error_btn).performClick();
        assertEquals(YearMonth.now() + " 2", row(history, R.id.monthTv, R.id.all_tv));
    }
}
