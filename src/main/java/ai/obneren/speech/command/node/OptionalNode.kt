/*
 * Makes its single child optional by wrapping the child's regex as (?:...)?. The throw is reached
 * only if left is cleared after construction, because the constructor requires a child.
 */
package ai.obneren.speech.command.node

class OptionalNode(nodeParent:Node?,
                   child:Node): UnaryNode(nodeParent, Operator.OPTIONAL, child)
{
    override val regexString: String
        get() {
            return if (left != null)
            {
                StringBuilder("(?:")
                    .append(left!!.regexString)
                    .append(")?")
                    .toString()
            } else {
               throw IllegalArgumentException("OptionalNode with NULL left child")
            }
        }
}
