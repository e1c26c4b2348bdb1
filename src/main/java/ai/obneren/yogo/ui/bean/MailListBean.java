package ai.obneren.yogo.ui.bean;

import ai.obneren.yogo.greendao.bean.User;

import java.util.List;

/**
 * The users the server found for the phone's address book.
 */
public class MailListBean {
    public List<User> contactList;

    public List<User> getContactList() {
        return contactList;
    }
}
