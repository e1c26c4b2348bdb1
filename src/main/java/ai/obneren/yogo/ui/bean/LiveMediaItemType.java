/*
 * Source-only annotation holding int codes that tell background image items from sound effect
 * items.
 */
package ai.obneren.yogo.ui.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LiveMediaItemType {
	//背景
    int BACKGROUND_IMAGE = 1;
    //声音效果
    int SOUND_EFFECT = 2;
}
