/*
 * Computes a decibel-like level from a region of 16-bit little-endian PCM bytes.
 */
package app.util

import kotlin.math.log10

fun calculateLevel(data: ByteArray, start: Int, len: Int): Double {
    var sum = 0.0
    var i = start
    val step = 2
    while (i < start + len) {
        // little-endian 16-bit sample, folded to its magnitude
        var value = (data[i].toInt() and 0xFF) + ((data[i + 1].toInt() and 0xFF) shl 8)
        if (value >= 32768) {
            value = 65535 - value
        }
        sum += Math.abs(value)
        i += step
    }
    // sum / len / step is the mean magnitude per sample, so samples that all have size 99 give 20.
    return 10.0 * log10(1.0 + sum / len / step)
}
