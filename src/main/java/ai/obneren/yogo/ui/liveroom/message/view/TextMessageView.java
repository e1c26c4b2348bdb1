/*
 * Renders a user's chat line with avatar, name, role badge and message text. The name and avatar
 * come from the message's embedded user info when present; otherwise the user is fetched by id
 * through UserRepository. That subscription is kept in getUser so that a later setContent call, or
 * detaching from the window, can dispose it. The role badge comes from a ManagerViewModel scoped
 * to the hosting context, and tapping the avatar passes the sender id to a listener in
 * MessageCallbacks.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import ai.obneren.yogo.ui.bean.BaseMessage;
import ai.obneren.yogo.ui.liveroom.message.MessageExtra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.drawee.view.SimpleDraweeView;

import app.common.AppUtils;
import app.api.UserRepository;
import app.live.manage2.ManagerViewModel;
import live.message.MessageCallbacks;
import live.message.RoleTextStyler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.callkit.R;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class TextMessageView extends BaseMessage {
    public SimpleDraweeView ivAvatar;
    public AppCompatTextView tvName;
    public AppCompatTextView tvMessage;
    public AppCompatTextView tvRole;
    public ManagerViewModel managerVM;

    /**
     * Holds the pending user lookup. It stays null until the first lookup and is left untouched
     * when user info is embedded in the message.
     */
    public Disposable getUser;

    public TextMessageView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_text_content, this);
        ivAvatar = view.findViewById(R.id.iv_Avatar);
        tvName = view.findViewById(R.id.tv_Name);
        tvRole = view.findViewById(R.id.tv_Role);
        tvMessage = view.findViewById(R.id.tv_Message);

        // The view model is only obtained when the context is a ViewModelStoreOwner, so it is the
        // instance scoped to that owner. Otherwise managerVM stays null and the role badge is
        // never styled.
        if (context instanceof ViewModelStoreOwner) {
            managerVM = new ViewModelProvider(((ViewModelStoreOwner) context)).get(ManagerViewModel.class);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops a lookup still in flight so its callback cannot write into a view that is no
        // longer attached.
        if (getUser != null && !getUser.isDisposed()) {
            getUser.dispose();
        }
    }

    @Override
    public void setContent(MessageContent content, String uId, String fromHeader, String roomId) {
        TextMessage message = (TextMessage) content;
        // Disposing the previous lookup first keeps a late reply for an earlier message from
        // overwriting the name and avatar set for this one.
        if (getUser != null && !getUser.isDisposed()) {
            getUser.dispose();
        }
        if (message.getUserInfo() != null) {
            tvName.setText(message.getUserInfo().getName());
            ivAvatar.setImageURI(content.getUserInfo().getPortraitUri());
        } else {
            // Lookup runs on the io scheduler and delivers on the main thread, since the callback
            // writes to views. On error, name and avatar are cleared.
            getUser = UserRepository.INSTANCE.getUser(uId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        tvName.setText(user.getNickname());
                        AppUtils.setImageUrl(ivAvatar, user.getAvatar());
                    }, throwable -> {
                        tvName.setText("");
                        ivAvatar.setImageURI((String) null);
                    });
        }

        tvMessage.setText(message.getContent());

        if (managerVM != null) {
            // The role is looked up by the uId argument, not by the message's embedded user info.
            int role = managerVM.getRole(uId);
            MessageExtra extra = new MessageExtra("", role);
            RoleTextStyler.INSTANCE.applyRoleStyle(getContext(), extra, tvRole);
        }

        // The listener is replaced on each call, so a tap reports the uId of the latest content.
        AppUtils.setThrottledClickListener(ivAvatar, view -> {
            if (MessageCallbacks.INSTANCE.getStringListener() != null) {
                MessageCallbacks.INSTANCE.getStringListener().invoke(uId);
            }
        });
    }
}
