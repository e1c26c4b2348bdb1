/*
 * An Order carrying WeChat Pay app payment parameters, plus a response code and description.
 */
package ai.obneren.yogo.modal.wallet;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WechatPayRequest extends Order {
	public String appid;
	public String partnerid;
	public String prepayid;
	/**
	 * The JSON key is the Java keyword package, so Gson maps it onto packageName.
	 */
	@SerializedName("package")
	public String packageName;
	public String noncestr;
	public String sign;
	public String timestamp;
	public String rspCode;
	public String rspDesc;
}
