// Stand-in for MVPArms' AppComponent: the app-wide Gson, repository manager and RxErrorHandler.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppComponent {
    /**
     * A plain default Gson here, whereas MVPArms builds its Gson through the app's
     * GsonConfiguration.
     */
    private final Gson gson = new Gson();
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler = new RxErrorHandler();

    public AppComponent(Application application, RepositoryManager.ClientConfig config) {
        repositoryManager = new RepositoryManager(application, gson, config);
    }

    public Gson gson() {
        return gson;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }
}
