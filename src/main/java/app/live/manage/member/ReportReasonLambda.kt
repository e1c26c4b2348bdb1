package app.live.manage.member

import app.model.sensitive.SensitiveType
import io.reactivex.functions.Consumer

/**
 * size is not used; only page decides which list is delivered.
 */
object ReportReasonLambda : (Int, Int, Any?) -> Unit {
    override fun invoke(page: Int, size: Int, callback: Any?) {
        // callback must be a Consumer; the element type is not checked at runtime.
        val onResult = callback as Consumer<List<SensitiveType>?>
        // Any page other than 1 delivers an empty list rather than nothing.
        if (page != 1) {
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
