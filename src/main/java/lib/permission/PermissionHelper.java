/*
 * Built as with(activity).permissions(...); request then either answers at once or adds a
 * RequestFragment, which asks the system and turns its arrays of answers into onGranted and
 * onDenied calls. The fragment receives its permissions and its listener through public fields
 * before it is added, and it removes itself once it has answered.
 */
package lib.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: checks, a request whose answer goes to a PermissionListener, and the
 * app's settings page (answered in onActivityResult with REQUEST_CODE).
 */
public class PermissionHelper {

    /**
     * Used for both the permission request and the settings page, so the caller's onActivityResult
     * must check it.
     */
    public static final int REQUEST_CODE = 1025;

    public final Activity activity;
    /**
     * Empty by default. With no permissions isGranted returns true, so request then answers
     * onGranted with an empty list and all set to true.
     */
    public String[] permissions = new String[0];

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    public PermissionHelper permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers at once when all are granted, else asks the system through a headless fragment.
     */
    public void request(PermissionListener listener) {
        if (isGranted(activity, permissions)) {
            listener.onGranted(Arrays.asList(permissions), true);
            return;
        }
        // The activity must be a FragmentActivity or the cast fails; commitAllowingStateLoss lets
        // the request go out even after state is saved.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitAllowingStateLoss();
    }

    public static void openSettings(Activity activity, List<String> permissions) {
        // The result comes back to activity.onActivityResult with REQUEST_CODE, where the caller
        // must check isGranted again.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void openSettings(Activity activity, String... permissions) {
        openSettings(activity, Arrays.asList(permissions));
    }

    public static class RequestFragment extends Fragment {
        public String[] permissions;
        public PermissionListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment that the system recreates has lost these fields, so it removes itself
            // without asking.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    // A denied permission with no rationale to show is taken as never ask again,
                    // and one such permission sets never for the whole list.
                    never |= !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), names[i]);
                }
            }
            // It is removed before the callbacks run, so each fragment answers once.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A mixed answer calls both: camera granted and storage denied gives
            // onGranted([camera], false) and then onDenied([storage], never). Empty arrays from an
            // interrupted request call neither.
            if (!granted.isEmpty()) {
                listener.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                listener.onDenied(denied, never);
            }
        }
    }
}
