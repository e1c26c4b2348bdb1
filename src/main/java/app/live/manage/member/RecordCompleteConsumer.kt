package app.live.manage.member

import ai.obneren.speech.core.recorder.RecordResult
import app.api.UserRepository
import app.core.LoginContext
import app.ui.dialog.BaseDialogFragment
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Loads the current user's information once the recording completes
 */
class RecordCompleteConsumer<T>(val owner: BaseLiveRoomFragment<*>, val dialog: BaseDialogFragment) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // A value that is not RecordResult throws ClassCastException before anything is logged.
        val result: RecordResult = t as RecordResult
        Timber.d("complete record")

        //Get the current user's information
        val token = LoginContext.instance.authToken
        // Lookup failures go to UserLookupErrorConsumer, so no invite task is scheduled then.
        UserRepository.INSTANCE.getUser(token).map(UserInfoMapper).subscribe(UserInfoConsumer(this, result), UserLookupErrorConsumer)
    }

}
