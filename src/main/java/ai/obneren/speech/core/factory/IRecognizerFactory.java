/*
 * Keyed factory that produces an IRecognizer through create.
 */
package ai.obneren.speech.core.factory;

import ai.obneren.speech.core.recognizer.IRecognizer;

public interface IRecognizerFactory extends IFactory {
    IRecognizer create();
}
