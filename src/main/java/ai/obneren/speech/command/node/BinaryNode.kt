/*
 * Base for two-child nodes, passing the operator and both children to Node.
 */
package ai.obneren.speech.command.node

abstract class BinaryNode(nodeParent:Node?, op:Operator, leftChildNode:Node?, rightChildNode:Node?):
    Node(nodeParent, op, leftChildNode, rightChildNode)
{

}
