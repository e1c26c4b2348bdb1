/*
 * Static string checks on precompiled patterns; each returns false for null or empty input before
 * matching and uses matches(), so the whole string must fit, not just a part of it.
 */
package app.chat.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexValidator {
    /**
     * Exactly 11 digits starting with 1; spaces, dashes or a leading country code make it fail.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("^(1[\\d]{10})$");

    /**
     * Checks form only: month 01 to 12 and day 01 to 31, so day 31 in a 30-day month still passes,
     * and the year is any four digits.
     */
    public static final Pattern DATE_PATTERN = Pattern.compile("\\d{4}-((0[1-9])|(1[0-2]))-((0[1-9])|(1\\d)|(2\\d)|(3[0-1]))");

    public static final Pattern MD5_PATTERN = Pattern.compile("[A-Fa-f\\d]{32}");

    public static final Pattern FOUR_DIGITS_PATTERN = Pattern.compile("[0-9]{4}");

    /**
     * The range is the basic CJK Unified Ideographs block, so Chinese punctuation and extension
     * ideographs do not match.
     */
    public static final Pattern CHINESE_PATTERN = Pattern.compile("[\u4e00-\u9fa5]+");

    public static final Pattern CHINESE_ALNUM_PATTERN = Pattern.compile("[\u4e00-\u9fa50-9A-Za-z]+");

    /**
     * DOTALL lets .* cross line breaks, so multi-line text matches as long as one letter, digit or
     * ideograph appears anywhere.
     */
    public static final Pattern CONTAINS_WORD_PATTERN = Pattern.compile(".*[\u4e00-\u9fa50-9A-Za-z].*", Pattern.DOTALL);

    public static final Pattern WORD_PATTERN = Pattern.compile("[\u4e00-\u9fa50-9A-Za-z]+");

    public static boolean isPhoneNumber(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }

        Matcher matcher = PHONE_PATTERN.matcher(target);

        return matcher.matches();
    }

    public static boolean isDate(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }

        Matcher matcher = DATE_PATTERN.matcher(target);

        return matcher.matches();
    }

    public static boolean isMd5(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }

        Matcher matcher = MD5_PATTERN.matcher(target);

        return matcher.matches();
    }

    public static boolean isFourDigits(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }

        Matcher matcher = FOUR_DIGITS_PATTERN.matcher(target);

        return matcher.matches();
    }

    public static boolean isChineseOrAlnumOnly(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }

        Matcher matcher = CHINESE_ALNUM_PATTERN.matcher(target);

        return matcher.matches();
    }

    public static boolean isChineseOrAlnum(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }

        Matcher matcher = WORD_PATTERN.matcher(target);

        return matcher.matches();
    }

    /**
     * Example: "  a!" gives true, "!?" gives false.
     */
    public static boolean containsWordChars(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }

        Matcher matcher = CONTAINS_WORD_PATTERN.matcher(target);

        return matcher.matches();
    }

}
