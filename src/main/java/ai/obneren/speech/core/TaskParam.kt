/*
 * A string-keyed bag of values, backed by a ConcurrentHashMap, that carries inputs and results
 * between Task actions. obtain builds one from pairs, and get casts each value on read.
 */
package ai.obneren.speech.core

import java.util.concurrent.ConcurrentHashMap

class TaskParam  {
    companion object {
        @JvmStatic
        fun obtain(vararg pair: Pair<String, Any>) : TaskParam {
            val param = TaskParam()
            pair.forEach { param.set(it.first, it.second) }
            return param
        }
    }

    val params: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * T is not reified, so the as? cast does not check the type here and a mismatch shows up later
     * at the caller; a missing key gives null.
     */
    fun <T> get(key: String): T? {
        return try {
            return params[key] as? T
        } catch (exception: ClassCastException) {
            null
        }
    }

    fun <T> set(key: String, value: T) {
        // A null value fails the cast to Any and throws, so keys can only hold non-null values.
        params[key] = value as Any
    }

    /**
     * Example: keys a=1 and b=2 print as {a:1,b:2}, in the map's iteration order.
     */
    override fun toString(): String {
        return "{${
            params.entries.mapIndexed { index, entry ->
                if (index < params.size - 1) "${entry.key}:${entry.value}," else "${entry.key}:${entry.value}"
            }.joinToString("")
        }}"
    }
}
