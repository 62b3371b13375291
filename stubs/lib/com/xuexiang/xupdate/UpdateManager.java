// Stand-in for XUpdate's UpdateManager: fetches the version file, runs the app's parser, and asks the user when there is an update.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateManager {
    private static final String TAG = "XUpdate";

    /** Shows the update prompt; a forced update has no way to decline. */
    static void prompt(Context context, UpdateEntity entity) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The positive button hands the download URL to whatever app views it, unlike XUpdate,
        // which downloads and installs the package itself.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + entity.getVersionName())
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("立即升级", (d, which) -> context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()))));
        if (!entity.isForce()) {
            dialog.setNegativeButton("以后再说", null);
        }
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OkHttpClient client;
        private String url;
        private IUpdateParser parser;

        Builder(Context context, OkHttpClient client) {
            this.context = context;
            this.client = client;
        }

        /** Where the version file is. */
        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        /** The app's parser runs on the main thread; its update, if any, is prompted for. */
        private void parse(String body) {
            try {
                UpdateEntity entity = parser.parseJson(body);
                if (entity != null && entity.isHasUpdate()) {
                    prompt(context, entity);
                }
            } catch (Exception e) {
                Log.w(TAG, "version file not understood: " + url, e);
            }
        }

        /** Fetches the file in the background, then parses it on the main thread. */
        public void update() {
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.w(TAG, "version file not fetched: " + url, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            Log.w(TAG, "version file answered " + r.code() + ": " + url);
                            return;
                        }
                        String body = r.body().string();
                        new Handler(Looper.getMainLooper()).post(() -> parse(body));
                    }
                }
            });
        }
    }
}
