/*
 * Walks the app from its launcher entry to the next screen in three cases: a fresh install that
 * lands on the login screen, a saved user that is logged in again and lands on the main screen,
 * and a denied permission that is reported with a toast before the splash closes. The last case
 * also fixes the timing of the close, measured in main looper time.
 */
package com.dorvoro.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;

import com.dorvoro.order.entity.UserBean;
import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.login.LoginActivity;
import com.dorvoro.order.ui.main.MainActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.utils.DataHelper;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {
    /**
     * Robolectric's application, used both to store the saved user and to resolve the string
     * resources that the test expects to see.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void freshInstallReachesTheLoginScreen() {
        // Nothing is stored before this launch, so the splash has no user to log in with and must
        // route to login.
        SplashActivity splash = start(launcherIntent());
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes as it hands over, so pressing back from login cannot return to it.
        assertTrue(splash.isFinishing());

        LoginActivity login = start(next);
        // A fresh install leaves the account field empty, and with nothing entered the login
        // button stays disabled.
        assertEquals("", text(login.findViewById(R.id.login_name_et)));
        assertFalse(((Button) login.findViewById(R.id.login_btn)).isEnabled());
    }

    @Test
    public void savedUserIsLoggedInAgainAndReachesTheMainScreen() {
        // Saving a user under the USER_DATA key before launch makes the splash log in with that
        // account and password instead of showing the login screen.
        UserBean user = new UserBean();
        user.setAccout("13800000002");
        user.setPwd("123456");
        DataHelper.saveDeviceData(app, "USER_DATA", user);

        Intent next = nextStarted(start(launcherIntent()));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = main(next);
        CommonTabLayout tabs = main.findViewById(R.id.main_tl);
        // Tabs are checked by position against these four string resources, so adding, removing or
        // reordering a tab must change this array.
        int[] titles = {R.string.home, R.string.work, R.string.example, R.string.me};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(app.getString(titles[i]), text(tabs.getChildAt(i)));
        }
    }

    @Test
    public void deniedPermissionsAreSaidToBeNeededAndTheAppCloses() {
        // Only CAMERA is denied, so it must be the first permission in the splash's last request
        // for the result below to answer the right one.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        SplashActivity splash = start(launcherIntent());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The denial is delivered by hand with the request's own code, because Robolectric does
        // not answer permission requests on its own.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(app.getString(R.string.permission_hint_must_permission), ShadowToast.getTextOfLatestToast());
        // The splash does not close when the toast appears; it closes only after at most 1.5 s of
        // main looper time, which leaves the toast readable first.
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
    }
}
