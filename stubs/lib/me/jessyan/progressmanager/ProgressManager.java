// Stand-in for ProgressManager (me.jessyan:progressmanager): an OkHttp interceptor that reports how much of a response body has been read, keyed by URL.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private final Map<String, List<ProgressListener>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the progress interceptor to the app's client. Interceptors run in the order they are
     * added: call this before any interceptor that rewrites the URL, so listeners match the URL
     * the code asked for.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // Added with addInterceptor, unlike the library's ProgressManager, which adds its
        // interceptor with addNetworkInterceptor.
        return builder.addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            List<ProgressListener> forUrl = listenersFor(chain.request().url().toString());
            if (forUrl.isEmpty() || response.body() == null) {
                return response;
            }
            return response.newBuilder().body(new ProgressBody(response.body(), forUrl)).build();
        });
    }

    /** Listens to the responses of this URL; called back on the main thread. */
    public synchronized void addResponseListener(String url, ProgressListener listener) {
        // keyed as OkHttp writes the URL (encoded), so it matches the request's
        HttpUrl parsed = HttpUrl.parse(url);
        String key = parsed != null ? parsed.toString() : url;
        List<ProgressListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    private synchronized List<ProgressListener> listenersFor(String url) {
        List<ProgressListener> list = listeners.get(url);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private final class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final List<ProgressListener> listeners;
        private final long id = System.nanoTime();
        private BufferedSource source;
        private long read;

        ProgressBody(ResponseBody body, List<ProgressListener> listeners) {
            this.body = body;
            this.listeners = listeners;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n;
                        try {
                            n = super.read(sink, byteCount);
                        } catch (IOException e) {
                            for (ProgressListener l : listeners) {
                                mainHandler.post(() -> l.onError(id, e));
                            }
                            throw e;
                        }
                        if (n == -1) {
                            return n;
                        }
                        read += n;
                        ProgressInfo info = new ProgressInfo(read, contentLength());
                        for (ProgressListener l : listeners) {
                            // A callback is posted after every read, unlike the library, which
                            // reports at most once per refresh interval (150 ms by default).
                            mainHandler.post(() -> l.onProgress(info));
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
