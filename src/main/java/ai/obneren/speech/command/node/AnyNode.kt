/*
 * Wildcard leaf that matches any text. When it has a group name, it becomes a capturing group, and
 * that group is named only from API 26 on.
 */
package ai.obneren.speech.command.node

import ai.obneren.speech.command.match.MatchGroupName

import android.os.Build

class AnyNode(nodeParent: Node? = null):KeywordNode(nodeParent)
{

    override val regexString: String
        get() {
            return if (groupName.isNullOrEmpty())
            {
                "(?:.*)"
            } else {

                // named groups are only emitted from API 26 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    "(" + MatchGroupName.getNamedGroupPrefix(groupName!!) + "(?:.*))"
                } else{
                    "(.*)"
                }
            }
        }

}
