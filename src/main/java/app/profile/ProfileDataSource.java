package app.profile;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.live.MyLiveData;
import ai.obneren.yogo.modal.wallet.WalletInfo;
import ai.obneren.yogo.ui.bean.BizInfoBean;
import ai.obneren.yogo.ui.bean.UserCenterLinkBean;

import app.settings.item.ListItem;

import java.util.List;

import p.b.f0.c;

/**
 * One stream per profile section: user, live data, wallet, links, list items and business info.
 */
public interface ProfileDataSource {

    c<User> userStream();

    c<MyLiveData> liveDataStream();

    c<WalletInfo> walletStream();

    c<List<UserCenterLinkBean>> linksStream();

    c<List<ListItem>> itemsStream();

    c<BizInfoBean> bizInfoStream();
}
