/*
 * Serializable profile of a linked WeChat account, with a helper that picks a name to show.
 */
package ai.obneren.yogo.modal.wallet;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class WeChatUser implements Serializable {
	public String userId;

	public String nickname;

	public String avatar;

	public String source;

	public String uuid;

	public String username;

	public String blog;

	public String company;

	public String location;

	public String email;

	public int gender;

	public String remark;

	public String id;

	public long createTime;

	public long updateTime;

	public int deleteTag;

	/**
	 * Returns the first of nickname, then username, that is neither null nor empty; e.g. nickname
	 * "" and username "u1" gives "u1". Otherwise userId is returned as is, even if it is null.
	 */
	public String displayName(){
		if(!TextUtils.isEmpty(nickname)){
			return nickname;
		}
		if(!TextUtils.isEmpty(username)){
			return username;
		}
		return userId;
	}
}
