/*
 * Contract that hands out one DisposableObserver for each kind of profile-screen data: user, live
 * data, wallet, user-centre links, list rows and business info. Data pushed into each observer
 * feeds that part of the screen.
 */
package app.profile;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.live.MyLiveData;
import ai.obneren.yogo.modal.wallet.WalletInfo;
import ai.obneren.yogo.ui.bean.BizInfoBean;
import ai.obneren.yogo.ui.bean.UserCenterLinkBean;

import app.settings.item.ListItem;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public interface ProfileDataSource {

    DisposableObserver<User> userStream();

    DisposableObserver<MyLiveData> liveDataStream();

    DisposableObserver<WalletInfo> walletStream();

    DisposableObserver<List<UserCenterLinkBean>> linksStream();

    DisposableObserver<List<ListItem>> itemsStream();

    DisposableObserver<BizInfoBean> bizInfoStream();
}
