package app.core

/**
 * The logged-in account as the rest of the app reads it. Both names give the current user's id,
 * which SessionStore keeps as its auth token; "" when nobody is logged in.
 */
class LoginContext private constructor() {

    val userId: String
        get() = SessionStore.instance.authToken ?: ""

    val authToken: String
        get() = SessionStore.instance.authToken ?: ""

    companion object {
        @JvmField
        val instance = LoginContext()
    }
}
