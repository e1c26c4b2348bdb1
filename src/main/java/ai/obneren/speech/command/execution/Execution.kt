/*
 * Pairs an ExecutionType with an optional payload, printed through the type's msg.
 */
package ai.obneren.speech.command.execution

data class Execution @JvmOverloads constructor(var type: ExecutionType, var data:Any? = null)
{
    override fun toString(): String {
        return "{type:${type.msg}, data:$data}"
    }
}
