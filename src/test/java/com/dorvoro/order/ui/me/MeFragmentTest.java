/*
 * Checks the Me tab for different seed accounts: the account and job title shown, the screens its
 * rows open, and log out. Log out returns to the login screen, clears the account's push id on the
 * server, and finishes the main screen. The About screen is started on its own to check the
 * version text and the QR image.
 */
package com.dorvoro.order.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.login.LoginActivity;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.pwd.SendVCodeActivity;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest extends ServerTest {
    /**
     * The main screen from the last meTab call, kept so the log-out test can check what it starts
     * and that it finishes.
     */
    private MainActivity main;

    /** The Me tab of the main screen the account reaches from the login screen (as after a log out). */
    private View meTab(String account) {
        // Clearing the stored user first makes each call log in again, so the tab shows the
        // account passed in rather than one kept from an earlier call.
        UserManager.clearUser();
        main = main(nextStarted(logIn(account, "123456")));
        return tab(main, 3, MeFragment.class).getView();
    }

    /** The screen a tap on the row starts. */
    private static Intent open(View me, int row) {
        click(me.findViewById(row));
        // The started intent is read from the application's shadow rather than the activity's.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void meTabShowsTheUserOpensItsRowsAndLogsOut() {
        View me = meTab("13800000002");
        assertEquals("13800000002", text(me.findViewById(R.id.account_tv)));
        assertEquals("管理人员", text(me.findViewById(R.id.job_tv)));

        Intent pwd = open(me, R.id.update_pwd);
        assertEquals(SendVCodeActivity.class.getName(), pwd.getComponent().getClassName());
        // The password row starts the code screen with the logged-in account's phone already set.
        assertEquals("13800000002", pwd.getStringExtra("PHONE_NUMBER"));
        assertEquals(AboutActivity.class.getName(), open(me, R.id.update_version).getComponent().getClassName());
        assertEquals(HelperActivity.class.getName(), open(me, R.id.video_player).getComponent().getClassName());
        assertEquals(PriceSettingActivity.class.getName(), open(me, R.id.setting_price).getComponent().getClassName());

        me.findViewById(R.id.logout_btn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Log out sets the server's RegistrationId to an empty string rather than leaving the old
        // id there.
        assertEquals("", SERVER.accounts.account("13800000002").get("RegistrationId").getAsString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void installersAndClerksAreNamedByTheirUserType() {
        // Account 1 is an installer and account 3 a clerk. Each call logs in afresh through meTab.
        assertEquals("安装人员", text(meTab("13800000001").findViewById(R.id.job_tv)));
        assertEquals("客服人员", text(meTab("13800000003").findViewById(R.id.job_tv)));
    }

    @Test
    public void aboutShowsTheVersionAndTheQrCodeOfThisBuildsName() {
        AboutActivity about = start(new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        assertEquals("当前版本：1.0", text(about.findViewById(R.id.about_version_tv)));
        ImageView qr = about.findViewById(R.id.about_img);
        assertEquals(R.drawable.qr_code, shadowOf(qr.getDrawable()).getCreatedFromResId());
        about.findViewById(R.id.update_pwd_back_tv).performClick();
        assertTrue(about.isFinishing());
    }
}
