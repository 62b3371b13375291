/*
 * Application that builds the app's AppComponent and database manager at start, keeps itself as a
 * static Context, and sends all HTTP through one server setting. configureClient is handed to
 * AppComponent for its Retrofit and OkHttp builders, and is applied again here to a separate
 * client that serves the update checker and Glide.
 */
package com.dorvoro.order.app;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.dorvoro.order.common.GreenDaoManager;
import com.jess.arms.di.component.AppComponent;
import com.xuexiang.xupdate.XUpdate;

import java.io.InputStream;

import me.jessyan.progressmanager.ProgressManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class App extends Application implements com.jess.arms.base.App {
    /**
     * Set in onCreate; getContext returns null before then.
     */
    private static App instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = new AppComponent(this, App::configureClient);
        GreenDaoManager.init(this);
        // The update check and Glide's images go the way the app's other requests go.
        OkHttpClient.Builder updateClient = new OkHttpClient.Builder();
        // The Retrofit builder is thrown away; only the client settings are kept.
        configureClient(new Retrofit.Builder(), updateClient);
        OkHttpClient client = updateClient.build();
        XUpdate.setHttpClient(client);
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    /**
     * The server is the order.server setting, read at each request. Every request, the absolute
     * URLs in the code included, goes to its host and port, keeping path and query. Download
     * progress is reported under the URL the code asked for.
     */
    private static void configureClient(Retrofit.Builder retrofit, OkHttpClient.Builder client) {
        retrofit.baseUrl(server());
        ProgressManager.getInstance().with(client);
        client.addInterceptor(chain -> {
            // Read per request, so changing the property redirects later calls without a restart;
            // HttpUrl.get throws IllegalArgumentException on a value it cannot parse.
            HttpUrl server = server();
            return chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port()).build())
                    .build());
        });
    }

    private static HttpUrl server() {
        return HttpUrl.get(System.getProperty("order.server", "http://127.0.0.1:8080/"));
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static Context getContext() {
        return instance;
    }
}
