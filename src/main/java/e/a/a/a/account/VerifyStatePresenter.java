/*
 * Builds the account-safety list rows and forwards verification states to the view. dispatchStates
 * passes the states straight to showVerifyStates. buildVerifyItems is static and turns the states
 * plus the current user into ListItem rows in groups 0, 1 and 2. The two methods do not call each
 * other, and the presenter keeps no state.
 */
package e.a.a.a.account;

import io.rong.callkit.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.VerifyStateBean;

import app.base.BasePresenter;
import app.settings.item.ListItem;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VerifyStatePresenter extends BasePresenter<VerifyStateView> {
    public void dispatchStates(final List<VerifyStateBean> states) {
        getView().showVerifyStates(states);
    }

    /**
     * 展示认证信息列表
     */
    public static List buildVerifyItems(List<VerifyStateBean> states, User meUser) throws Exception {
        // Rows are two account rows, one row per state, then sign-off. Three states give six rows.
        List<ListItem> items = new ArrayList<>();
        // A null state list gives an empty list, without even the account or sign-off rows.
        if (states == null) {
            return items;
        }
        //平台账号信息
        ListItem yogoId = new ListItem(null);
        yogoId.type = 1;
        yogoId.leftText = R.string.yogo_number;
        yogoId.leftIconRes = 0;
        // meUser is dereferenced only after the null check on states, so a null meUser with any
        // non-null state list throws NullPointerException here.
        yogoId.rightText = meUser.yogoId;
        yogoId.rightIconRes = 0;
        yogoId.groupId = 0;
        items.add(yogoId);
        //绑定手机号
        ListItem phone = new ListItem(null);
        phone.type = 1;
        phone.leftText = R.string.bind_phone_number;
        phone.leftIconRes = 0;
        phone.rightText = meUser.mobile;
        phone.rightIconRes = 0;
        phone.groupId = 0;
        items.add(phone);
        //认证状态
        for (int i = 0; i < states.size(); i++) {
            // Each state is logged at error level, with its certificate name followed by its
            // result.
            Timber.e(states.get(i).getCertificateName() + states.get(i).getResult());
            int result = states.get(i).getResult();
            String text = "";
            // Results -1 and 2 share one label, while 0 and 1 each have their own; any other
            // result leaves the label empty.
            switch (result) {
                case -1://未认证
                    text = "去认证";
                    break;
                case 0://审核中
                    text = "审核中";
                    break;
                case 1://已认证
                    text = "已认证";
                    break;
                case 2://未通过认证
                    text = "去认证";
                    break;
                default:
            }
            int itemText = 0;
            // The row title comes from the position, not from the state: indexes 0, 1 and 2 take
            // the name, driver-license and driving-license titles, and any later state keeps title
            // 0.
            switch (i) {
                case 0:
                    itemText = R.string.settings_account_verify_name;
                    break;
                case 1:
                    itemText = R.string.settings_account_verify_driver_license;
                    break;
                case 2:
                    itemText = R.string.settings_account_verify_driving_license;
                    break;
                default:
            }
            ListItem item = new ListItem(null);
            item.type = 1;
            item.leftText = itemText;
            item.leftIconRes = 0;
            item.rightText = text;
            // Only result 1 gets the certificate icon; every other result, including unknown ones,
            // gets setting_rightsymbol.
            item.rightIconRes = states.get(i).getResult() == 1 ? R.mipmap.group_certificate_smail : R.mipmap.setting_rightsymbol;
            item.groupId = 1;
            // The raw result is kept on the row, so a result of 2 stays distinct from -1 even
            // though both show the same label.
            item.extraValue = states.get(i).getResult();
            items.add(item);
        }

        //注销账号
        ListItem logout = new ListItem(null);
        logout.type = 1;
        logout.leftText = R.string.settings_account_safety_sign_off;
        logout.leftIconRes = 0;
        logout.rightText = null;
        logout.rightIconRes = R.mipmap.setting_rightsymbol;
        // Group ids order the sections: 0 account, 1 verification, 2 sign-off.
        logout.groupId = 2;
        items.add(logout);

        return items;
    }

    @Override
    public void initData() {

    }
}
