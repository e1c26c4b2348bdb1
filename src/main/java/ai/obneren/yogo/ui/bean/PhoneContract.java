/*
 * A contact's display name and phone number, exposed as getName and getPhone over the fields
 * mobileNoteName and mobile.
 */
package ai.obneren.yogo.ui.bean;

/**
 * <pre>
 * description: 系统通讯录联系人
 * </pre>
 *
 */
public class PhoneContract {
    public String mobileNoteName;
    public String mobile;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public PhoneContract() {

    }

    public PhoneContract(String name, String phone) {
        this.mobileNoteName = name;
        this.mobile = phone;
    }

    public String getName() {
        return mobileNoteName;
    }

    public String getPhone() {
        return mobile;
    }

    public void setName(String mobileNoteName) {
        this.mobileNoteName = mobileNoteName;
    }

    public void setPhone(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        // Labels the fields name and phone rather than by their field names; a null field prints
        // as null inside the quotes.
        StringBuilder builder = new StringBuilder("PhoneContract{name='");
        builder.append(mobileNoteName).append('\'').append(", phone='");
        builder.append(mobile).append('\'').append('}');
        return builder.toString();
    }
}
