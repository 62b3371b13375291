package com.dorvoro.order.ui.search;

import static com.dorvoro.order.ui.work.WorkScreens.text;
import static com.dorvoro.order.ui.work.WorkScreens.workTab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.work.todo.TodoWorkDetailActivity;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ServerTest {

    /** Opens the search from the work tab's page and types query. */
    private SearchActivity search(MainActivity main, String query) {
        workTab(main).getView().findViewById(R.id.work_search_view).performClick();
        SearchActivity search = start(nextStarted(main));
        if (query != null) {
            search.mSearchEdit.setText(query);
        }
        return search;
    }

    /** Taps the one order the search finds for query, which opens its detail. */
    private Intent open(SearchActivity search, String query) {
        search.mSearchEdit.setText(query);
        waitFor(() -> search.mResultRecv.getChildCount() == 1 && text(search.mResultRecv).equals("任务单号：" + query));
        search.mResultRecv.getChildAt(0).performClick();
        return nextStarted(search);
    }

    @Test
    public void typedTaskNumberFindsTheOrdersOfThePageAndOpensOne() {
        MainActivity main = mainScreen("13800000001");
        SearchActivity search = search(main, null);
        assertArrayEquals(new String[]{"1"}, search.getIntent().getStringArrayExtra("SEARCH_EXTRA"));
        assertEquals(View.GONE, search.mGroup.getVisibility());

        Intent detail = open(search, "T1003");
        assertEquals(TodoWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("ORDER_ID", -1));

        search.mSearchEdit.setText("T1005");
        waitFor(() -> text(search.mResultRecv).equals(search.getString(R.string.data_empty)));
    }

    @Test
    public void historyShowsNewestFirstFillsTheSearchAndClears() {
        MainActivity main = mainScreen("13800000003");
        SearchActivity search = search(main, null);
        open(search, "T1021");
        open(search, "T1001");
        open(search, "T1021");
        search.finish();

        search = search(main, null);
        assertEquals(View.VISIBLE, search.mGroup.getVisibility());
        assertEquals("T1021|T1001", text(search.mTagFlowLayout));
        search.mTagFlowLayout.getChildAt(1).performClick();
        assertEquals("T1001", search.mSearchEdit.getText().toString());
        SearchActivity shown = search;
        waitFor(() -> text(shown.mResultRecv).equals("任务单号：T1001"));

        search.mHistoryClearIv.performClick();
        assertEquals("", text(search.mTagFlowLayout));
        assertEquals(View.GONE, search(main, null).mGroup.getVisibility());
    }
}
