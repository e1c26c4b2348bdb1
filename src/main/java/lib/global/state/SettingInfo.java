package lib.global.state;

/**
 * Process-wide account state: whether the account was created by the current login.
 */
public class SettingInfo {
    public static boolean newRegistered = false;

    /** Set by LoginFragment when a login opens the profile completion of a new account. */
    public static void markNewRegistered() {
        newRegistered = true;
    }
}
