package app.model;

import ai.obneren.yogo.greendao.bean.User;

import java.util.List;

/**
 * A list of users as the server sends it, e.g. the blacklist.
 */
public class UserListResponse {
    public List<User> users;
}
