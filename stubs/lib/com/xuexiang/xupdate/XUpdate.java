// Stand-in for XUpdate's entry class (com.xuexiang.xupdate.XUpdate): starts an update check and holds the HTTP client it uses.
package com.xuexiang.xupdate;

import android.content.Context;

import okhttp3.OkHttpClient;

public class XUpdate {
    private static OkHttpClient client = new OkHttpClient();

    /** The app hands in its own client, so the version file is fetched the way the app's requests are. */
    public static void setHttpClient(OkHttpClient httpClient) {
        client = httpClient;
    }

    /** A builder for one update check from this context. */
    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context, client);
    }
}
