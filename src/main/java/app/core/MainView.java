/*
 * Screen contract driven by VersionPresenter: it shows sign-in results and version updates, and
 * supplies an observer for user-center links.
 */
package app.core;

import ai.obneren.yogo.ui.bean.SignInBean;
import ai.obneren.yogo.ui.bean.UserCenterLinkBean;
import ai.obneren.yogo.ui.bean.VersionUpdateBean;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public interface MainView {
    DisposableObserver<List<UserCenterLinkBean>> getUserCenterLinks();

    void showSignIn(SignInBean it);

    void showVersionUpdate(VersionUpdateBean info);
}
