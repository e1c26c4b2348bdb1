/*
 * Starts the system package installer for a downloaded APK, then dismisses the update dialog it
 * was made with; DownloadRunnable calls install when the download succeeds.
 */
package app.chooser;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.contact.select.DownloadProgressListener;

import java.io.File;

public class ApkInstaller implements DownloadProgressListener {
    public final VersionUpdateDialog dialog;

    public ApkInstaller(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    public void install(String filePath) {
        VersionUpdateDialog dialog = this.dialog;
        File f = new File(filePath);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getUriForFile(dialog.context, dialog.context.getPackageName() + ".fileProvider", f);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            contentUri = Uri.fromFile(f);
        }

        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        dialog.context.startActivity(intent);
        this.dialog.dismiss();
    }
}
