package ai.obneren.yogo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.state.AppStore;

import w.a.a_2;

public class WebScoketService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        a_2.d.b("WebScoketService:onCreate", new Object[0]);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command adds one more entry to the store's listeners.
        AppStore.instance.listeners
                .add(new Object() {
                });
        return super.onStartCommand(intent, flags, startId);
    }
}
