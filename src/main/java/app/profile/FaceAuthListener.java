/*
 * Handles the end of a face verification run for the profile screen. When the outcome qualifies,
 * it asks the chat-room API for the server's verdict on the token's bizId, subscribed through the
 * fragment's MyProfilePresenter. If the server returns true, the presenter reloads live data.
 * Fetch errors are only logged through ErrorLogConsumer.
 */
package app.profile;

import ai.obneren.yogo.modal.live.AliyunAuthToken;

import android.util.ArrayMap;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;

import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.settings.item.ConsumerObserver;
import app.http.HttpRequest;
import app.http.ResultMapper;


import io.reactivex.Maybe;
import timber.log.Timber;

public class FaceAuthListener extends RPEventListener {
    public final MyProfileFragment activity;

    public final AliyunAuthToken token;

    public FaceAuthListener(MyProfileFragment activity, AliyunAuthToken token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onFinish(RPResult result, String code, String msg) {
        // The fourth argument is a fixed literal written in place of a value, so the log line
        // keeps five slots.
        Timber.i("auth finish: %s %s %s %s %s", new Object[]{result, code, msg, "***", token.bizId});
        //人脸识别调用结束，去服务器查询识别结果
        int ordinal = result.ordinal();
        // Only outcomes with ordinal 3 or 4 reach the server query. Every other outcome ends after
        // the log line.
        if (ordinal == 3 || ordinal == 4) {
            MyProfilePresenter presenter = (MyProfilePresenter) MyProfileFragment.presenterOf(activity);
            ServiceHolder holder = ChatRoomRepository.getInstance();
            String bizId = token.bizId;
            ArrayMap map = new ArrayMap(); map.put("bizId", bizId);
            ChatRoomApi service = (ChatRoomApi) holder.service;
            // Common request params are merged into the same map after bizId, so the request
            // carries bizId plus those shared fields.
            HttpClientManager.instance.addCommonParams(map);
            Maybe request = service.getAuthResult(map);
            // ResultMapper turns the raw response into its payload before it reaches the observer.
            // Tying the subscription to the presenter keeps it under that presenter's lifetime.
            presenter.addSubscription(request.compose(new ResultMapper(new HttpRequest())).toObservable(),
                    new ConsumerObserver<Boolean>(flag -> {
                        if (flag) {
                            // The presenter is looked up again when the result arrives, instead of
                            // reusing the one captured when the request was sent.
                            MyProfilePresenter p = (MyProfilePresenter) MyProfileFragment.presenterFor(activity);
                            p.loadLiveData();
                        }
                    },ErrorLogConsumer.INSTANCE));
        }
    }
}
