package app.live.manage.member

import android.view.View

internal class RecordAudioPermissionClickListener(
	private val owner: BaseLiveRoomFragment,
	private val onPermissionResult: (String) -> Unit
) : View.OnClickListener {

	override fun onClick(v: View) {
        // Requests RECORD_AUDIO; one callback passes "agree" and the other "reject" to
        // onPermissionResult.
        o.k.a.h(owner.requireContext()).run {
            a("android.permission.RECORD_AUDIO")
            a(object : o.k.a.d {
                override fun b(permissions: List<String>, isAll: Boolean) {
                    onPermissionResult.invoke("agree")
                }

                override fun a(permissions: List<String>, isNever: Boolean) {
                    onPermissionResult.invoke("reject")
                }
            })
        }
    }
}
