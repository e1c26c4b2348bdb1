/*
 * Builds lookup tables, once when the object first loads, between the integers 0 to 100 and their
 * Chinese numeral spellings, plus INDEX_MAP, which maps 一, 二, 三 and 1, 2, 3 to 1 to 3. The init
 * block fills DIGIT_MAP and then calls buildNumbers. buildNumbers spells each number with the
 * hundreds, tens and units helpers, which append to one shared StringBuilder in that order.
 */
package ai.obneren.speech.command.command.volume

import android.util.ArrayMap

object Volume {
    @JvmStatic
    val VOLUME_MAP: MutableMap<String, Int> = ArrayMap()
    @JvmStatic
    val INDEX_MAP: MutableMap<String, Int> = ArrayMap()
    @JvmStatic
    val DIGIT_MAP: MutableMap<Int, String> = ArrayMap()
    @JvmStatic
    val NUMBER_LIST: MutableList<String> = ArrayList()
    @JvmStatic
    val DIGIT_LIST: MutableList<Int> = ArrayList()
    @JvmStatic
    val CN_DIGIT_LIST: MutableList<String> = ArrayList()

    /**
     * DIGIT_MAP must be filled before buildNumbers runs, because the helpers look digits up in it,
     * and a missing digit would append the text null.
     */
    init {
        DIGIT_MAP[1] = "一"
        DIGIT_MAP[2] = "二"
        DIGIT_MAP[3] = "三"
        DIGIT_MAP[4] = "四"
        DIGIT_MAP[5] = "五"
        DIGIT_MAP[6] = "六"
        DIGIT_MAP[7] = "七"
        DIGIT_MAP[8] = "八"
        DIGIT_MAP[9] = "九"
        DIGIT_MAP[0] = "零"
        buildNumbers()
        INDEX_MAP["一"] = 1
        INDEX_MAP["二"] = 2
        INDEX_MAP["三"] = 3
        INDEX_MAP["1"] = 1
        INDEX_MAP["2"] = 2
        INDEX_MAP["3"] = 3
    }

    private fun buildNumbers() {
        NUMBER_LIST.clear()
        DIGIT_LIST.clear()
        VOLUME_MAP.clear()
        // Each i adds two entries to NUMBER_LIST, the Arabic form then the Chinese, so the list
        // ends with 202 interleaved items; for example, 25 adds "25" and then "二十五".
        for (i in 0..100) {
            NUMBER_LIST.add(i.toString())
            DIGIT_LIST.add(i)
            val unit = i % 10
            val tens = i / 10 % 10
            val hundreds = i / 100 % 10
            val sb = StringBuilder()
            parseHundreds(sb, hundreds)
            parseTends(sb, tens)
            parseUnits(sb, unit)
            NUMBER_LIST.add(sb.toString())
            CN_DIGIT_LIST.add(sb.toString())
            VOLUME_MAP[sb.toString()] = i
        }
    }

    private fun parseHundreds(sb: StringBuilder, hundreds: Int) {
        if (hundreds > 0) {
            sb.append(DIGIT_MAP[hundreds])
            sb.append("百")
        }
    }

    /**
     * A tens digit of 1 writes only 十, so 15 becomes 十五 rather than 一十五.
     */
    private fun parseTends(sb: StringBuilder, tends: Int) {
        when (tends) {
            0 -> {
            }
            1 -> {
                sb.append("十")
            }
            else -> {
                sb.append(DIGIT_MAP[tends])
                sb.append("十")
            }
        }
    }

    /**
     * 零 is written only when nothing comes before it, so 0 gives 零, 10 gives 十 and 100 gives 一百.
     */
    private fun parseUnits(sb: StringBuilder, units: Int) {
        when {
            sb.isEmpty() -> sb.append(DIGIT_MAP[units])
            units > 0 -> sb.append(DIGIT_MAP[units])
            else -> {
            }
        }
    }
}
