/*
 * Single-method callback with the previous and new role, either of which may be null.
 */
package ai.obneren.live.voice.core

fun interface RoleChangeListener {

    fun onRoleChange(oldRole: Role?, newRole: Role?)
}
