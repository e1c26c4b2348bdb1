/*
 * Carries a numeric code and a message with an optional cause; internalError wraps any throwable
 * under code -1.
 */
package app.command.state

class TaskException(
        // 错误码
        val code: Int,
        // 错误信息
        val msg: String,
        // 错误异常信息
        val error: Throwable?
) : Exception(msg) {

    companion object {
        fun internalError(error: Throwable): TaskException {
            return TaskException(-1, "内部错误", error)
        }
    }

    override fun toString(): String {
        return "{code:$code,msg:$msg,error:$error}"
    }
}
