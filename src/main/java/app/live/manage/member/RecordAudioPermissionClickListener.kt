/*
 * Click handler that asks XXPermissions for RECORD_AUDIO and passes the outcome to
 * onPermissionResult as the string agree or reject.
 */
package app.live.manage.member

import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

internal class RecordAudioPermissionClickListener(
	private val owner: BaseLiveRoomFragment<*>,
	private val onPermissionResult: (String) -> Unit
) : View.OnClickListener {

	override fun onClick(v: View) {
        XXPermissions.with(owner.requireContext()).run {
            permission("android.permission.RECORD_AUDIO")
            request(object : OnPermissionCallback {
                // Reports agree even when isAll is false; the granted list is never inspected.
                override fun onGranted(permissions: List<String>, isAll: Boolean) {
                    onPermissionResult.invoke("agree")
                }

                // isNever is not read, so every denial reports reject.
                override fun onDenied(permissions: List<String>, isNever: Boolean) {
                    onPermissionResult.invoke("reject")
                }
            })
        }
    }
}
