/*
 * Turns a scan intent's extras into ZXing decode hints, one for each DecodeHintType constant whose
 * name is used as an extra key. The result is an EnumMap that is empty rather than null when
 * nothing matches.
 */
package ai.obneren.yogo.qrcode.barcodescanner;

import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads decode hints passed as extras named after DecodeHintType constants.
 */
public final class HintParser {
    private HintParser() {
    }

    public static Map<DecodeHintType, Object> parse(Intent intent) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return hints;
        }
        for (DecodeHintType type : DecodeHintType.values()) {
            if (type == DecodeHintType.CHARACTER_SET || type == DecodeHintType.NEED_RESULT_POINT_CALLBACK
                    || type == DecodeHintType.POSSIBLE_FORMATS || !extras.containsKey(type.name())) {
                continue;
            }
            Object value = extras.get(type.name());
            // Flag hints carry no value, so the key being present is enough to turn them on:
            // TRY_HARDER with any extra value, even false, becomes TRUE.
            if (type.getValueType() == Void.class) {
                hints.put(type, Boolean.TRUE);
            } else if (value != null && type.getValueType().isInstance(value)) {
                hints.put(type, value);
            }
        }
        return hints;
    }
}
