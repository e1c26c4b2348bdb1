/*
 * A started service that logs its creation and, on each start command, appends a new empty
 * anonymous object to AppStore.instance.items before returning the default start result. It
 * refuses binding by returning null from onBind.
 */
package ai.obneren.yogo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.state.AppStore;

import timber.log.Timber;

public class WebScoketService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Timber.e("WebScoketService:onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command adds one more entry to the store's items.
        AppStore.instance.items
                .add(new Object() {
                });
        return super.onStartCommand(intent, flags, startId);
    }
}
