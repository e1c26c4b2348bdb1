/*
 * Alternation node whose regex (?:L|R) lets either child match; requireNotNull throws if a child
 * is unset when it is read.
 */
package ai.obneren.speech.command.node

class OrNode(parent:Node?,
             left:Node?,
             right:Node?): BinaryNode(parent, Operator.OR, left, right)
{

    override val regexString: String
        get() {

            return StringBuilder("(?:")
                .append(requireNotNull(left).regexString)
                .append('|')
                .append(requireNotNull(right).regexString)
                .append(')')
                .toString()
        }

}
