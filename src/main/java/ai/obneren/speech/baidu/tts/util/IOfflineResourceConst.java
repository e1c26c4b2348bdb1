package ai.obneren.speech.baidu.tts.util;

/**
 * Names used with the synthesizer's offline resources.
 */
public interface IOfflineResourceConst {
    /**
     * Parameter key that carries the serial number (sn) of an offline licence.
     */
    String PARAM_SN_NAME = "sn";
}
