/*
 * Keyed factory that produces an ISpeaker through create.
 */
package ai.obneren.speech.core.factory;

import ai.obneren.speech.core.speaker.ISpeaker;

public interface ISpeakerFactory extends IFactory {
    ISpeaker create();
}
