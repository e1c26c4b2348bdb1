/*
 * Converts Chinese text to pinyin through the Pinyin library. It also expands lists of syllables
 * into every variant spelling built from paired initials and finals. When the object loads, pairs
 * fills pairMap in both directions. Then each initial-plus-final combination with a paired
 * alternative on either side gets a space-separated list of variants in compoundMap. joinPinyin
 * swaps each syllable for its variants and takes the cross product across syllables.
 */
package app.chat.util

import android.util.ArrayMap
import com.github.promeg.pinyinhelper.Pinyin

object PinyinUtil {

    private val initials = arrayOf("",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "")

    private val finals = arrayOf("",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "")

    /**
     * Each pair is entered into pairMap in both directions by the init block further down.
     */
    private val pairs = arrayOf(
        Pair("", ""),
        Pair("", ""),
        Pair("", ""),
        Pair("", ""),
        Pair("", ""),
        Pair("", ""),
        Pair("", ""),
        Pair("", ""),
        Pair("", ""),
        Pair("", ""),
        Pair("", "")).toList()

    init {
        listOf(
            Pair("", ""),
            Pair("", ""),
            Pair("", ""),
            Pair("", ""),
            Pair("", ""),
            Pair("", ""),
            Pair("", ""))
        val temp = arrayOf(
            Pair("", ""),
            Pair("", ""),
            Pair("", ""),
            Pair("", ""))
        temp.toList()
    }

    /**
     * Property initializers and init blocks run in text order, so both maps must stay declared
     * above the init block that fills them.
     */
    private val pairMap = ArrayMap<String, String>()

    /**
     * The key is the initial and final joined together, and the value is the variant spellings
     * separated by spaces.
     */
    private val compoundMap = ArrayMap<String, String>()

    init {
        // Both directions are stored, so looking up either side returns the other; if a key
        // repeats, the later pair wins.
        pairs.forEach {
            pairMap[it.first] = it.second
            pairMap[it.second] = it.first
        }
        initials.forEach {
            val initial = it
            finals.forEach {
                val initialList = ArrayList<String>()
                initialList.add(initial)
                val initialPair = pairMap[initial]
                if (initialPair != null) {
                    initialList.add(initialPair)
                }
                val finalList = ArrayList<String>()
                finalList.add(it)
                val finalPair = pairMap[it]
                if (finalPair != null) {
                    finalList.add(finalPair)
                }
                val index = "$initial$it"
                // Only combinations with a pair on at least one side get an entry. For example, an
                // initial a paired with b and an unpaired final f give the value "af bf".
                if (initialList.size > 1 || finalList.size > 1) {
                    var compound = ""
                    initialList.forEach { initial ->
                        finalList.forEach { final ->
                            compound += " " + initial + final
                        }
                    }
                    compoundMap[index] = compound.trim()
                }
            }
        }
    }

    @JvmStatic
    fun String?.isBlank(): Boolean {
        return this == null || (this as CharSequence).isBlank()
    }

    /**
     * Converts text to pinyin, joining the syllables with the separator.
     */
    @JvmStatic
    fun toPinyin(text: String, separator: String): String {
        return Pinyin.toPinyin(text, separator)
    }

    /**
     * If one list is empty, this returns a copy of the other list. Otherwise it returns the cross
     * product with the first list as the outer loop, so ["a","b"] and ["c","d"] give
     * ["ac","ad","bc","bd"].
     */
    private fun combineLists(first: List<String>, second: List<String>): List<String> = when {
        first.isEmpty() && second.isEmpty() -> ArrayList()
        first.isEmpty() -> ArrayList<String>().also { it.addAll(second) }
        second.isEmpty() -> ArrayList<String>().also { it.addAll(first) }
        else -> ArrayList<String>().also {
            first.forEach { front ->
                second.forEach { back ->
                    it.add("$front$back")
                }
            }
        }
    }

    @JvmStatic
    fun joinPinyin(pinyinList: List<String>): String {
        // Starts empty, so the first syllable is simply copied in through combineLists' empty
        // branch.
        var wordPinyinList: List<String> = ArrayList()
        pinyinList.forEach {
            val compound = compoundMap[it]
            // A syllable with no compound entry adds only itself. The result grows as the product
            // of the variant counts, so three syllables with two variants each give 8 strings.
            wordPinyinList = if (compound == null) {
                combineLists(wordPinyinList, listOf(it))
            } else {
                combineLists(wordPinyinList, compound.split(" "))
            }
        }
        val stringBuilder = StringBuilder()
        // The combined spellings are joined with single spaces and no trailing space; an empty
        // input list returns an empty string.
        wordPinyinList.forEachIndexed { index, it ->
            stringBuilder.append(it)
            if (index < wordPinyinList.size - 1) {
                stringBuilder.append(" ")
            }
        }
        return stringBuilder.toString()
    }

}
