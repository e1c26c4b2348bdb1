package app.chooser;

import app.common.AppUtils;

import java.util.List;

import o.t.a.a_2;

public final class CameraPermissionDeniedHandler implements a_2<List<String>> {
    public static final CameraPermissionDeniedHandler instance = new CameraPermissionDeniedHandler();

    @Override
    public final void onAction(List<String> list) {
        AppUtils.showToast("无法获取相机权限");
    }

    private CameraPermissionDeniedHandler() {
    }
}
