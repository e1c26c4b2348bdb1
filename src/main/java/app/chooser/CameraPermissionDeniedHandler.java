/*
 * Stateless singleton denial action for the camera permission request: whatever permissions are
 * reported as denied, it only shows a toast saying the camera permission could not be obtained.
 */
package app.chooser;

import app.common.AppUtils;

import java.util.List;

import com.yanzhenjie.permission.Action;

public final class CameraPermissionDeniedHandler implements Action<List<String>> {
    public static final CameraPermissionDeniedHandler instance = new CameraPermissionDeniedHandler();

    @Override
    public final void onAction(List<String> list) {
        AppUtils.showToast("无法获取相机权限");
    }

    private CameraPermissionDeniedHandler() {
    }
}
