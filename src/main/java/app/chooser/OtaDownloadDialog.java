/*
 * Dialog that starts a firmware update on a connected device. The constructor inflates the layout,
 * sizes the window to full width, binds the views and creates an OtaManager with this dialog as
 * its listener. Tapping the action button first notifies any external listener and swaps the
 * button for the progress group. It then stages the update file in the cache directory, configures
 * the OtaManager with the device address, file path and OTA type, and asks its connector to
 * connect.
 */
package app.chooser;

import ai.obneren.yogo.R;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import app.chat.util.GlobalFlags;
import app.util.AudioFileUtils;

import ota.sdk.OtaManager;
import ota.sdk.listener.OtaListener;
import ota.sdk.model.OtaType;

import timber.log.Timber;

import java.io.File;

public class OtaDownloadDialog extends Dialog implements OtaListener {
    public Context context;
    public ProgressBar progressBar;
    public TextView actionButton;
    public TextView statusText;
    public Group progressGroup;
    public OtaManager downloader;
    public DismissCallback dismissCallback;
    /**
     * Optional hook that runs before the update starts, on each click of the action button.
     */
    public View.OnClickListener externalClickListener;

    public OtaDownloadDialog(@NonNull Context context) {
        super(context, R.style.NavigationDialogTheme);

        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.ota_download_layout, null);
        setContentView(view);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        statusText = view.findViewById(R.id.tv_status);
        actionButton = view.findViewById(R.id.tv_action);
        progressBar = view.findViewById(R.id.pb_progress);
        progressGroup = view.findViewById(R.id.pg_downloading);

        // downloader is assigned at the end of the constructor, after this listener is set; the
        // listener reads the field only when clicked, by which time it has been assigned.
        actionButton.setOnClickListener(v -> {
            if (externalClickListener != null) {
                externalClickListener.onClick(v);
            }

            actionButton.setVisibility(View.INVISIBLE);
            progressGroup.setVisibility(View.VISIBLE);

            // The asset is copied into the cache directory, and the file name taken from that path
            // is resolved again under the cache directory to give the path handed to the
            // OtaManager.
            String fileName = new StringBuilder().append(context.getCacheDir()).append(File.separator).append("").toString();
            AudioFileUtils.copyAssetToFile(context, "", fileName);
            String name = new File(fileName).getName();
            Timber.e(name);
            File file = new File(context.getCacheDir(), name);
            // The address comes from global state, so a device must already be recorded there
            // before the button is tapped.
            String address = GlobalFlags.deviceAddress;
            downloader.address = address;
            downloader.filePath = file.getAbsolutePath();
            downloader.type = OtaType.OTA;
            // Every field, including state reset to 0, is set before connect, so the manager has
            // the address, file and type when the connection proceeds.
            downloader.state = 0;
            downloader.connector.connect(address);
        });

        // Shows a small initial progress before any update event arrives.
        progressBar.setProgress(5);

        downloader = new OtaManager(context.getApplicationContext(), this);
    }

    public interface DismissCallback {
        void onDismiss();
    }
}
