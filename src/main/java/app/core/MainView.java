package app.core;

import ai.obneren.yogo.ui.bean.SignInBean;
import ai.obneren.yogo.ui.bean.UserCenterLinkBean;
import ai.obneren.yogo.ui.bean.VersionUpdateBean;

import java.util.List;

import p.b.f0.c;

public interface MainView {
    c<List<UserCenterLinkBean>> getUserCenterLinks();

    void showSignIn(SignInBean it);

    void showVersionUpdate(VersionUpdateBean info);
}
