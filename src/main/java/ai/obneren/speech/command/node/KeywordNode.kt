/*
 * Leaf node that matches one literal from a candidate list. Construction copies the candidates and
 * rejects null or empty items. regexString joins them with | into a group. Without a group name
 * the group is non-capturing; with one, it is named through MatchGroupName on API 26 and later and
 * is a plain capturing group before that.
 */
package ai.obneren.speech.command.node

import ai.obneren.speech.command.match.MatchGroupName

import android.os.Build

import app.common.DisplayUtil

open class KeywordNode(nodeParent:Node?, candidates: List<String>):Node(nodeParent, Operator.SELF, null, null)
{
    constructor(nodeParent:Node?, vararg candidates:String):
            this(nodeParent, DisplayUtil.toList(candidates))

    constructor(vararg candidates: String): this(null, DisplayUtil.toList(candidates))

    constructor(candidates:List<String>): this(null, candidates)

    val candidates: List<String> = ArrayList()

    init {
        for(item in candidates)
        {
            // An empty item would add an empty alternative, which would let the node match an
            // empty string.
            if (item.isNullOrEmpty())
            {
                throw IllegalArgumentException("one of candidates is empty")
            }
            (this.candidates as ArrayList<String>).add(item)
        }
    }

    override val regexString: String
        get()
        {
            if (candidates.isEmpty())
            {
                return ""
            }

            val sb = StringBuilder("(")

            // Candidates are inserted unquoted, so regex metacharacters in them act as syntax; for
            // example, [发, 发送] builds (发|发送).
            for(i in candidates.indices)
            {
                sb.append(candidates[i])
                if (i < candidates.size - 1)
                {
                    sb.append("|")
                }
            }

            sb.append(")")

            // In the unnamed case, (发|发送) becomes (?:发|发送) by replacing the opening parenthesis.
            return if (groupName.isNullOrEmpty())
            {
                // turn the capturing group into a non-capturing one
                StringBuilder("(?:")
                    .append(sb.toString().substring(1))
                    .toString()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    "(" + MatchGroupName.getNamedGroupPrefix(groupName!!) + sb + ")"
                } else{
                    sb.toString()
                }
            }
        }

}
