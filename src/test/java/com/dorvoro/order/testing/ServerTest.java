package com.dorvoro.order.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dorvoro.order.app.App;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.ExportView;
import com.dorvoro.order.mvp.model.LoginModel;
import com.dorvoro.order.mvp.presenter.LoginPresenter;
import com.dorvoro.order.mvp.presenter.LoginPresenterFactory;
import com.dorvoro.order.mvp.presenter.LoginPresenterMembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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

    /** Logs the seed user in (password 123456) through the app's LoginPresenter, which saves it as the app does. */
    protected static void loginAs(String phone) {
        AppComponent component = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
        boolean[] done = new boolean[1];
        LoginPresenter presenter = LoginPresenterFactory.newInstance(new LoginModel(component.repositoryManager()),
                new ExportView() {
                    public void onExportStart() {
                        done[0] = true;
                    }

                    public void showExportResult(String msg) {
                        throw new AssertionError(msg);
                    }

                    public Context getContext() {
                        return RuntimeEnvironment.getApplication();
                    }
                });
        LoginPresenterMembersInjector.injectGson(presenter, component.gson());
        LoginPresenterMembersInjector.injectErrorHandler(presenter, component.rxErrorHandler());
        presenter.login(phone, "123456");
        waitFor(() -> done[0]);
    }
}
