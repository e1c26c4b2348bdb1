/*
 * Holds a task's keyed values in a ConcurrentHashMap, filled through put, set or of, and read back
 * either raw or cast to the type the caller expects.
 */
package app.command.state

import java.util.concurrent.ConcurrentHashMap

/**
 * 任务参数信息
 */
class TaskParams {

    // 任务携带的数据，外部是不可编辑的
    private val params = ConcurrentHashMap<String, Any>()

    fun <T> put(key: String, value: T): TaskParams {
        // A null value fails this cast, so only non-null values are stored.
        params[key] = value as Any
        return this
    }

    operator fun set(key: String, value: Any) {
        params[key] = value
    }

    @JvmName("getValue")
    operator fun get(key: String): Any? = params[key]

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? {
        return try {
            // T is erased, so this cast is unchecked here; a wrong type shows up only where the
            // caller uses the result.
            params.get(key) as? T
        } catch (e: ClassCastException) {
            null
        }
    }

    override fun toString(): String {
        var str = "{"
        params.entries.forEachIndexed { index, entry ->
            str += when {
                index < params.size - 1 -> "${entry.key}:${entry.value},"
                else -> "${entry.key}:${entry.value}"
            }
        }
        str += "}"
        return str
    }

    companion object {
        fun of(vararg pair: Pair<String, Any>): TaskParams {
            val list = TaskParams()
            for (entry in pair) {
                list.put(entry.first, entry.second)
            }
            return list
        }
    }

}
