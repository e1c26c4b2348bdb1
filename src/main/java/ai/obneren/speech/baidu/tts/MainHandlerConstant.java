/*
 * Integer constants named for handler message kinds, valued 0 to 2.
 */
package ai.obneren.speech.baidu.tts;

public interface MainHandlerConstant {
  int PRINT = 0;
  int UI_CHANGE_INPUT_TEXT_SELECTION = 1;
  int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;
  int INIT_SUCCESS = 2;
}
