/*
 * Identity of the withdrawal account: uuid, id, nickname and avatar.
 */
package ai.obneren.yogo.modal.wallet;

import androidx.annotation.Keep;

@Keep
public class WithdrawAccountInfo {
	public String uuid;
	//id号
	public String id;
	//昵称
	public String nickname;
	//头像
	public String avatar;
}
