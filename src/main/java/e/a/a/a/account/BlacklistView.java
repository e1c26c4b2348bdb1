/*
 * View contract that receives the loaded blacklist as one UserListResponse.
 */
package e.a.a.a.account;

import app.model.UserListResponse;

public interface BlacklistView {
    void showBlacklist(UserListResponse response);
}
