/*
 * Drives the login screen against the test server. A right password starts the main screen,
 * finishes the login screen, and stores the user under the USER_DATA device key with the login key
 * the server issued. A wrong password shows the server's message in a dialog and stores nothing.
 * The last test checks the input rules: the login button needs both fields non-empty, and only the
 * focused field's clear icon shows.
 */
package com.dorvoro.order.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorvoro.order.entity.UserBean;
import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.main.MainActivity;
import com.jess.arms.utils.DataHelper;
import com.jry.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {
    /**
     * The application context that DataHelper reads the stored user from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void rightPasswordOpensTheMainScreenAndSavesTheUser() {
        LoginActivity login = logIn("13800000001", "123456");
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        UserBean saved = (UserBean) DataHelper.getDeviceData(app, "USER_DATA");
        assertEquals("13800000001", saved.getAccout());
        assertEquals("123456", saved.getPwd());
        // The stored login key must equal the LoginKey the server holds for this account, so it
        // comes from the server's reply.
        assertEquals(SERVER.accounts.account("13800000001").get("LoginKey").getAsString(), saved.getLoginKey());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = logIn("13800000001", "654321");
        // The reply comes back later than the tap, so the test polls until the dialog carries the
        // server's wrong-password text.
        waitFor(() -> dialog().contains("用户名或密码错误"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(DataHelper.getDeviceData(app, "USER_DATA"));

        // tapped again before the message closes: the second message takes the first one's place
        Dialog first = ShadowDialog.getLatestDialog();
        // A second tap while the first dialog is up must replace it, so at most one message is
        // showing at a time.
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != first && dialog().contains("用户名或密码错误"));
        assertFalse(first.isShowing());
    }

    @Test
    public void buttonNeedsBothFieldsAndClearIconsFollowTheFocusedField() {
        LoginActivity login = start(new Intent(app, LoginActivity.class));
        EditText name = login.findViewById(R.id.login_name_et);
        EditText pwd = login.findViewById(R.id.login_pwd_et);
        View nameClear = login.findViewById(R.id.login_name_clear_iv);
        View pwdClear = login.findViewById(R.id.login_pwd_clear_iv);
        View button = login.findViewById(R.id.login_btn);

        name.requestFocus();
        name.setText("13800000001");
        assertEquals(View.VISIBLE, nameClear.getVisibility());
        assertFalse(button.isEnabled());
        pwd.requestFocus();
        // Focus has moved to the password field, so the name field's clear icon hides even though
        // its text is kept.
        assertEquals(View.GONE, nameClear.getVisibility());
        pwd.setText("1");
        assertEquals(View.VISIBLE, pwdClear.getVisibility());
        // One character in each field is enough to enable the button.
        assertTrue(button.isEnabled());

        // Clearing the password empties the field, which hides its icon and disables the button
        // again.
        pwdClear.performClick();
        assertEquals("", pwd.getText().toString());
        assertEquals(View.GONE, pwdClear.getVisibility());
        assertFalse(button.isEnabled());
    }
}
