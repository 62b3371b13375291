/*
 * Declares the contract for HTTP GET, POST and file download that UpdateAppBean carries as
 * httpManager.
 */
package com.dorvoro.order.widget.update;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.Map;

/**
 * Extends Serializable so an UpdateAppBean holding a manager stays serializable in the dialog's
 * arguments.
 */
public interface DownLoadManager extends Serializable {

    void asyncGet(@NonNull String url, Map<String, String> params, @NonNull HttpCallback callback);

    void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpCallback callback);

    void download(@NonNull String url, @NonNull String targetDir, @NonNull String fileName, @NonNull DownloadCallback callback);

    interface HttpCallback {
    }

    interface DownloadCallback {
    }
}
