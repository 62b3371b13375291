// Stand-in for MVPArms' RepositoryManager: real Retrofit services (Gson, RxJava 2) over OkHttp, built on first use.
package com.jess.arms.integration;

import android.content.Context;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {

    /** The app's network settings (base URL, interceptors), applied when the client is first built. */
    public interface ClientConfig {
        void apply(Retrofit.Builder retrofit, OkHttpClient.Builder client);
    }

    private final Context context;
    private final Gson gson;
    private final ClientConfig config;
    private Retrofit retrofit;

    public RepositoryManager(Context context, Gson gson, ClientConfig config) {
        this.context = context;
        this.gson = gson;
        this.config = config;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            config.apply(builder, client);
            retrofit = builder.client(client.build()).build();
        }
        // Every call makes a new service proxy here, while MVPArms's RepositoryManager keeps the
        // service made for each class in a cache and hands that back.
        return retrofit.create(service);
    }

    @Override
    public Context getContext() {
        return context;
    }
}
