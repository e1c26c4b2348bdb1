// Stand-in for XXPermissions (not served): runtime permission requests written from the app's calls.
package com.hjq.permissions;

import java.util.List;

/** Told which of the asked permissions were granted and which denied. */
public interface OnPermissionCallback {
    /** all is true when every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when the user chose not to be asked again for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
