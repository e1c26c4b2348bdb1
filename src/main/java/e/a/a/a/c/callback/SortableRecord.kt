/*
 * A serializable, comparable type whose compareTo reports every pair as equal.
 */
package e.a.a.a.c.callback

import java.io.Serializable

class SortableRecord : Serializable, Comparable<SortableRecord> {
    override fun compareTo(other: SortableRecord): Int = 0
}
