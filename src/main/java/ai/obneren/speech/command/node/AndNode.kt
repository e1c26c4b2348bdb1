/*
 * Sequence node whose regex puts the left child's pattern directly before the right's; both
 * children must be non-null when it is read.
 */
package ai.obneren.speech.command.node

open class AndNode(left: Node? = null, right: Node? = null, parent: Node? = null):
    BinaryNode(parent, Operator.AND, left, right)
{

    override val regexString: String
        get() {
            return StringBuilder("(?:")
                .append(left!!.regexString)
                .append(right!!.regexString)
                .append(')')
                .toString()
        }

}
