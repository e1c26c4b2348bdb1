package app.speech.state;

/* Looked up by reflection in BaseSpeechState#stateName */
public interface StateConstants {
}
