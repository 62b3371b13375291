/*
 * Follows a finished order from the work tab's third page and from search into the read-only
 * detail and its form screen. It checks the texts shown and the extras each click starts the next
 * screen with. Defaults passed to the extra getters differ from the expected values, so a missing
 * extra fails the test.
 */
package com.dorvoro.order.ui.work.over;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.device.VehicleStateActivity;
import com.dorvoro.order.ui.dialog.ExmapleLongDialog;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.search.SearchActivity;
import com.dorvoro.order.ui.work.main.WorkFragment;
import com.dorvoro.order.widget.photopicker.PhotoPreview;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ApproveOverDetailActivityTest extends ServerTest {

    @Test
    public void finishedOrderFromTheWorkTabListAndSearchShowsItsSubmittedFormsReadOnly() {
        MainActivity main = mainScreen("13800000003");
        WorkFragment work = tab(main, 1, WorkFragment.class);
        // Tab child 2 opens the page with the awaiting-approval and finished segments.
        click(((ViewGroup) work.getView().findViewById(R.id.work_tl)).getChildAt(2));
        ViewGroup segments = work.getView().findViewById(R.id.over_work_stbl);
        assertEquals("待审批|已完成", text(segments));
        click(segments.getChildAt(1));
        // Index 3 is the list in the finished segment; it holds three orders, newest T1009 first.
        RecyclerView finished = list(work, 3);
        waitFor(() -> finished.getChildCount() > 0);
        assertEquals(3, finished.getAdapter().getItemCount());
        assertTrue(text(finished), text(finished).startsWith("T1009|"));
        ViewPager pages = work.getView().findViewById(R.id.over_work_vp);
        // Moving the inner pager selects the matching segment title, in both directions.
        pages.setCurrentItem(0);
        assertTrue(segments.getChildAt(0).isSelected());
        pages.setCurrentItem(1);
        assertTrue(segments.getChildAt(1).isSelected());

        click(work.getView().findViewById(R.id.work_search_view));
        // The search screen starts from the intent main fired. Typing the order number leaves a
        // single result row.
        SearchActivity search = start(nextStarted(main));
        ((EditText) search.findViewById(R.id.search_edit)).setText("T1009");
        RecyclerView found = search.findViewById(R.id.search_result_rv);
        waitFor(() -> text(found).equals("任务单号：T1009"));
        found.getChildAt(0).performClick();
        Intent fromSearch = nextStarted(search);
        assertEquals(ApproveOverDetailActivity.class.getName(), fromSearch.getComponent().getClassName());
        // From search, the finished detail opens with order id 9 as an int extra.
        assertEquals(9, fromSearch.getIntExtra("ORDER_ID", -1));

        finished.getChildAt(0).performClick();
        ApproveOverDetailActivity detail = start(nextStarted(main));
        waitFor(() -> detail.mOrderIdTv.getText().length() > 0);
        String shown = text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("T1009|新装设备，设备1台（无线1台）|WEB平台|深圳仓|张三|李四|"));
        assertTrue(shown, shown.contains("|王经理|赵师傅|请按规范安装|LSVAB4BJ0EN000091|粤B00091|"));
        // Timestamps are stripped, leaving the steps through approval passed.
        assertEquals("工单创建|工单分配|已接单|提交审核|审批通过", text(detail.mTimeRecv).replaceAll("[\\d/:]+\\|", ""));

        detail.mVehicleRecv.getChildAt(0).performClick();
        // A vehicle row click starts the form screen, which is then started from that intent.
        FormDetailActivity form = start(shadowOf(detail).getNextStartedActivity());
        assertEquals("LSVAB4BJ0EN000091|粤B00091|大众|白色", form.mVinNumberTv.getText() + "|"
                + form.mVehicleNumberTv.getText() + "|" + form.mBrandTv.getText() + "|" + form.mColorTv.getText());
        // Each device shows its name, kind, number and position in turn.
        assertEquals("设备1|有线设备|860000000009007|主驾驶座椅下|设备2|无线设备|860000000009008|主驾驶座椅下", text(form.mRecv));
        assertEquals(4, form.mPhotoRecv.getAdapter().getItemCount());
        ImageView photo = form.mPhotoRecv.getChildAt(1).findViewById(R.id.iv_photo);
        // Waits for the photo to load before clicking it.
        waitFor(() -> photo.getDrawable() != null);

        form.mPhotoRecv.getChildAt(1).findViewById(R.id.iv_photo).performClick();
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(PhotoPreview.class.getName(), preview.getComponent().getClassName());
        // The preview gets all 4 photos, starts at the clicked index 1, and has delete off.
        assertEquals("[4, 1, false]", "[" + preview.getStringArrayListExtra("PHOTOS").size() + ", "
                + preview.getIntExtra("CURRENT_ITEM", 0) + ", " + preview.getBooleanExtra("SHOW_DELETE", true) + "]");
        click(form.findViewById(R.id.stateView));
        Intent state = shadowOf(form).getNextStartedActivity();
        assertEquals(VehicleStateActivity.class.getName(), state.getComponent().getClassName());
        // The vehicle state screen gets the order id as the string "9" and EDIT false.
        assertEquals("9", state.getStringExtra("ORDER_ID"));
        assertFalse(state.getBooleanExtra("EDIT", true));
        click(form.findViewById(R.id.step3_exmpale_tv));
        // The example link adds the example dialog as a fragment, not as a started activity.
        assertTrue(form.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ExmapleLongDialog));
    }
}
