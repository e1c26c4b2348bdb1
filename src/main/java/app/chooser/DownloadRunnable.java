/*
 * Runs the app-update download for a VersionUpdateDialog. It queues the dialog's FileDownloader
 * URL with the system DownloadManager, saving into the app's external downloads folder, then
 * repeatedly queries that download's row. While the download runs, it sends byte counts to the
 * dialog's progressHandler and sets the progress bar. On success it passes the saved path to the
 * ApkInstaller listener. On failure, or when the row is gone, it posts UI changes that show the
 * update button again. The loop blocks until one of those outcomes, so it belongs on a worker
 * thread.
 */
package app.chooser;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.view.View;

import app.chat.util.FileDownloader;

import java.io.File;
import timber.log.Timber;

public class DownloadRunnable implements Runnable {
    public final VersionUpdateDialog dialog;

    public DownloadRunnable(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        FileDownloader downloader = this.dialog.downloader;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloader.url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(downloader.saveName);
        request.setDescription("正在下载......");
        request.setVisibleInDownloadsUi(true);
        // The absolute path is stored in fileName, so the success case installs exactly the file
        // this request writes.
        File f = new File(downloader.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downloader.saveName);
        request.setDestinationUri(Uri.fromFile(f));
        downloader.fileName = f.getAbsolutePath();
        // Looks up the DownloadManager system service only if the downloader does not already hold
        // one.
        if (downloader.downloadManager == null) {
            downloader.downloadManager = (DownloadManager) downloader.context.getSystemService("download");
        }

        if (downloader.downloadManager != null) {
            if (downloader.progressListener != null) {
                Timber.i("准备下载", new Object[0]);
            }

            // The returned id filters every later status query to this one download.
            downloader.downloadId = downloader.downloadManager.enqueue(request);
        }

        new Intent();
        boolean running = true;

        // poll the download until it succeeds or fails
        while (running) {
            DownloadManager.Query query = new DownloadManager.Query();
            Timber.e(String.valueOf(downloader.downloadId), new Object[0]);
            query.setFilterById(downloader.downloadId);

            try (Cursor cursor = downloader.downloadManager.query(query)) {
                // Slots hold bytes so far, total size and status; the two -1 values mean "not yet
                // read".
                int[] downloadBytes = new int[]{-1, -1, 0};
                if (cursor != null && cursor.moveToFirst()) {
                    int downloadStatus = cursor.getInt(cursor.getColumnIndex("status"));
                    Timber.e("download_status = %s", new Object[]{String.valueOf(downloadStatus)});
                    switch (downloadStatus) {
                        case DownloadManager.STATUS_RUNNING:
                            Timber.i("下载中", new Object[0]);
                            downloadBytes[0] = cursor.getInt(cursor.getColumnIndexOrThrow("bytes_so_far"));
                            downloadBytes[1] = cursor.getInt(cursor.getColumnIndexOrThrow("total_size"));
                            downloadBytes[2] = cursor.getInt(cursor.getColumnIndex("status"));
                            Timber.i("下载文件的进度" + downloadBytes[0], new Object[0]);
                            // If roundedRatio returns 0.25 (for example, 2,500,000 of 10,000,000
                            // bytes), percent is (int)(0.25 * 100) = 25. arg1 and arg2 carry the
                            // raw byte counts to the handler.
                            double progress = downloader.roundedRatio(downloadBytes[0], downloadBytes[1]);
                            if (downloader.progressListener != null) {
                                int percent = (int) (progress * 100.0);
                                // The listener is cast to ApkInstaller to reach its dialog's
                                // handler and widgets.
                                ApkInstaller installer = (ApkInstaller) downloader.progressListener;
                                Message msg = Message.obtain();
                                msg.arg1 = downloadBytes[0];
                                msg.arg2 = downloadBytes[1];
                                installer.dialog.progressHandler.sendMessage(msg);
                                installer.dialog.progressBar.setProgress(percent);
                            }
                            break;
                        // Success passes the saved path to the installer, which opens the system
                        // installer and dismisses the dialog. Setting running to false ends the
                        // polling.
                        case DownloadManager.STATUS_SUCCESSFUL:
                            if (downloader.progressListener != null) {
                                String fileName = downloader.fileName;
                                ApkInstaller installer = (ApkInstaller) downloader.progressListener;
                                installer.install(fileName);
                            }

                            cursor.close();
                            running = false;
                            break;
                        case DownloadManager.STATUS_FAILED:
                            if (downloader.progressListener != null) {
                                // tell the dialog on its thread, and give back the update button to try again
                                ApkInstaller installer = (ApkInstaller) downloader.progressListener;
                                installer.dialog.progressHandler.post(() -> {
                                    installer.dialog.progressText.setText("下载失败");
                                    installer.dialog.updateButton.setVisibility(View.VISIBLE);
                                });
                            }

                            cursor.close();
                            running = false;
                            break;
                    }
                } else {
                    Timber.i("走这里", new Object[0]);
                    // the download is gone (cancelled from its notification): stop polling, give back the update button
                    if (downloader.progressListener != null) {
                        ApkInstaller installer = (ApkInstaller) downloader.progressListener;
                        installer.dialog.progressHandler.post(() -> installer.dialog.updateButton.setVisibility(View.VISIBLE));
                    }
                    running = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
