package app.mail.list;

import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.ui.bean.MailListBean;
import ai.obneren.yogo.ui.maillist.MailListActivity;

import androidx.lifecycle.Observer;

import app.model.Resource;

public class MailListObserver implements Observer<Resource<MailListBean>> {
    public final MailListActivity activity;

    public MailListObserver(MailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<MailListBean> memberListBeanResource) {
        // Only the resource itself is null-checked; the same contact list goes to the adapter and
        // to the static YogoApplication.otherUsers.
        if (null != memberListBeanResource) {
            activity.contactAdapter.setDatas(memberListBeanResource.data.getContactList());
            YogoApplication.otherUsers = memberListBeanResource.data.getContactList();
        }
    }
}
