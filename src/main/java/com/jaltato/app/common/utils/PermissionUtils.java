/*
 * check collects the permissions not yet held. If none are missing, it calls granted at once.
 * Otherwise it adds a RequestFragment with no view that holds the callback and the missing names,
 * asks the system in onCreate and, when the answer comes, removes itself and calls granted or
 * denied. The callback lives only in that fragment instance, so a fragment recreated by the system
 * has none.
 */
package com.jaltato.app.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: granted() at once when all are held, else after the user allows them all;
 * denied() otherwise. The answer comes back through a headless fragment, so hosts forward nothing.
 */
public class PermissionUtils {

    public interface RequestPermissionCallBack {
        void granted();

        void denied();
    }

    /** Camera, for QR scanning; context must be a FragmentActivity. */
    public void checkPermiss(Context context, RequestPermissionCallBack callBack) {
        // The cast throws ClassCastException for a context that is not a FragmentActivity.
        check((FragmentActivity) context, callBack, Manifest.permission.CAMERA);
    }

    /** Storage, for saving a download. */
    public void checkPermiss_1(FragmentActivity activity, RequestPermissionCallBack callBack) {
        check(activity, callBack, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void check(FragmentActivity activity, RequestPermissionCallBack callBack, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            // Only missing permissions are requested; if read storage is held and write is not,
            // only write is asked for.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callBack.granted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callBack = callBack;
        Bundle args = new Bundle();
        args.putStringArray("permissions", missing.toArray(new String[0]));
        fragment.setArguments(args);
        // The fragment is added with no tag and no view; commitAllowingStateLoss lets the request
        // start even after the host has saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        RequestPermissionCallBack callBack;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callBack == null) {
                // Recreated by the system: the caller's callback is gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                // Request code 1 is fixed because each fragment makes only this one request.
                requestPermissions(getArguments().getStringArray("permissions"), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // An empty result array, which the system returns when the request is interrupted,
            // counts as denial.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                // Every entry must be granted; a single denial makes the whole request denied.
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The fragment removes itself before reporting, so it does not stay attached.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                callBack.granted();
            } else {
                callBack.denied();
            }
        }
    }
}
