package app.model.sensitive

/**
 * Complaint reasons offered in the live room report list, in display order.
 */
enum class SensitiveType(val reason: String) {
    POLITICS("政治敏感"),
    SEX("低俗色情"),
    ATTACK("攻击歧视"),
    BLOOD("血腥暴力"),
    AD("骚扰广告"),
    FAKE("冒充官方"),
    OTHER("其他")
}
