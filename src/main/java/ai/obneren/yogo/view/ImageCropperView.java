/*
 * Pairs a zoomable image view with an ImageCropperCover overlay and saves the part of the image
 * under the cover's window as a JPEG. setImage reads the file's EXIF rotation and pixel size,
 * swapping the size for quarter turns. fitCropArea then sizes and offsets the image view so its
 * shorter side fills the window and its longer side overhangs evenly. The same fit reruns whenever
 * the cover is laid out again, using the stored imageWidth and imageHeight. getCropFile maps the
 * visible rectangle back to source pixels, decodes just that region with subsampling, rotates it
 * upright and writes it to the cache directory.
 */
package ai.obneren.yogo.view;

import ai.obneren.yogo.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.exifinterface.media.ExifInterface;

import app.common.AppUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;


import logging.core.Logger;

public class ImageCropperView extends ConstraintLayout {
    public PinchToZoomDraweeView imageView;
    public ImageCropperCover cropperCover;

    /**
     * Shown pixel size of the current file, corrected for rotation; zero means no usable image,
     * which makes fitCropArea return early and getCropFile return null.
     */
    public int imageWidth = 0;
    public int imageHeight = 0;
    /**
     * EXIF rotation in degrees as given by getRotationDegrees; it drives both the size swap and
     * the region mapping.
     */
    public int imageRotation = 0;
    public String imagePath;

    public ImageCropperView(Context context) {
        this(context, null);
    }

    public ImageCropperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCropperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = inflate(context, R.layout.widget_image_cropper, this);
        imageView = root.findViewById(R.id.zoomView);
        cropperCover = root.findViewById(R.id.cropperCover);

        // Re-fits whenever the cover's bounds change, because the window depends on its size;
        // before any image is set, the zero sizes make this a no-op.
        cropperCover.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                fitCropArea(imageWidth, imageHeight);
            }
        });
    }

    /**
     * Example: a 300x300 window at left 50, top 200 and a 4000x3000 image give
     * w=4000*300/3000=400, h=300, l=50-(400-300)/2=0 and t=200. visibleRect is then
     * (50,0,350,300), the centred square of the scaled image. Non-positive sizes return before the
     * layout is touched.
     */
    public final void fitCropArea(int imgW, int imgH) {
        if (imgW <= 0 || imgH <= 0) {
            return;
        }
        // 获取裁剪区域和图片大小
        RectF chooseRect = cropperCover.getChooseArea();
        int chooseW = (int) chooseRect.width();
        int chooseH = (int) chooseRect.height();

        if (imgW > imgH) {
            // 水平切割,做等比例缩放,调整大小和位置
            int w = imgW * chooseH / imgH;
            int h = chooseH;
            int l = (int) (chooseRect.left - (w - chooseH) / 2);
            int t = (int) chooseRect.top;

            // The cast throws ClassCastException unless the image view's params are
            // UnlimitedSizeLayout.OffsetLayoutParams, which carry the left and top offsets set
            // here.
            UnlimitedSizeLayout.OffsetLayoutParams lp = (UnlimitedSizeLayout.OffsetLayoutParams) imageView.getLayoutParams();
            lp.width = w;
            lp.height = h;
            lp.left = l;
            lp.top = t;

            imageView.setLayoutParams(lp);

            // 设置预览区域,从原图中裁剪出中间区域显示
            RectF originRect = new RectF(0, 0, w, h);
            RectF visibleRect = new RectF((w - h) / 2, 0, (w + h) / 2, h);

            // 更新显示区域
            imageView.setVisibleRect(originRect, visibleRect);

            Logger.instance.info("originRect:%s chooseRect:%s", originRect.toString(), chooseRect.toString());
        } else {
            // 垂直切割,等比例缩放,调整大小和位置
            int w = chooseW;
            // Portrait and square images fill the window width and overhang vertically by (h -
            // chooseW)/2 at each end.
            int h = imgH * chooseW / imgW;
            int l = (int) chooseRect.left;
            int t = (int) (chooseRect.top - (h - chooseW) / 2);

            UnlimitedSizeLayout.OffsetLayoutParams lp = (UnlimitedSizeLayout.OffsetLayoutParams) imageView.getLayoutParams();
            lp.width = w;
            lp.height = h;
            lp.left = l;
            lp.top = t;

            imageView.setLayoutParams(lp);

            // 设置预览区域
            RectF originRect = new RectF(0, 0, w, h);
            RectF visibleRect = new RectF(0, (h - w) / 2, w, (h + w) / 2);

            // 更新显示区域
            imageView.setVisibleRect(originRect, visibleRect);

            Logger.instance.info("originRect:%s chooseRect:%s", originRect.toString(), chooseRect.toString());
        }
    }

    @Nullable
    public File getCropFile() {
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            try {
                RectF intersectRect = imageView.getIntersectRect();
                RectF wholeRect = imageView.getWholeRect();

                Logger.instance.debug("intersectRect:%s", intersectRect.toString());

                // 将区域平移到以整图左上角为原点
                intersectRect.offset(-wholeRect.left, -wholeRect.top);
                wholeRect.offset(-wholeRect.left, -wholeRect.top);

                if (imageWidth > 0 && imageHeight > 0) {
                    // 计算图片缩放比例
                    float scale = imageWidth / wholeRect.width();

                    BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(imagePath, false);
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inJustDecodeBounds = true;

                    // 矫正区域,根据旋转角度
                    RectF adjustRect = null;
                    Rect decodeRect = null;

                    // The file stores its pixels unrotated, so the crop is turned back by the EXIF
                    // angle before decoding. For 90 degrees with a 300x400 whole and crop
                    // (0,50,300,350), adjustRect becomes (50,0,350,300), which is then scaled.
                    if (imageRotation == 270) {
                        adjustRect = new RectF(
                                wholeRect.height() - intersectRect.bottom, intersectRect.left,
                                wholeRect.height() - intersectRect.top, intersectRect.right);

                        decodeRect = new Rect((int) (adjustRect.left * scale), (int) (adjustRect.top * scale),
                                (int) (adjustRect.right * scale), (int) (adjustRect.bottom * scale));

                    } else if (imageRotation == 180) {
                        adjustRect = new RectF(
                                wholeRect.width() - intersectRect.right, wholeRect.height() - intersectRect.bottom,
                                wholeRect.width() - intersectRect.left, wholeRect.height() - intersectRect.top);

                        decodeRect = new Rect((int) (adjustRect.left * scale), (int) (adjustRect.top * scale),
                                (int) (adjustRect.right * scale), (int) (adjustRect.bottom * scale));
                    } else if (imageRotation == 90) {
                        adjustRect = new RectF(
                                intersectRect.top - wholeRect.top, wholeRect.width() - intersectRect.right,
                                intersectRect.bottom - wholeRect.top, wholeRect.width() - intersectRect.left);

                        decodeRect = new Rect((int) (adjustRect.left * scale), (int) (adjustRect.top * scale),
                                (int) (adjustRect.right * scale), (int) (adjustRect.bottom * scale));
                    } else {
                        // 直接使用区域
                        decodeRect = new Rect((int) (intersectRect.left * scale), (int) (intersectRect.top * scale),
                                                (int) (intersectRect.right * scale), (int) (intersectRect.bottom * scale));
                    }

                    // This bounds-only pass supplies outWidth and outHeight for the region, which
                    // choose the subsampling factor below.
                    decoder.decodeRegion(decodeRect, decodeOptions);

                    // 计算压缩参数里
                    int factor = 1;
                    // The budget is 8,388,608 pixels, and factor starts at 1. For 6000x4000 =
                    // 24,000,000, half is 12,000,000 and still over the budget; a quarter is
                    // 6,000,000 and fits, so factor is 2.
                    long maxSize = 2 * 1024 * 1024 * 2;
                    long outSize = decodeOptions.outWidth * decodeOptions.outHeight;
                    while (outSize * (1. / Math.pow(2, factor)) > maxSize) {
                        factor++;
                    }

                    // Fresh options drop the bounds-only flag so the second call decodes real
                    // pixels at the chosen sample size.
                    decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inSampleSize = factor;

                    Bitmap bitmap = decoder.decodeRegion(decodeRect, decodeOptions);
                    decoder.recycle();

                    // Rotating by the EXIF angle turns the region, which was decoded in stored
                    // orientation, upright.
                    if (imageRotation > 0) {
                        // 旋转图片
                        Matrix matrix = new Matrix();
                        matrix.postRotate(imageRotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                bitmap.getHeight(), matrix, false);
                    }


                    String dst = getContext().getCacheDir().getAbsolutePath() + "/cache_avatar.jpg";
                    File dstFile = new File(dst);
                    if (dstFile.exists()) {
                        dstFile.delete();
                    }

                    // Passing true recycles the bitmap after writing, so it must not be used after
                    // this call.
                    saveBitmap(bitmap, dst, true);

                    return new File(dst);
                }
            } catch (IOException e) {
                Logger.instance.error(e);
            }
        }
        return null;
    }

    /**
     * Sizes are cleared first, so a file whose size can't be read leaves no usable image and
     * fitCropArea and getCropFile return early.
     */
    public void setImage(String imagePath) {
        // 重置显示大小
        imageWidth = 0;
        imageHeight = 0;

        // 获取图片旋转角度
        int orientation = 0;
        if (!TextUtils.isEmpty(imagePath)) {
            try (FileInputStream in = new FileInputStream(imagePath)) {
                ExifInterface exifInterface = new ExifInterface(in);
                // An unreadable file or EXIF block leaves the rotation at 0.
                orientation = exifInterface.getRotationDegrees();
            } catch (IOException e) {
                //ignore
            }
        }
        imageRotation = orientation;

        // 获取图片大小
        Size imgSize = null;
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inJustDecodeBounds = true;
            // The bounds-only decode reads the size without loading pixels; when decoding fails,
            // outWidth and outHeight are -1, which the positive-size check below rejects.
            BitmapFactory.decodeFile(imagePath, decodeOptions);

            imgSize = new Size(decodeOptions.outWidth, decodeOptions.outHeight);
        }

        if (imgSize != null) {
            imageWidth = imgSize.getWidth();
            imageHeight = imgSize.getHeight();

            // 旋转时互换图片大小
            if (imageRotation == 90 || imageRotation == 270) {
                imageWidth = imgSize.getHeight();
                imageHeight = imgSize.getWidth();
            }

            if (imageWidth > 0 && imageHeight > 0) {
                fitCropArea(imageWidth, imageHeight);

                // The path is recorded only for images with a valid size, just before loading them
                // into the view.
                this.imagePath = imagePath;
                AppUtils.loadImageWithCache(imageView, imagePath);
            }
        }
    }

    /**
     * Fits using the raw resource size with no EXIF handling, and clears imagePath so getCropFile
     * returns null for resource images. imageWidth and imageHeight are left as they were.
     */
    private void setImage(int resId) {
        Size imgSize = null;
        try {
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), resId, decodeOptions);

            imgSize = new Size(decodeOptions.outWidth, decodeOptions.outHeight);
        } catch (IllegalArgumentException ignore) {
        }

        if (imgSize != null) {
            fitCropArea(imgSize.getWidth(), imgSize.getHeight());
            imagePath = null;
            imageView.setImageResource(resId);
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 75. The result is true once the file stream opened and
     * compress ran, and false on FileNotFoundException. The buffered stream is flushed and closed
     * in finally, and recycling, when asked, happens even on failure.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath, boolean recycle) {
        boolean saved = false;
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(filePath);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, bufferedOutputStream);

            saved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (recycle) {
                bitmap.recycle();
            }
        }
        return saved;
    }
}
