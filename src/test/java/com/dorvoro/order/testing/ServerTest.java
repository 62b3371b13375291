package com.dorvoro.order.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.EditText;

import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.entity.UserBean;
import com.dorvoro.order.ui.login.LoginActivity;
import com.dorvoro.order.ui.main.MainActivity;
import com.jess.arms.c.d_2;
import com.jry.order.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.OrderServer;

/**
 * Base of the tests that reach the stand-in server: it starts once, on a free port, before any App
 * is built, and is put back to its seed data before each test.
 */
public abstract class ServerTest {
    protected static final OrderServer SERVER;

    static {
        try {
            SERVER = OrderServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("order.server", SERVER.url());
    }

    /** Also drops the user UserManager keeps in a static field, as each test has a new App. */
    @Before
    public void resetServer() {
        SERVER.reset();
        UserManager.clearUser();
    }

    /** Runs what a test left queued: ButterKnife's click listeners, static, take clicks again only then. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds; fails after 10 seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The intent Android starts the app with: the manifest's launcher activity. */
    protected static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Creates, starts and resumes the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity starts, running the main looper and its clock until it does. */
    protected static Intent nextStarted(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadow.peekNextStartedActivity() != null;
        });
        return shadow.getNextStartedActivity();
    }

    /** Types account and password on the login screen and taps the button; the screen, its request under way. */
    protected static LoginActivity logIn(String account, String password) {
        LoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.login_name_et)).setText(account);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    private ActivityController<MainActivity> main;

    /**
     * The main screen the app reaches from its start, with the seed user of phone saved as logged
     * in; destroyed after the test, so its lists take no later test's events.
     */
    protected MainActivity mainScreen(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        UserBean user = new UserBean();
        user.setAccout(phone);
        user.setPwd("123456");
        d_2.a(app, "USER_DATA", user);
        Intent started = nextStarted(start(launcherIntent()));
        UserManager.clearUser(); // a late reply to an earlier test may have cached the user saved above
        main = Robolectric.buildActivity(MainActivity.class, started).setup();
        return main.get();
    }

    @After
    public void destroyMainScreen() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** Logs the seed user in (password 123456) on the login screen, which saves it as the app does. */
    protected static void loginAs(String phone) {
        nextStarted(logIn(phone, "123456"));
    }

    /** FileProvider keeps the roots it found in a static cache; each test has its own external storage. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
