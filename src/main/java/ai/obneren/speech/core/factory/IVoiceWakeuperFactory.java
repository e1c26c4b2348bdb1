/*
 * Keyed factory that produces an IVoiceWakeuper through create.
 */
package ai.obneren.speech.core.factory;

import ai.obneren.speech.core.wakeuper.IVoiceWakeuper;

public interface IVoiceWakeuperFactory extends IFactory {
    IVoiceWakeuper create();
}
