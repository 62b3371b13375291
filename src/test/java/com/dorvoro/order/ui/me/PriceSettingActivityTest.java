/*
 * Checks the unit price screen opened from the Me tab. Prices for new install, removal and repair
 * orders are saved only when all three are filled, and they come back when the screen is reopened.
 * The saved prices set the money shown on the home tab and in the history. An empty field stops
 * the save with its own message.
 */
package com.dorvoro.order.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.home.HistoryPerfActivity;
import com.dorvoro.order.ui.home.HistoryPerfActivityTest;
import com.dorvoro.order.ui.main.MainActivity;
import com.jess.arms.utils.DataHelper;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PriceSettingActivityTest extends ServerTest {
    /**
     * The new install, removal and repair price fields, in the same order as their empty-field
     * messages.
     */
    private static final int[] FIELDS = {R.id.price1_edit, R.id.price2_edit, R.id.price3_edit};

    /** The intent the Me tab's unit price row starts. */
    private static Intent fromMe(MainActivity main) {
        tab(main, 3, MeFragment.class).getView().findViewById(R.id.setting_price).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The texts of the screen's views with these ids, joined by spaces. */
    private static String text(Activity screen, int... ids) {
        // Reads through the decor view so any views of the screen can be joined into one string.
        return texts(screen.getWindow().getDecorView(), ids);
    }

    @Test
    public void savedPricesFillTheScreenAndSetTheMoney() {
        Intent open = fromMe(mainScreen("13800000001"));
        PriceSettingActivity prices = start(open);
        assertEquals("", text(prices, FIELDS));
        String[] typed = {"120", "80", "60"};
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) prices.findViewById(FIELDS[i])).setText(typed[i]);
        }
        prices.findViewById(R.id.save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Reopening the same intent shows the saved prices, so they outlive the screen that saved
        // them.
        assertEquals("120 80 60", text(start(open), FIELDS));

        // installer 1: a new install (120) and a removal (80) approved this month, a new install last month
        MainActivity main = mainScreen("13800000001");
        waitFor(() -> text(main, R.id.des).length() > 0);
        assertEquals("200.0 同比上月增加收入80.0元", text(main, R.id.home_count, R.id.des));
        HistoryPerfActivity history = HistoryPerfActivityTest.history(main);
        // The history screen's row shows the same 200 alongside 80.
        assertEquals("200 80", HistoryPerfActivityTest.row(history, R.id.perf_tv, R.id.perf_ex_tv));
    }

    @Test
    public void anEmptyPriceShowsItsMessageAndSavesNothing() {
        PriceSettingActivity prices = start(fromMe(mainScreen("13800000001")));
        String[] messages = {"请输入新装工单价格", "请输入拆除工单价格", "请输入检修工单价格"};
        // Each pass leaves one field empty and fills the others with 70, so the toast must name
        // exactly that field.
        for (int empty = 0; empty < FIELDS.length; empty++) {
            for (int i = 0; i < FIELDS.length; i++) {
                ((EditText) prices.findViewById(FIELDS[i])).setText(i == empty ? "" : "70");
            }
            prices.findViewById(R.id.save).performClick();
            assertEquals(messages[empty], ShadowToast.getTextOfLatestToast());
        }
        // No pass got past the check, so UNIT_PRICE was never written.
        assertNull(DataHelper.getStringSF(prices, "UNIT_PRICE"));
    }
}
