/*
 * Dialog that shows an available app version and downloads the new package on request. The
 * constructor reads the VersionUpdateBean for the version text, content, download URL and whether
 * the update is forced; a forced update hides the close button and swallows the back key. Pressing
 * update hides the button, shows the progress group and runs a DownloadRunnable on a new thread
 * pool, using a FileDownloader whose progress listener is an ApkInstaller. ProgressHandler formats
 * byte counts into the progress text on the thread that built the dialog.
 */
package app.chooser;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.bean.VersionUpdateBean;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import app.chat.util.FileDownloader;


import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VersionUpdateDialog extends Dialog implements View.OnClickListener {
    public TextView updateButton;
    public ImageView closeButton;
    public View.OnClickListener closeListener;
    public Context context;
    public VersionUpdateBean updateInfo;
    public String appUrl;
    public boolean forceUpdate;
    public TextView versionText;
    public TextView contentText;
    public ProgressBar progressBar;
    public Group progressGroup;
    public ExecutorService executor;
    public FileDownloader downloader;
    public TextView progressText;
    /**
     * Created with the no-argument Handler constructor during construction, so it binds to the
     * looper of the constructing thread; building the dialog on a thread without a looper makes
     * that constructor throw.
     */
    public ProgressHandler progressHandler = new ProgressHandler(this);

    public VersionUpdateDialog(@NonNull Context context, VersionUpdateBean info) {
        super(context, R.style.NavigationDialogTheme);

        updateInfo = info;
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.version_update_layout, null);
        setContentView(view);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        updateButton = view.findViewById(R.id.tv_version_update);
        updateButton.setOnClickListener(this);

        closeButton = view.findViewById(R.id.iv_close);
        // dismiss runs before closeListener, so the callback sees the dialog already closed.
        closeButton.setOnClickListener(v -> {
            dismiss();
            if (closeListener != null) {
                closeListener.onClick(v);
            }
        });

        versionText = view.findViewById(R.id.tv_update_version);
        contentText = view.findViewById(R.id.tv_update_content);
        progressBar = view.findViewById(R.id.pb_progress);
        progressText = view.findViewById(R.id.tv_progress_text);
        progressGroup = view.findViewById(R.id.pg_downloading);

        // Only type 1 counts as forced; every other value lets the user close the dialog.
        forceUpdate = updateInfo.getType() == 1;
        appUrl = updateInfo.getAppUrl();

        versionText.setText(TextUtils.concat("", updateInfo.getVersion()));
        contentText.setText(updateInfo.getContent());

        if (forceUpdate) {
            closeButton.setVisibility(View.GONE);
            // Returning true for the back key consumes it, so back cannot dismiss the dialog;
            // other keys return false and are handled normally.
            setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the update button is routed to this listener, and the id check keeps any other view
        // from starting a download.
        if (view.getId() == R.id.tv_version_update) {
            updateButton.setVisibility(View.INVISIBLE);
            progressGroup.setVisibility(View.VISIBLE);

            FileDownloader fileDownloader = new FileDownloader(context, appUrl);
            fileDownloader.progressListener = new ApkInstaller(this);
            downloader = fileDownloader;

            executor = Executors.newFixedThreadPool(3);
            // The Thread wrapper serves only as a Runnable: a pool thread calls its run method,
            // and the Thread itself is never started.
            executor.execute(new Thread(new DownloadRunnable(this)));
        }
    }

    /**
     * Picks the largest unit the value holds at least once by integer division, then formats the
     * value as a float in that unit. For example, 1536 bytes gives 1536 / 1024 = 1, so 1.5 in KB
     * units is formatted, and 5242880 bytes gives 5 in MB units. Values under 1024, including
     * negatives, are returned as the plain integer.
     */
    public static String formatSize(int byteSize) {
        DecimalFormat format = new DecimalFormat("");
        // 1024 cubed is 1073741824, which still fits in an int.
        int gb = 1024 * 1024 * 1024;
        int mb = 1024 * 1024;
        int kb = 1024;

        if (byteSize / gb >= 1) {
            return format.format((float) byteSize / gb) + "";
        } else if (byteSize / mb >= 1) {
            return format.format((float) byteSize / mb) + "";
        } else if (byteSize / kb >= 1) {
            return format.format((float) byteSize / kb) + "";
        } else {
            return byteSize + "";
        }
    }

    public static class ProgressHandler extends Handler {
        /**
         * Held weakly so that pending messages do not keep a closed dialog from being collected.
         */
        public final WeakReference<VersionUpdateDialog> dialogRef;

        public ProgressHandler(VersionUpdateDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            VersionUpdateDialog dialog = dialogRef.get();

            // arg1 is read as bytes downloaded and arg2 as total bytes; negative values are shown
            // as 0.
            int downloadedSize = Math.max(msg.arg1, 0);
            int totalSize = Math.max(msg.arg2, 0);

            dialog.progressText.setText(TextUtils.concat(formatSize(downloadedSize), "", formatSize(totalSize)));
        }
    }
}
