// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks Android for runtime permissions through a headless fragment.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Permission per name, in order, then completes. Permissions already granted are
     * not asked for; the others are asked for together in one system request.
     */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.<Permission>create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                for (String p : permissions) {
                    emitter.onNext(new Permission(p, true, false));
                }
                emitter.onComplete();
                return;
            }
            requestFragment().request(permissions, missing.toArray(new String[0]), emitter);
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Holds no view; it only receives the system's answer. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        /**
         * This fragment is not retained across recreation, whereas RxPermissions' own fragment
         * calls setRetainInstance(true) so that a pending request outlives a rotation.
         */
        private String[] all;
        private ObservableEmitter<Permission> emitter;

        void request(String[] all, String[] missing, ObservableEmitter<Permission> emitter) {
            this.all = all;
            // Only one pending emitter is kept, so a second request made before the answer
            // replaces it and the first Observable never completes; RxPermissions instead keeps a
            // subject per permission name.
            this.emitter = emitter;
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || emitter == null) {
                return;
            }
            ObservableEmitter<Permission> e = emitter;
            emitter = null;
            for (String p : all) {
                boolean granted = ContextCompat.checkSelfPermission(requireContext(), p)
                        == PackageManager.PERMISSION_GRANTED;
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(p)) {
                        granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
                e.onNext(new Permission(p, granted,
                        !granted && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), p)));
            }
            e.onComplete();
        }
    }
}
