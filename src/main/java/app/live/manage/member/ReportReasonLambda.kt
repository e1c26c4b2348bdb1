package app.live.manage.member

import app.model.sensitive.SensitiveType
import io.reactivex.functions.Consumer

/**
 * position is not used; only code decides which list is delivered.
 */
object ReportReasonLambda : (Int, Int, Any?) -> Unit {
    override fun invoke(code: Int, position: Int, second: Any?) {
        // second must be a Consumer; the element type is not checked at runtime.
        val onResult = second as Consumer<List<SensitiveType>?>
        // Any code other than 1 delivers an empty list rather than nothing.
        if (code != 1) {
            onResult.accept(emptyList())
            return
        }
        onResult.accept(listOf(SensitiveType.POLITICS,
                SensitiveType.SEX,
                SensitiveType.ATTACK,
                SensitiveType.BLOOD,
                SensitiveType.AD,
                SensitiveType.FAKE,
                SensitiveType.OTHER))
    }
}
