/*
 * Sends a device unbind request and lets the caller's observer receive success or failure. The
 * presenter holds the subscription.
 */
package app.profile.settings.device;

import ai.obneren.network.repository.BaseApiResponse;

import android.util.ArrayMap;

import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BasePresenter;
import app.common.StringUtils;

import io.reactivex.observers.DisposableCompletableObserver;

public class DeviceUnbindPresenter extends BasePresenter<Object> {
    @Override
    public void initData() {
    }

    public void unbindDevice(String deviceRegisterId, DisposableCompletableObserver callback) {
        ServiceHolder holder = UserRepository.INSTANCE;
        // The device id is sent under the key duDeviceId, and common parameters are added before
        // the request.
        ArrayMap<String, String> map = StringUtils.mapOf("duDeviceId", deviceRegisterId);
        YogoApi api = (YogoApi) holder.service;
        HttpClientManager.instance.addCommonParams(map);
        // toCompletable turns the API response into success or error for the callback.
        addSubscription(api.unbindDevice(map).flatMapCompletable(BaseApiResponse::toCompletable), callback);
    }
}
