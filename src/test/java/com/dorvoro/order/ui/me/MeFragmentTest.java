package com.dorvoro.order.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.login.LoginActivity;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.pwd.SendVCodeActivity;
import com.jry.order.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @After
    public void destroy() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /** The Me tab of the main screen the account reaches from the login screen (as after a log out). */
    private View meTab(String account) {
        if (controller != null) {
            controller.destroy();
            UserManager.clearUser();
        }
        controller = Robolectric.buildActivity(MainActivity.class, nextStarted(logIn(account, "123456"))).setup();
        ((ViewGroup) controller.get().findViewById(R.id.main_tl)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager().getFragments().get(3).getView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The screen a tap on the row starts. */
    private static Intent open(View me, int row) {
        me.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void meTabShowsTheUserOpensItsRowsAndLogsOut() {
        View me = meTab("13800000002");
        assertEquals("13800000002", text(me, R.id.account_tv));
        assertEquals("管理人员", text(me, R.id.job_tv));

        Intent pwd = open(me, R.id.update_pwd);
        assertEquals(SendVCodeActivity.class.getName(), pwd.getComponent().getClassName());
        assertEquals("13800000002", pwd.getStringExtra("PHONE_NUMBER"));
        assertEquals(AboutActivity.class.getName(), open(me, R.id.update_version).getComponent().getClassName());
        assertEquals(HelperActivity.class.getName(), open(me, R.id.video_player).getComponent().getClassName());
        assertEquals(PriceSettingActivity.class.getName(), open(me, R.id.setting_price).getComponent().getClassName());

        me.findViewById(R.id.logout_btn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(controller.get()).getComponent().getClassName());
        assertEquals("", SERVER.accounts.account("13800000002").get("RegistrationId").getAsString());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void installersAndClerksAreNamedByTheirUserType() {
        assertEquals("安装人员", text(meTab("13800000001"), R.id.job_tv));
        assertEquals("客服人员", text(meTab("13800000003"), R.id.job_tv));
    }

    @Test
    public void aboutShowsTheVersionAndTheQrCodeOfThisBuildsName() {
        AboutActivity about = start(new Intent(app, AboutActivity.class));
        assertEquals("当前版本：1.0", text(about.getWindow().getDecorView(), R.id.about_version_tv));
        ImageView qr = about.findViewById(R.id.about_img);
        assertEquals(R.drawable.qr_code, shadowOf(qr.getDrawable()).getCreatedFromResId());
        about.findViewById(R.id.update_pwd_back_tv).performClick();
        assertTrue(about.isFinishing());
    }
}
