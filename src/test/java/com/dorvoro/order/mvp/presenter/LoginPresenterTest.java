package com.dorvoro.order.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorvoro.order.app.App;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.ExportView;
import com.dorvoro.order.mvp.model.LoginModel;
import com.dorvoro.order.testing.ServerTest;
import com.jess.arms.di.component.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest extends ServerTest {
    private boolean started;
    private String message;

    private final ExportView view = new ExportView() {
        @Override
        public void onExportStart() {
            started = true;
        }

        @Override
        public void showExportResult(String msg) {
            message = msg;
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    };

    private void login(String password) {
        AppComponent component = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
        LoginPresenter presenter = LoginPresenterFactory.newInstance(new LoginModel(component.repositoryManager()), view);
        LoginPresenterMembersInjector.injectGson(presenter, component.gson());
        LoginPresenterMembersInjector.injectErrorHandler(presenter, component.rxErrorHandler());
        presenter.login("13800000001", password);
        waitFor(() -> started || message != null);
    }

    @Test
    public void rightPasswordSavesTheUserWithTheServersKey() {
        login("123456");
        assertEquals(SERVER.accounts.account("13800000001").get("LoginKey").getAsString(), UserManager.getLoginKey());
        assertEquals("13800000001", UserManager.getAccount());
        assertTrue(started);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        login("654321");
        assertEquals("用户名或密码错误", message);
        assertFalse(started);
        assertEquals("", UserManager.getLoginKey());
    }
}
