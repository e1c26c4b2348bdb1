/*
 * Carries a business id and the Aliyun authentication token returned with it.
 */
package ai.obneren.yogo.modal.live;

import androidx.annotation.Keep;

@Keep
public class AliyunAuthToken {
    public String bizId;
    //阿里云认证token
    public String token;
}
