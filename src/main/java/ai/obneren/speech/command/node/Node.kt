/*
 * Base of a node tree that renders itself to regex text through regexString. getPattern compiles
 * that text on the first call and caches the result, so later edits to the children or to
 * groupName leave the cached Pattern unchanged. The and, or and optional methods wrap this node in
 * a new parent.
 */
package ai.obneren.speech.command.node

import java.util.regex.Pattern

abstract class Node(var parent:Node?,
           var op:Operator,
           var left:Node?,
           var right:Node?)
{
    var groupName:String? = null

    init {
        left?.parent = this
        right?.parent = this
    }

    fun withGroupName(name: String): Node {
        // A blank name is ignored, so any earlier name stays in place.
        if (!name.isBlank())
        {
            groupName = name
        }
        return this
    }

    fun and(node: Node):Node
    {
        return AndNode(left = this, right = node)
    }

    fun or(node: Node):Node
    {
        return OrNode(parent = null, left = this, right = node)
    }

    fun optional():Node
    {
        return OptionalNode(nodeParent = null, child = this)
    }



    fun isLeaf():Boolean
    {
        return (left == null || right == null)
    }

    private var _pattern:Pattern? = null;

    fun getPattern():Pattern
    {
        if (_pattern == null)
        {
            val regex = regexString
            _pattern = Pattern.compile(regex)
        }
        return requireNotNull(_pattern)
    }

    abstract val regexString:String?

}
