/*
 * Dialog button handler used by two fragments and chosen by mode: mode 0 cancels the pending
 * order, and any other mode serves RegisterFragment's choice of image source. For
 * RegisterFragment, the clicked index picks the gallery (0) or the camera (any other index). Each
 * path first checks the permissions its API level needs, requests any that are denied and returns.
 * Only when none are missing does it open the picker or camera. The Fragment field is cast to the
 * type its mode expects, so a mismatch throws ClassCastException.
 */
package app.orderdetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.centrailized.ui.registration.RegisterFragment;

import java.util.ArrayList;

import app.collections.PermissionUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final Fragment FragmentDialogClickListener;
    public final int mode;

    public FragmentDialogClickListener(Fragment fragment, int i) {
        this.mode = i;
        this.FragmentDialogClickListener = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        // granted starts true and turns false only when a permission request is issued, and each
        // branch issues at most one request.
        boolean granted = true;
        Fragment fragment = this.FragmentDialogClickListener;
        switch (mode) {
            case 0: {
                PendingOrderDetailFragment pendingOrderDetailFragment = (PendingOrderDetailFragment) fragment;
                int requestCode = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // paymentRetryCount is passed to cancelOrder, and the result goes to
                // OrderStatusObserver mode 1 on the view lifecycle.
                pendingOrderDetailFragment.getViewModel().cancelOrder(pendingOrderDetailFragment.getViewModel().paymentRetryCount).observe(pendingOrderDetailFragment.getViewLifecycleOwner(), new OrderStatusObserver(pendingOrderDetailFragment, 1));
                return;
            }
            default: {
                RegisterFragment registerFragment = (RegisterFragment) fragment;
                KProperty<Object>[] properties = RegisterFragment.properties;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                if (i == 0) {
                    Intent intent;
                    // Below API level 33 the gallery needs both external storage permissions. From
                    // 33 on, the pick intent is sent with no check.
                    if (Build.VERSION.SDK_INT < 33) {
                        FragmentActivity activity = registerFragment.requireActivity();
                        Iterable permissions = PermissionUtil.asList(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                        ArrayList<String> deniedPermissions = new ArrayList<>();
                        for (String permission : (Iterable<String>) permissions) {
                            // -1 is PackageManager.PERMISSION_DENIED, so only missing permissions
                            // are collected. For example, with read granted and write denied, only
                            // write is requested.
                            if (activity.checkCallingOrSelfPermission(permission) == -1) {
                                deniedPermissions.add(permission);
                            }
                        }
                        if (!deniedPermissions.isEmpty()) {
                            // Request code 1000 tags this permission request. The method then
                            // returns without starting the picker.
                            ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[deniedPermissions.size()]), 1000);
                            granted = false;
                        }
                        if (!granted) {
                            return;
                        }
                        intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    } else {
                        intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    }
                    intent.setType("image/*");
                    // The same code 1000 is used for the picker's activity result.
                    registerFragment.startActivityForResult(intent, 1000);
                    return;
                } else {
                    // Runtime permissions for the camera path are checked only for API levels 23
                    // to 32. Below 23 or from 33 on, the camera opens directly.
                    if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 33) {
                        FragmentActivity activity = registerFragment.requireActivity();
                        Iterable permissions = PermissionUtil.asList(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
                        ArrayList<String> deniedPermissions = new ArrayList<>();
                        for (String permission : (Iterable<String>) permissions) {
                            if (activity.checkCallingOrSelfPermission(permission) == -1) {
                                deniedPermissions.add(permission);
                            }
                        }
                        if (!deniedPermissions.isEmpty()) {
                            // Missing camera-path permissions are requested with code 2000, and
                            // the camera is not opened on this click.
                            ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[deniedPermissions.size()]), 2000);
                            granted = false;
                        }
                        if (!granted) {
                            return;
                        }
                    }
                    registerFragment.openCamera();
                    return;
                }
            }
        }
    }
}
