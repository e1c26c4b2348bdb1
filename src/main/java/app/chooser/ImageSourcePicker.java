/*
 * Builds a bottom menu for choosing an image source and wires each item to a runtime-permission
 * check. Callers set sourceType, imagePath and resultCallback before buildOptions, because the
 * click handler reads these fields when an item is tapped. The camera and album items end by
 * handing an Intent to resultCallback for the caller to launch. The save item writes imagePath
 * into the picture directory itself, downloading URLs that start with http through Glide first.
 * Items are matched by their localized label, so the strings used to build the list must equal
 * those compared in the click handler.
 */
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

import com.bumptech.glide.RequestBuilder;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.Runtime;

import timber.log.Timber;

import java.io.File;
import java.util.List;
import com.bumptech.glide.Glide;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Boot;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;

/**
 * 选项类型
 * 0相机、相册、保存
 * 1相机、相册
 * 2保存
 */
public class ImageSourcePicker {
    /**
     * Used for string lookups, permission requests, Glide and FileProvider; BitmapSaveTarget also
     * reads it through its owner reference.
     */
    public Context context;
    /**
     * Local path or URL to save, read only by the save item; an empty value skips the save but
     * still fires the callback.
     */
    public String imagePath;
    /**
     * Values other than 0, 1 and 2 fall through the switch without adding any items.
     */
    public int sourceType;
    /**
     * Optional; every branch checks it for null before calling it.
     */
    public ImageResultCallback resultCallback;

    public ImageSourcePicker(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Returns a new dialog on each call and shows nothing itself, so the caller must show it.
     */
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
                // FileProvider resolves this authority and file only if the manifest provider
                // declares them; otherwise getUriForFile throws. EXTRA_OUTPUT makes the camera app
                // store the full-size photo at this file instead of returning a thumbnail.
                Uri photoUri = FileProvider.getUriForFile(context, "ai.obneren.yogo.FileProvider", new File(CachePaths.cameraCachePath));
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // setFlags replaces any flags already on the intent, leaving only the read grant
                // for the output URI.
                captureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Shared by both permission paths, so the callback is raised the same way whether
                // permission was already held or was just granted.
                Runnable action = () -> {
                    if (resultCallback != null) {
                        resultCallback.onImageResult(view, item, position, captureIntent);
                    }
                };

                String[] cameraPermissions = {Manifest.permission.CAMERA};
                // When permission is already held, the action runs at once within this click.
                // Otherwise a runtime request is started and the action runs only from the grant
                // callback, with denial going to the shared toast handler.
                if (AndPermission.hasPermissions(context, cameraPermissions)) {
                    action.run();
                } else {
                    RuntimeOption runtimeOptions = AndPermission.with(context).runtime();
                    PermissionRequest request = runtimeOptions.permission(new String[]{Manifest.permission.CAMERA});
                    PermissionRequest cameraRequest = request;
                    cameraRequest.onGranted(new RunnableCallback(action));
                    cameraRequest.onDenied(CameraPermissionDeniedHandler.instance);
                    cameraRequest.start();
                }
            } else if (context.getString(R.string.album).equals(item)) {
                RuntimeOption runtimeOptions = AndPermission.with(context).runtime();
                PermissionRequest request = runtimeOptions.permission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                // The pick intent is handed to the callback only after storage read permission is
                // granted; launching it is left to the callback.
                Action<List<String>> onGranted = it -> {
                    Uri externalUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    Intent pickIntent = new Intent(Intent.ACTION_PICK);
                    pickIntent.setType("image/*");
                    if (resultCallback != null) {
                        resultCallback.onImageResult(view, item, position, pickIntent);
                    }
                };
                PermissionRequest albumRequest = request;
                albumRequest.onGranted(onGranted);
                // A toast is shown only when the denied list is non-null and non-empty.
                albumRequest.onDenied(it -> {
                    if (it != null && !it.isEmpty()) {
                        AppUtils.showToast("浏览相册需要读取外存的权限");
                    }
                });
                albumRequest.start();
            } else if (context.getString(R.string.save).equals(item)) {
                RuntimeOption runtimeOptions = AndPermission.with(context).runtime();
                PermissionRequest request = runtimeOptions.permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                // Runs after write permission is granted: it makes sure the picture directory
                // exists, saves the image, then notifies the callback.
                Action<List<String>> onGranted = it -> {
                    File cacheDir = new File(CachePaths.pictureDir);
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }
                    Timber.d("imagePath:%s", imagePath);
                    if (!TextUtils.isEmpty(imagePath)) {
                        // remote images are downloaded through Glide before saving
                        if (!TextUtils.isEmpty(imagePath) && imagePath.toLowerCase().startsWith("http")) {
                            // The temp PNG in the app cache directory is named by the current time
                            // in milliseconds, so repeated saves get distinct names unless two
                            // fall in the same millisecond.
                            String tmpFilePath = context.getCacheDir() + File.separator + System.currentTimeMillis() + ".png";
                            RequestBuilder<Bitmap> bitmapRequest = Glide.with(context).asBitmap();
                            bitmapRequest.load(ImageUriUtils.toUri(imagePath));
                            // Glide loads asynchronously; once the bitmap arrives,
                            // BitmapSaveTarget writes the temp PNG and copies it into cacheDir.
                            bitmapRequest.into(new BitmapSaveTarget(this, tmpFilePath, cacheDir));
                        } else {
                            // Local paths are copied straight into the picture directory without
                            // going through Glide.
                            AppUtils.saveImageToGallery(context, imagePath, cacheDir.getAbsolutePath());
                        }
                    }

                    // Fires right after the save is started, with a null intent, so for remote
                    // images the download may still be running when the caller is told.
                    if (resultCallback != null) {
                        resultCallback.onImageResult(view, item, position, null);
                    }
                };
                PermissionRequest saveRequest = request;
                saveRequest.onGranted(onGranted);
                saveRequest.onDenied(it -> {
                    if (it != null && !it.isEmpty()) {
                        AppUtils.showToast("保存需要写外存的权限");
                    }
                });
                saveRequest.start();
            }
        };
        // The dialog only receives params; the items and all click handling live in params.
        BottomMenuDialog dialog = new BottomMenuDialog();
        dialog.params = params;
        return dialog;
    }
}
