/*
 * Walks the password reset screens: phone entry, SMS code and new password, ending on the success
 * screen. Each screen enables its button only when its input is complete. The code is read from
 * the test server, so the typed code is exactly the one it sent. The first test goes the whole way
 * from the login screen's forgotten-password link and then logs in with the new password. The
 * second stops each screen on bad input and checks that the server's code and password stay as
 * they were.
 */
package com.dorvoro.order.ui.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.login.LoginActivity;
import com.dorvoro.order.ui.main.MainActivity;
import com.jry.order.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest extends ServerTest {
    private static final String PHONE = "13800000001";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Focuses the field before typing, as a user would, so focus-driven views such as the clear
     * icons update.
     */
    private static void type(Activity screen, int field, String text) {
        EditText editText = screen.findViewById(field);
        editText.requestFocus();
        editText.setText(text);
    }

    private static View view(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps send on the code screen and returns the code the server made. */
    private static String sendCode(SendVCodeActivity screen) {
        view(screen, R.id.reset_pwd_verification_code_btn).performClick();
        // The server records the code it sends for each phone, so polling it waits until the send
        // request has reached the server.
        waitFor(() -> SERVER.accounts.smsCode(PHONE) != null);
        return SERVER.accounts.smsCode(PHONE);
    }

    @Test
    public void forgottenPasswordIsResetByTheSmsCodeFromTheLoginScreen() {
        LoginActivity login = start(new Intent(app, LoginActivity.class));
        view(login, R.id.login_forget_tv).performClick();
        InputPhoneActivity input = start(nextStarted(login));
        assertFalse(view(input, R.id.detail_submit).isEnabled());
        type(input, R.id.input_phone_number_et, PHONE);
        assertTrue(view(input, R.id.detail_submit).isEnabled());
        assertEquals(View.VISIBLE, view(input, R.id.input_phone_clear_iv).getVisibility());
        view(input, R.id.detail_submit).performClick();
        Intent codeScreen = nextStarted(input);

        SendVCodeActivity send = start(codeScreen);
        // The message shows the phone with its middle four digits masked.
        assertEquals("验证码已发送至手机 1380****0001", text(view(send, R.id.reset_pwd_content)));
        TextView sendButton = (TextView) view(send, R.id.reset_pwd_verification_code_btn);
        String code = sendCode(send);
        waitForToast(app.getString(R.string.update_pwd_msg_send));
        assertFalse(sendButton.isEnabled());
        // After 60 s the button still reads 60 seconds, so the countdown runs 120 s: 60 left after
        // the first minute and none after the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("60秒后重新获取", text(sendButton));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // At zero the button is enabled again and shows the resend text.
        assertTrue(sendButton.isEnabled());
        assertEquals(app.getString(R.string.update_pwd_relaod_verfication), text(sendButton));
        assertFalse(view(send, R.id.reset_pwd_next_btn).isEnabled());
        type(send, R.id.reset_pwd_verification_code_et, code);
        assertTrue(view(send, R.id.reset_pwd_next_btn).isEnabled());
        view(send, R.id.reset_pwd_next_btn).performClick();
        Intent passwordScreen = nextStarted(send);

        UpdatePwdActivity update = start(passwordScreen);
        type(update, R.id.update_pwd_new_et, "654321");
        assertEquals(View.VISIBLE, view(update, R.id.update_pwd_new_clse_iv).getVisibility());
        assertFalse(view(update, R.id.update_pwd_btn).isEnabled());
        type(update, R.id.update_pwd_check_et, "654321");
        assertEquals(View.VISIBLE, view(update, R.id.update_pwd_check_clse_iv).getVisibility());
        assertEquals(View.VISIBLE, view(update, R.id.update_pwd_check_et).getVisibility());
        view(update, R.id.update_pwd_btn).performClick();
        assertEquals(UpdatePwdSucActivity.class.getName(), nextStarted(update).getComponent().getClassName());

        // The three screens before the success screen close, each on the result of the next.
        assertTrue(update.isFinishing());
        // Results are handed back by hand: the update screen's result code closes the code screen,
        // and the code screen's result code closes the phone screen.
        shadowOf(send).receiveResult(passwordScreen, shadowOf(update).getResultCode(), null);
        assertTrue(send.isFinishing());
        shadowOf(input).receiveResult(codeScreen, shadowOf(send).getResultCode(), null);
        assertTrue(input.isFinishing());

        // The old password now fails with the server's message, and the new one opens the main
        // screen.
        logIn(PHONE, "123456");
        waitFor(() -> dialog().contains("用户名或密码错误"));
        assertEquals(MainActivity.class.getName(), nextStarted(logIn(PHONE, "654321")).getComponent().getClassName());
    }

    @Test
    public void badPhoneWrongCodeAndDifferentPasswordsGoNoFurther() {
        InputPhoneActivity input = start(new Intent(app, InputPhoneActivity.class));
        // The number is eleven digits but starts with 12, so the phone check rejects it with a
        // toast and nothing is started.
        type(input, R.id.input_phone_number_et, "12800000001");
        view(input, R.id.detail_submit).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());

        // Started directly with the phone extra, which skips the phone screen.
        SendVCodeActivity send = start(new Intent(app, SendVCodeActivity.class).putExtra("PHONE_NUMBER", PHONE));
        String code = sendCode(send);
        // Types 000000 unless that is the real code, and 000001 otherwise, so the typed code
        // always differs from the real one.
        type(send, R.id.reset_pwd_verification_code_et, code.equals("000000") ? "000001" : "000000");
        view(send, R.id.reset_pwd_next_btn).performClick();
        waitForToast("验证码错误");
        assertNull(shadowOf(send).getNextStartedActivity());

        UpdatePwdActivity update = start(new Intent(app, UpdatePwdActivity.class)
                .putExtra("PHONE_NUMBER", PHONE).putExtra("CODE", code));
        type(update, R.id.update_pwd_new_et, "654321");
        type(update, R.id.update_pwd_check_et, "654320");
        view(update, R.id.update_pwd_btn).performClick();
        assertEquals(app.getString(R.string.update_pwd_check_hint), ShadowToast.getTextOfLatestToast());
        // Idling for a second lets any delayed step run, so the null below also means nothing was
        // started later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(update).getNextStartedActivity());
        // The failed steps leave the sent code and the original password unchanged on the server.
        assertEquals(code, SERVER.accounts.smsCode(PHONE));
        assertEquals("123456", SERVER.accounts.account(PHONE).get("Password").getAsString());
    }
}
