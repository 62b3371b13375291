/*
 * Checks the update prompt shown on opening the main screen. A server versionCode equal to or
 * below the installed 1 gives no dialog. Only a higher one shows a dialog with the server's
 * version name and notes.
 */
package com.dorvoro.order.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.dorvoro.order.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends ServerTest {

    @Test
    public void onlyANewerVersionThanTheInstalledOneIsPrompted() {
        // the installed versionCode is 1
        for (int older : new int[]{1, 0}) {
            SERVER.files.versionCode = older;
            mainScreen("13800000001");
            // An absent dialog has no event to wait for, so the test lets 1.5 s of wall time pass
            // before asserting that none appeared.
            long end = System.currentTimeMillis() + 1500;
            waitFor(() -> System.currentTimeMillis() > end);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        SERVER.files.versionCode = 2;
        mainScreen("13800000001");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.0 修复若干问题", shadowOf(prompt).getTitle() + " " + shadowOf(prompt).getMessage());
    }
}
