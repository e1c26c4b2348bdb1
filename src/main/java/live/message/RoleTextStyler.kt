/*
 * Sets up a role badge from MessageExtra.role: 1 shows the owner string with anchor colours, 2
 * shows the manager string in white on the manager colour, and any other value hides the badge.
 * The object keeps no state of its own.
 */
package live.message

import ai.obneren.yogo.ui.liveroom.message.MessageExtra
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import io.rong.callkit.R

object RoleTextStyler {
        fun applyRoleStyle(context: Context, extra: MessageExtra, roleTxtView: AppCompatTextView) {
            when (extra.role) {
                1 -> {
                    roleTxtView.visibility = View.VISIBLE
                    roleTxtView.text = context.getString(R.string.live_room_role_owner)
                    // The null theme argument resolves the colour without applying a theme.
                    roleTxtView.setTextColor(
                        context.resources.getColor(
                            R.color.live_room_anchor_text,
                            null
                        )
                    )
                    // Tinting recolours the existing background drawable, so the badge shape stays
                    // whatever the layout set.
                    roleTxtView.backgroundTintList =
                        ColorStateList.valueOf(
                            context.resources.getColor(
                                R.color.live_room_anchor,
                                null
                            )
                        )
                }
                2 -> {
                    roleTxtView.visibility = View.VISIBLE
                    roleTxtView.text = context.getString(R.string.live_room_role_manager)
                    roleTxtView.setTextColor(
                        context.resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                    roleTxtView.backgroundTintList =
                        ColorStateList.valueOf(
                            context.resources.getColor(
                                R.color.live_room_manager,
                                null
                            )
                        )
                }
                else -> {
                    // Text and colours are left untouched here, so a later role 1 or 2 must set
                    // them again, which both branches above do.
                    roleTxtView.visibility = View.GONE
                }
            }
        }
    }
