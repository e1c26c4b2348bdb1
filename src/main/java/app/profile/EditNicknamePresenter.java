/*
 * Presenter for nickname editing. saveNickname shows the view's loading state, reloads the stored
 * record for currentUser's id, sets the new nickname and saves it through UserManager. onSaveError
 * passes a failure to the view.
 */
package app.profile;

import ai.obneren.yogo.greendao.bean.User;

import app.base.BasePresenter;
import app.manager.UserManager;

import com.google.gson.Gson;

public class EditNicknamePresenter extends BasePresenter<EditNicknameView> {

    public User currentUser;

    public EditNicknamePresenter() {
        new Gson();
    }

    public void saveNickname(String newNickname) throws Exception{
        getView().showLoading();
        // currentUser must be assigned before saving, because its userId is read here directly.
        User v2User = UserManager.getInstance().findByUserId(currentUser.userId);
        v2User.setNickname(newNickname);
        UserManager.getInstance().saveUser(v2User, true);
    }

    public void onSaveError(Throwable t) throws Exception {
        getView().showError(t);
    }

    @Override
    public void initData() {

    }
}
