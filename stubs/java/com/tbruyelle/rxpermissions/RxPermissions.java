/*
 * Stand-in for the RxPermissions library (its RxJava 1 flavour, com.tbruyelle.rxpermissions),
 * which is not served. It has only the members the app calls: the constructor and
 * request(String...). It asks the Activity for runtime permissions through the Android API, by
 * way of a headless fragment that receives the answer, and reports through an rx.Observable.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    static final String FRAGMENT_TAG = "com.tbruyelle.rxpermissions.RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * On subscription (on the main thread) asks for the permissions not yet granted, then emits
     * one value, true when every permission is granted, and completes.
     */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("request needs at least one permission");
        }
        return Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!granted(permission)) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    deliver(subscriber, true);
                    return;
                }
                PermissionsFragment fragment = fragment();
                if (fragment == null) {
                    deliver(subscriber, false);
                    return;
                }
                fragment.ask(missing.toArray(new String[missing.size()]), new PermissionsFragment.Callback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        deliver(subscriber, allGranted);
                    }
                });
            }
        });
    }

    private boolean granted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static void deliver(Subscriber<? super Boolean> subscriber, boolean value) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(value);
            subscriber.onCompleted();
        }
    }

    private PermissionsFragment fragment() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        FragmentManager manager = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment.isAdded() ? fragment : null;
    }

    /**
     * A fragment with no view, added to the Activity so that the system's answer to a
     * permission request comes back to this class.
     */
    public static class PermissionsFragment extends Fragment {

        interface Callback {
            void onResult(boolean allGranted);
        }

        private final SparseArray<Callback> callbacks = new SparseArray<>();
        private int nextRequestCode = 1;

        public PermissionsFragment() {
        }

        void ask(String[] permissions, Callback callback) {
            int requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode % 0xff + 1;
            callbacks.put(requestCode, callback);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Callback callback = callbacks.get(requestCode);
            if (callback == null) {
                return;
            }
            callbacks.remove(requestCode);
            // An empty answer means the request was cancelled.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            callback.onResult(allGranted);
        }
    }
}
