/*
 * Tags each node's kind; the regex text itself comes from each subclass.
 */
package ai.obneren.speech.command.node

enum class Operator(val value:Int, val description:String)
{
    SELF(1, "SELF"),
    OPTIONAL(2, "OPTIONAL"),
    AND(3, "AND"),
    OR(4, "OR")
}
