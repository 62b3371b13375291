/*
 * Shared base for Robolectric tests that talk to a local OrderServer. The server starts once in
 * the static initializer, and its URL reaches the app through the order.server system property,
 * which serverUp can switch to a dead port. Before each test the server's data, the logged-in user
 * and FileProvider's cache are reset and permissions are granted; after each test the main screen
 * is torn down. The helpers drive screens as a user would and read back what they show as text.
 */
package com.dorvoro.order.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.ui.login.LoginActivity;
import com.dorvoro.order.ui.main.MainActivity;
import com.dorvoro.order.ui.work.main.WorkFragment;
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
import org.robolectric.shadows.ShadowDialog;

import stubserver.OrderServer;

/**
 * Base of the tests that reach the stand-in server: it starts once, on a free port, before any App
 * is built, and is put back to its seed data before each test.
 */
public abstract class ServerTest {
    /**
     * Static, so one server serves every test of every subclass.
     */
    protected static final OrderServer SERVER;

    static {
        try {
            // Port 0 lets the system pick a free port; url() reports the address actually bound.
            SERVER = OrderServer.start(0);
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new UncheckedIOException(e);
        }
        System.setProperty("order.server", SERVER.url());
    }

    /**
     * Also points the app at the server again, drops the user UserManager keeps in a static field,
     * as each test has a new App, and grants the permissions the app asks for at its start.
     */
    @Before
    public void resetServer() {
        SERVER.reset();
        // System properties outlive a test, so this undoes a previous test's serverUp(false).
        serverUp(true);
        UserManager.clearUser();
        // Granted through the shadow application, so the app's permission requests succeed without
        // any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Points the app at the server, or (false) at a port where nothing answers. */
    protected static void serverUp(boolean up) {
        System.setProperty("order.server", up ? SERVER.url() : "http://127.0.0.1:1/");
    }

    /** Runs the main looper until condition holds; fails after 10 seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Checked on each round, so even a condition that never holds ends the test with
            // "timed out" once the wall-clock deadline passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Sleeps 10 ms (10,000,000 ns) so background threads such as network calls can
            // progress, then runs what they posted to the main looper.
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
            // The intent must name an explicit component, since the class to build is loaded from
            // its class name.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() drives the activity through create, start, resume and becoming visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity starts, running the main looper and its clock until it does. */
    protected static Intent nextStarted(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> {
            // Each round also advances Robolectric's clock by 100 ms, so delayed posts such as
            // timers fire; the 10-second wall-clock limit still applies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadow.peekNextStartedActivity() != null;
        });
        // peek left the intent queued; get consumes it, so a later call waits for the activity
        // started after this one.
        return shadow.getNextStartedActivity();
    }

    /** Types account and password on the login screen and taps the button; the screen, its request under way. */
    protected static LoginActivity logIn(String account, String password) {
        LoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.login_name_et)).setText(account);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText(password);
        // The method returns right after the tap; callers wait for the outcome, as loginAs does
        // with nextStarted.
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /**
     * Kept so that the screen main() built can be destroyed later.
     */
    private ActivityController<MainActivity> main;

    /** The main screen the intent starts; closed after the test or at the next call. */
    protected MainActivity main(Intent intent) {
        closeMainScreen();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return main.get();
    }

    /** The main screen the app reaches from its start, the seed user of phone logged in before. */
    protected MainActivity mainScreen(String phone) {
        loginAs(phone);
        // The intent the launcher screen starts is handed to main(), so the main screen receives
        // the same extras it would in the app.
        return main(nextStarted(start(launcherIntent())));
    }

    /**
     * Destroys the main screen, so its lists take no later screen's events, then runs what the test
     * left queued: ButterKnife's click listeners, static, take clicks again only then.
     */
    @After
    public void closeMainScreen() {
        if (main != null) {
            // Pause, stop and destroy follow the order Android uses.
            main.pause().stop().destroy();
            main = null;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seed user in (password 123456) on the login screen, which saves it as the app does. */
    protected static void loginAs(String phone) {
        // Completes only once the login screen starts its next screen; a rejected login ends in
        // the 10-second timeout.
        nextStarted(logIn(phone, "123456"));
    }

    /** FileProvider keeps the roots it found in a static cache; each test has its own external storage. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Reaches the private field by name and clears it, so this test's roots are computed again
        // from its own storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Taps the main screen's tab at position (0 home, 1 work, 2 example, 3 me); its fragment. */
    protected static <F extends Fragment> F tab(MainActivity main, int position, Class<F> type) {
        // Assumes the fragment manager lists the tab fragments in tab order, so the child index
        // and the fragment index match.
        click(((ViewGroup) main.findViewById(R.id.main_tl)).getChildAt(position));
        return type.cast(main.getSupportFragmentManager().getFragments().get(position));
    }

    /** The work tab's list of page (0 to-do, 1 in work; 2 awaiting approval and 3 finished, in the third page's pager). */
    protected static RecyclerView list(WorkFragment work, int page) {
        // Pages 0 and 1 are direct children, while pages 2 and 3 both live under fragment 2; page
        // 3, for example, maps to outer index 2 and then inner index 3 − 2 = 1.
        Fragment fragment = work.getChildFragmentManager().getFragments().get(Math.min(page, 2));
        if (page >= 2) {
            fragment = fragment.getChildFragmentManager().getFragments().get(page - 2);
        }
        return fragment.getView().findViewById(R.id.recv);
    }

    /** Taps the view, then lets the main looper run (ButterKnife takes one tap a frame). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the refresh layout down, as a finger would. */
    protected static void pullDown(View layout) {
        // All events share one timestamp, and x stays at 50; y goes from 10 down to 300, a drag of
        // 290 px.
        long now = SystemClock.uptimeMillis();
        // The action is stored as a float next to y and cast back to int when the event is built.
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_UP, 300}}) {
            MotionEvent event = MotionEvent.obtain(now, now, (int) step[0], 50, step[1], 0);
            layout.dispatchTouchEvent(event);
            // Each event goes back to the MotionEvent pool once it has been dispatched.
            event.recycle();
        }
    }

    /** The text of a TextView; of a group, the texts of its shown views in order, joined by "|". */
    protected static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        // A view that is neither a TextView nor a group skips the loop and yields "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            String shown = child.getVisibility() == View.VISIBLE ? text(child) : "";
            // The separator goes only before a non-empty part after earlier text; children "A",
            // hidden, "" and "B" give "A|B".
            text.append(text.length() > 0 && !shown.isEmpty() ? "|" : "").append(shown);
        }
        return text.toString();
    }

    /** The texts of the views with these ids in parent, joined by spaces. */
    protected static String texts(View parent, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // Every text is followed by a space and only the ends are trimmed, so texts "a", ""
            // and "b" give "a  b".
            texts.append(text(parent.findViewById(id))).append(' ');
        }
        return texts.toString().trim();
    }

    /** The texts of the newest dialog, "" when none is showing. */
    protected static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, which also counts as none showing.
        return dialog == null || !dialog.isShowing() ? "" : text(dialog.getWindow().getDecorView());
    }
}
