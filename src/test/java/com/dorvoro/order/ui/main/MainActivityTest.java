/*
 * Checks the main screen after a real login. The JPush registration id is sent to the server, and
 * the bottom tabs show exactly one of the four fragments at a time. A home stage row jumps to the
 * work tab, and back sends the task to the background instead of finishing it.
 */
package com.dorvoro.order.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.ExampleFragment;
import com.dorvoro.order.ui.home.HomeFragment;
import com.dorvoro.order.ui.me.MeFragment;
import com.dorvoro.order.ui.work.main.WorkFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.jry.order.R;

import cn.jpush.android.api.JPushInterface;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {
    @Test
    public void tabsSwitchFragmentsThePushIdIsKeptAndTheHomeCountsOpenTheWorkTab() {
        MainActivity main = main(nextStarted(logIn("13800000001", "123456")));
        String pushId = JPushInterface.getRegistrationID(main);
        // The id reaches the server account's RegistrationId field some time after login, so the
        // test polls for it.
        waitFor(() -> pushId.equals(SERVER.accounts.account("13800000001").get("RegistrationId").getAsString()));

        CommonTabLayout tabs = main.findViewById(R.id.main_tl);
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        Class<?>[] types = {HomeFragment.class, WorkFragment.class, ExampleFragment.class, MeFragment.class};
        // Going from the last tab to the first makes every click change the selection, and the
        // loop ends back on the home tab.
        for (int tab = 3; tab >= 0; tab--) {
            click(tabs.getChildAt(tab));
            for (int i = 0; i < types.length; i++) {
                assertTrue(types[i].isInstance(fragments.get(i)));
                // Fragments stay in the manager in tab order, and switching hides the others
                // rather than removing them.
                assertEquals(i != tab, fragments.get(i).isHidden());
            }
        }

        RecyclerView counts = main.findViewById(R.id.home_work_recv);
        // The four stage rows appear only once the home figures have loaded.
        waitFor(() -> counts.getChildCount() == 4);
        click(counts.getChildAt(0));
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(fragments.get(1).isHidden());
        assertTrue(fragments.get(0).isHidden());

        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }
}
