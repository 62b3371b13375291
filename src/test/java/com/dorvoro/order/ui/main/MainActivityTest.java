package com.dorvoro.order.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {
    private ActivityController<MainActivity> controller;

    @After
    public void destroy() {
        controller.destroy();
    }

    @Test
    public void tabsSwitchFragmentsThePushIdIsKeptAndTheHomeCountsOpenTheWorkTab() {
        controller = Robolectric.buildActivity(MainActivity.class, nextStarted(logIn("13800000001", "123456"))).setup();
        MainActivity main = controller.get();
        String pushId = JPushInterface.getRegistrationID(main);
        waitFor(() -> pushId.equals(SERVER.accounts.account("13800000001").get("RegistrationId").getAsString()));

        CommonTabLayout tabs = main.findViewById(R.id.main_tl);
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        Class<?>[] types = {HomeFragment.class, WorkFragment.class, ExampleFragment.class, MeFragment.class};
        for (int tab = 3; tab >= 0; tab--) {
            tabs.getChildAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < types.length; i++) {
                assertTrue(types[i].isInstance(fragments.get(i)));
                assertEquals(i != tab, fragments.get(i).isHidden());
            }
        }

        RecyclerView counts = main.findViewById(R.id.home_work_recv);
        waitFor(() -> counts.getChildCount() == 4);
        counts.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(fragments.get(1).isHidden());
        assertTrue(fragments.get(0).isHidden());

        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }
}
