/*
 * Sets up one MultiFormatReader with combined hints at construction, then decodes each luminance
 * frame passed to decode. The frame is inverted first when requested, binarized, and read; null
 * means no code was found. The reader is reset after every attempt.
 */
package ai.obneren.yogo.qrcode.barcodescanner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/**
 * Decodes preview frames with the formats, hints and character set the scan intent asked for.
 */
public class DecoderFactory {
    public final MultiFormatReader reader = new MultiFormatReader();
    public final boolean inverted;

    public DecoderFactory(Set<BarcodeFormat> formats, Map<DecodeHintType, Object> hints, String characterSet, boolean inverted) {
        // A new EnumMap, so the caller's hints map is never changed.
        Map<DecodeHintType, Object> all = new EnumMap<>(DecodeHintType.class);
        if (hints != null) {
            all.putAll(hints);
        }
        // An empty set is treated like null: no format limit is added.
        if (formats != null && !formats.isEmpty()) {
            all.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        // formats and characterSet are put after putAll, so they replace the same keys given in
        // hints.
        if (characterSet != null) {
            all.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // The hints are set once here; decodeWithState reuses them for every frame.
        reader.setHints(all);
        this.inverted = inverted;
    }

    /** The code in the frame, or null when there is none. */
    public Result decode(LuminanceSource source) {
        // Inverting swaps light and dark, so codes printed light on a dark background can be read.
        LuminanceSource frame = inverted ? source.invert() : source;
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(frame)));
        } catch (ReaderException e) {
            // ReaderException covers code not found, checksum and format errors; each gives null.
            return null;
        } finally {
            // Runs after success and failure alike, clearing state left by the last attempt before
            // the next frame.
            reader.reset();
        }
    }
}
