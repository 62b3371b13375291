/*
 * Checks the order search opened from the work tab. A typed task number finds that order among the
 * page's orders and opens its detail. Opened orders are kept as search history, listed newest
 * first without duplicates; a history entry fills the search box when tapped, and the history can
 * be cleared.
 */
package com.dorvoro.order.ui.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.work.main.WorkFragment;
import com.dorvoro.order.ui.work.todo.TodoWorkDetailActivity;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ServerTest {

    /** Opens the search from the work tab's page. */
    private SearchActivity search(MainActivity main) {
        tab(main, 1, WorkFragment.class).getView().findViewById(R.id.work_search_view).performClick();
        return start(nextStarted(main));
    }

    /** Taps the one order the search finds for query, which opens its detail. */
    private Intent open(SearchActivity search, String query) {
        search.mSearchEdit.setText(query);
        // Results load after typing, so the test waits until the list holds only the matching
        // order's label.
        waitFor(() -> search.mResultRecv.getChildCount() == 1 && text(search.mResultRecv).equals("任务单号：" + query));
        search.mResultRecv.getChildAt(0).performClick();
        return nextStarted(search);
    }

    @Test
    public void typedTaskNumberFindsTheOrdersOfThePageAndOpensOne() {
        MainActivity main = mainScreen("13800000001");
        SearchActivity search = search(main);
        // The work tab passes its page as the single SEARCH_EXTRA value "1".
        assertArrayEquals(new String[]{"1"}, search.getIntent().getStringArrayExtra("SEARCH_EXTRA"));
        // The history group stays hidden while there is no history.
        assertEquals(View.GONE, search.mGroup.getVisibility());

        Intent detail = open(search, "T1003");
        assertEquals(TodoWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("ORDER_ID", -1));

        search.mSearchEdit.setText("T1005");
        // T1005 is not among this page's orders, so the list shows the empty-data text.
        waitFor(() -> text(search.mResultRecv).equals(search.getString(R.string.data_empty)));
    }

    @Test
    public void historyShowsNewestFirstFillsTheSearchAndClears() {
        MainActivity main = mainScreen("13800000003");
        SearchActivity search = search(main);
        open(search, "T1021");
        open(search, "T1001");
        // T1021 is opened twice, so the history keeps it once and moves it to the front.
        open(search, "T1021");
        search.finish();

        search = search(main);
        assertEquals(View.VISIBLE, search.mGroup.getVisibility());
        assertEquals("T1021|T1001", text(search.mTagFlowLayout));
        search.mTagFlowLayout.getChildAt(1).performClick();
        assertEquals("T1001", text(search.mSearchEdit));
        // An effectively final copy for the lambda, needed because search was reassigned above.
        SearchActivity shown = search;
        waitFor(() -> text(shown.mResultRecv).equals("任务单号：T1001"));

        search.mHistoryClearIv.performClick();
        assertEquals("", text(search.mTagFlowLayout));
        // A new search screen also hides the group, so the clearing was stored and not only shown.
        assertEquals(View.GONE, search(main).mGroup.getVisibility());
    }
}
