package app.chooser;

import ai.obneren.yogo.R;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.chat.util.ImageUriUtils;
import app.common.AppUtils;
import app.media.CachePaths;
import app.ui.dialog.BottomMenuDialog;

import o.d.a.h;
import o.t.a.i.d;
import o.t.a.i.e_2;

import w.a.a_2;

import java.io.File;
import java.util.List;

/**
 * 选项类型
 * 0相机、相册、保存
 * 1相机、相册
 * 2保存
 */
public class ImageSourcePicker {
    public Context context;
    public String imagePath;
    public int sourceType;
    public ImageResultCallback resultCallback;

    public ImageSourcePicker(@NonNull Context context) {
        this.context = context;
    }

    public BottomMenuDialog buildOptions() {
        BottomMenuDialog.MenuParams params = new BottomMenuDialog.MenuParams();
        switch (sourceType) {
            case 0: {
                CharSequence[] options = {context.getString(R.string.take_photo), context.getString(R.string.album), context.getString(R.string.save)};
                params.items.clear();
                for (CharSequence option : options) {
                    params.items.add(option);
                }
                break;
            }
            case 1: {
                CharSequence[] options = {context.getString(R.string.take_photo), context.getString(R.string.album)};
                params.items.clear();
                for (CharSequence option : options) {
                    params.items.add(option);
                }
                break;
            }
            case 2: {
                CharSequence[] options = {context.getString(R.string.save)};
                params.items.clear();
                for (CharSequence option : options) {
                    params.items.add(option);
                }
                break;
            }
        }

        params.cancelable = false;
        params.itemClickListener = (view, item, position) -> {
            if (context.getString(R.string.take_photo).equals(item)) {
                Uri photoUri = FileProvider.getUriForFile(context, "ai.obneren.yogo.FileProvider", new File(CachePaths.cameraCachePath));
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                captureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Runnable action = () -> {
                    if (resultCallback != null) {
                        resultCallback.onImageResult(view, item, position, captureIntent);
                    }
                };

                String[] cameraPermissions = {Manifest.permission.CAMERA};
                if (o.t.a.b.a.a(context, cameraPermissions)) {
                    action.run();
                } else {
                    o.t.a.i.f.a_2 runtimeOptions = ((o.t.a.c) o.t.a.b.b(context)).a();
                    d request = ((e_2) runtimeOptions).a(new String[]{Manifest.permission.CAMERA});
                    o.t.a.i.a_2 cameraRequest = (o.t.a.i.a_2) request;
                    cameraRequest.d_3 = new RunnableCallback(action);
                    cameraRequest.e = CameraPermissionDeniedHandler.instance;
                    cameraRequest.b();
                }
            } else if (context.getString(R.string.album).equals(item)) {
                o.t.a.i.f.a_2 runtimeOptions = ((o.t.a.c) o.t.a.b.b(context)).a();
                d request = ((e_2) runtimeOptions).a(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                o.t.a.a_2<List<String>> onGranted = it -> {
                    Uri externalUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    Intent pickIntent = new Intent(Intent.ACTION_PICK);
                    pickIntent.setType("image/*");
                    if (resultCallback != null) {
                        resultCallback.onImageResult(view, item, position, pickIntent);
                    }
                };
                o.t.a.i.a_2 albumRequest = (o.t.a.i.a_2) request;
                albumRequest.d_3 = onGranted;
                albumRequest.e = it -> {
                    if (it != null && !it.isEmpty()) {
                        AppUtils.showToast("浏览相册需要读取外存的权限");
                    }
                };
                albumRequest.b();
            } else if (context.getString(R.string.save).equals(item)) {
                o.t.a.i.f.a_2 runtimeOptions = ((o.t.a.c) o.t.a.b.b(context)).a();
                d request = ((e_2) runtimeOptions).a(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                o.t.a.a_2<List<String>> onGranted = it -> {
                    File cacheDir = new File(CachePaths.pictureDir);
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }
                    a_2.d.a("imagePath:%s", imagePath);
                    if (!TextUtils.isEmpty(imagePath)) {
                        // remote images are downloaded through Glide before saving
                        if (!TextUtils.isEmpty(imagePath) && imagePath.toLowerCase().startsWith("http")) {
                            String tmpFilePath = context.getCacheDir() + File.separator + System.currentTimeMillis() + ".png";
                            h<Bitmap> bitmapRequest = o.d.a.b.b(context).a();
                            bitmapRequest.a(ImageUriUtils.toLoadModel(imagePath));
                            bitmapRequest.a(new BitmapSaveTarget(this, tmpFilePath, cacheDir));
                        } else {
                            AppUtils.saveImageToGallery(context, imagePath, cacheDir.getAbsolutePath());
                        }
                    }

                    if (resultCallback != null) {
                        resultCallback.onImageResult(view, item, position, null);
                    }
                };
                o.t.a.i.a_2 saveRequest = (o.t.a.i.a_2) request;
                saveRequest.d_3 = onGranted;
                saveRequest.e = it -> {
                    if (it != null && !it.isEmpty()) {
                        AppUtils.showToast("保存需要写外存的权限");
                    }
                };
                saveRequest.b();
            }
        };
        BottomMenuDialog dialog = new BottomMenuDialog();
        dialog.params = params;
        return dialog;
    }
}
