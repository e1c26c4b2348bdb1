/*
 * Sign-in status: the consecutive day count, an int marker for today, and a list of day entries,
 * each holding a code and a reward name. Both classes are Serializable, so the list itself must be
 * a serializable implementation such as ArrayList, or writing the object throws
 * NotSerializableException.
 */
package ai.obneren.yogo.ui.bean;

import java.io.Serializable;
import java.util.List;

public class SignInBean implements Serializable {
    public int consecutiveDays; //连续签到天数
    /**
     * An int, not a boolean; the values it may take are not defined here.
     */
    public int currDaySignIn;//当日是否签到
    public List<SignInDaysBean> signInDays;//签到清单列表

    public int getConsecutiveDays() {
        return consecutiveDays;
    }

    public int getCurrDaySignIn() {
        return currDaySignIn;
    }

    public List<SignInDaysBean> getSignInDays() {
        return signInDays;
    }

    public void setConsecutiveDays(int consecutiveDays) {
        this.consecutiveDays = consecutiveDays;
    }

    public void setCurrDaySignIn(int currDaySignIn) {
        this.currDaySignIn = currDaySignIn;
    }

    public void setSignInDays(List<SignInDaysBean> signInDays) {
        this.signInDays = signInDays;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing SignInBean.
     */
    public static class SignInDaysBean implements Serializable {
        public String fieldCode;
        public String fieldName;//奖励名称

        public String getFieldCode() {
            return fieldCode;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldCode(String fieldCode) {
            this.fieldCode = fieldCode;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }
    }
}
