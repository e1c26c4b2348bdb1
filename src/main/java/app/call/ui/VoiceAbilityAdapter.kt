/*
 * Shows a list of VoiceAbilityBean entries, one row per entry, inflated from item_voice_ability
 * with a title, an optional tip and the spoken content. The constructor list becomes the base
 * adapter's items in init. onBindViewHolder reads every field from items by position, so rows
 * follow whatever list items holds.
 */
package app.call.ui

import io.rong.callkit.R
import ai.obneren.yogo.ui.bean.VoiceAbilityBean

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.digit.input.ItemViewHolder
import app.wallet.BaseRecyclerAdapter

class VoiceAbilityAdapter(context: Context, var dataList: MutableList<VoiceAbilityBean> ) : BaseRecyclerAdapter<VoiceAbilityBean>(context) {


    init {
        // Hands the constructor list to the base adapter, whose items is what every bind reads
        // from.
        items = dataList
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder.create(context, parent, R.layout.item_voice_ability)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        viewHolder.findView<AppCompatTextView>(R.id.tip_title).text = items[position].title
        // A null tip hides the tip view. The else branch sets it VISIBLE again because a recycled
        // row may still be GONE from an earlier entry that had no tip.
        if (items[position].tip == null) {
            viewHolder.findView<AppCompatTextView>(R.id.tip_tip).visibility = View.GONE
        } else {
            viewHolder.findView<AppCompatTextView>(R.id.tip_tip).visibility = View.VISIBLE
            viewHolder.findView<AppCompatTextView>(R.id.tip_tip).text = items[position].tip
        }
        items[position].tip?.let {
            viewHolder.findView<AppCompatTextView>(R.id.tip_tip).text = it
        }
        viewHolder.findView<AppCompatTextView>(R.id.tip_content).text = items[position].content
    }


}
