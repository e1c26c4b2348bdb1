/*
 * Callback that finishes the activity hosting the create-room fragment, which it reaches through
 * the EnterRoomSuccessConsumer that created it.
 */
package app.live.create

internal class FinishActivityAction : () -> Unit {

    private val host: EnterRoomSuccessConsumer

    constructor(host: EnterRoomSuccessConsumer) : super() {
        this.host = host
    }


    override fun invoke() {
        host.fragment.requireActivity().finish()
    }
}
