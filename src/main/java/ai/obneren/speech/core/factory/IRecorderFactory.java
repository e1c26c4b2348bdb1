/*
 * Keyed factory that produces an IRecorder through create.
 */
package ai.obneren.speech.core.factory;

import ai.obneren.speech.core.recorder.IRecorder;

public interface IRecorderFactory extends IFactory {
    IRecorder create();
}
