/*
 * String codes compared with RecogResult's dwaOp to choose between append and replace.
 */
package ai.obneren.speech.iflytek.dwa;

public class DWA_OP {
    public static final String APPEND = "apd";
    public static final String REPLACE = "rpl";
}
