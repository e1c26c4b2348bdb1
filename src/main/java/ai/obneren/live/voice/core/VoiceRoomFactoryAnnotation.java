/*
 * Marker annotation with no members, retained at runtime so that reflection can detect it.
 */
package ai.obneren.live.voice.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface VoiceRoomFactoryAnnotation {

}
