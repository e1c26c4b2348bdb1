/*
 * Common base for factories, each identified by the string getKey returns.
 */
package ai.obneren.speech.core.factory;

public interface IFactory {
    String getKey();
}
