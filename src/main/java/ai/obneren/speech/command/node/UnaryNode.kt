/*
 * Base for one-child nodes: the child becomes left and right stays null.
 */
package ai.obneren.speech.command.node

abstract class UnaryNode(nodeParent:Node?,
                         op:Operator,
                         left:Node):Node(nodeParent, op, left, null)
{
}
