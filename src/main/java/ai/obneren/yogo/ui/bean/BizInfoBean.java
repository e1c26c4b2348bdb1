/*
 * Serializable holder for a single boxed Boolean, so the value and isFillInInviteCode may be null
 * and callers that unbox it must handle that.
 */
package ai.obneren.yogo.ui.bean;

import java.io.Serializable;

public class BizInfoBean implements Serializable {
    /**是否填写过邀请码
     *
     **/
    public Boolean fillInInviteCode;

    public Boolean isFillInInviteCode() {
        return fillInInviteCode;
    }

    public void setFillInInviteCode(Boolean fillInInviteCode) {
        this.fillInInviteCode = fillInInviteCode;
    }
}
