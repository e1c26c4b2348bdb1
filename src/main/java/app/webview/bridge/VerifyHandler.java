/*
 * Routes a task type named by JavaScript to a native screen. The handler reads type from the JSON
 * in data, then always asks UserRepository for the user's verification states. Once the list
 * arrives, it picks an action by type. The three verification types look up their own state and
 * then open a result screen, start the authentication flow or reply to the page. Driving and
 * friend types open MainActivity, and bind_hardware starts Bluetooth binding. The rest, and any
 * unknown type, do nothing.
 */
package app.webview.bridge;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.ui.authenticate.AuthenticateActivity;
import ai.obneren.yogo.ui.authenticate.VerifyResultFragment;
import ai.obneren.yogo.ui.bean.VerifyStateBean;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.webview.WebViewActivity;

import android.content.Intent;
import android.os.Bundle;

import app.api.UserRepository;
import app.rx.scheduler.SchedulerTransformer;
import app.settings.item.ConsumerObserver;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

public class VerifyHandler implements BridgeHandler {

    public WebViewActivity activity;
    /**
     * Created on the first handleType call; it collects every subscription made from then on.
     */
    public CompositeDisposable disposable;

    public VerifyHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        try {
            JSONObject object = new JSONObject(data);
            String type = object.getString("type");
            // A missing type key throws JSONException, which is printed, and no request is made.
            handleType(type, function);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void handleType(String type, CallBackFunction function) {
        if (disposable == null)
            disposable = new CompositeDisposable();
        Observable observable = UserRepository.INSTANCE.getVerifyStates()
                .compose(new SchedulerTransformer());
        // Errors from the request go to NoOpErrorConsumer, so a failed fetch ends silently with no
        // screen and no callback.
        ConsumerObserver observer = new ConsumerObserver<List<VerifyStateBean>>(list -> {
            switch (type) {
                case "drive_auth":// 机动车认证
                    // Each verification type passes the same number both as the state type to find
                    // in the list and as the card type for the opened screen.
                    showVerifyResult(2, 2, list, function);
                    break;
                case "real_name_auth":// 实名认证
                    showVerifyResult(1, 1, list, function);
                    break;
                case "driving_auth":// 驾驶证认证
                    showVerifyResult(3, 3, list, function);
                    break;
                case "driving_mileage"://驾驶里程
                case "driving_send_message_chat1":
                case "driving_send_message_chat2":
                case "driving_send_message":
                case "driving_send_message_friend":
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    break;
                case "add_friend":// 添加好友
                    Intent addFriend = new Intent(activity, MainActivity.class);
                    activity.startActivity(addFriend);
                    break;
                case "send_message_chat2":
                case "invite_friend":// 邀请好友
                case "invite_friend_real_name_auth":// 邀请已实名好友
                case "look_ad":// 看广告
                case "group_member_num":// 群聊人数
                    // These types, like any type not listed, take no action once the states
                    // arrive.
                    break;
                case "bind_hardware":// 绑定硬件
                    activity.requestBluetoothAndBind();
                    break;
            }
        }, NoOpErrorConsumer.INSTANCE);
        observable.subscribe(observer);
        disposable.add(observer);
    }

    /**
     * Acts on every entry whose type equals verifyType, so duplicate entries each open a screen,
     * and no match does nothing. Results 0 and 2 open VerifyResultFragment with card_verify_result
     * 100 or 200; result 2 also passes resultMsg. Result -1 opens AuthenticateActivity. Any other
     * result is the only path that calls back, sending the result as a string: for example, 1
     * sends "1".
     */
    public final void showVerifyResult(int verifyType, int type, List<VerifyStateBean> data, CallBackFunction function) {
        for (int index = 0; index < data.size(); index++) {
            if (data.get(index).getType() == verifyType) {
                VerifyStateBean bean = data.get(index);
                if (bean.getResult() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("card_type", type);
                    bundle.putInt("card_verify_result", 100);
                    EmptyActivity.start(activity, VerifyResultFragment.class, bundle);
                } else if (bean.getResult() == -1) {
                    AuthenticateActivity.start(activity, type);
                } else if (bean.getResult() == 2) {
                    String cause = bean.getResultMsg();
                    Bundle bundle = new Bundle();
                    bundle.putInt("card_type", type);
                    bundle.putInt("card_verify_result", 200);
                    bundle.putString("verify_result_message", cause);
                    EmptyActivity.start(activity, VerifyResultFragment.class, bundle);
                } else {
                    function.onCallBack(String.valueOf(bean.getResult()));
                }
            }
        }
    }
}
