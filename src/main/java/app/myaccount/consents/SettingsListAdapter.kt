/*
 * Renders SettingItem entries in a RecyclerView, mapping ActionItem, SwitchItem and ButtonItem to
 * view types 0, 1 and 2, which onCreateViewHolder turns into single-line, switch and double-line
 * rows. onBindViewHolder picks its branch by holder class and casts the item at the same position,
 * so the type mapping and holder creation must stay in step. The items list is read directly on
 * every call, and replacing it does not notify the adapter by itself.
 */
package app.myaccount.consents

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import settings.navigation.SettingItem
import app.ui.helpers.setVisibilityOrDefault
import com.weldefen.remotecontrol.R
import com.ixtatix.ui.components.list.ListItemDoubleLine
import com.ixtatix.ui.components.list.ListItemSingleLine
import com.ixtatix.ui.components.list.ListItemSwitchSingleLine

class SettingsListAdapter : RecyclerView.Adapter<ViewHolder>() {

    var items: List<SettingItem> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * Any other SettingItem subtype throws IllegalStateException here, before a holder is created.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SettingItem.ActionItem -> 0
        is SettingItem.SwitchItem -> 1
        is SettingItem.ButtonItem -> 2
        else -> error("Not supported setting item: ${items[position]}")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is NextViewHolder -> {
                val item = items[position] as SettingItem.ActionItem
                holder.nextItem.apply {
                    setOnClickListener(item.clickListener)
                    title = item.title
                    // itemId is used as an image resource only when hasItemId is true.
                    actionImageView.setVisibilityOrDefault(item.hasItemId)
                    if (item.hasItemId) {
                        actionImageView.setImageResource(item.itemId)
                    }
                }
            }
            is SwitchViewHolder -> {
                val item = items[position] as SettingItem.SwitchItem
                holder.switchItem.apply {
                    title = item.title
                    icon.setVisibilityOrDefault(item.hasItemId)
                    if (item.hasItemId) {
                        icon.setImageResource(item.itemId)
                    }
                    // The old listener is detached first so that assigning switchIsChecked on a
                    // recycled row does not reach the previous item's listener; the new one is
                    // attached afterwards.
                    setOnCheckedChangeListener(null as android.widget.CompoundButton.OnCheckedChangeListener?)
                    // stateProvider is called on every bind, so the switch shows the state at bind
                    // time.
                    switchIsChecked = item.stateProvider()
                    setOnCheckedChangeListener(item.checkedListener)
                }
            }
            is DoubleLineViewHolder -> {
                val item = items[position] as SettingItem.ButtonItem
                holder.doubleLineItem.apply {
                    setOnClickListener(item.clickListener)
                    iconSection.isVisible = false
                    title = item.title
                    subtitle = item.subtitle
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            0 -> NextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.myaccount_listitem_singleline, parent, false) as ListItemSingleLine)
            1 -> SwitchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.myaccount_listitem_singleline_switch, parent, false) as ListItemSwitchSingleLine)
            // This row is built in code rather than inflated, so its layout params are set here to
            // fill the width and wrap the height.
            2 -> DoubleLineViewHolder(ListItemDoubleLine(parent.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            })
            else -> error("Not supported view type: $viewType")
        }

    class NextViewHolder(val nextItem: ListItemSingleLine) : ViewHolder(nextItem)
    class SwitchViewHolder(val switchItem: ListItemSwitchSingleLine) : ViewHolder(switchItem)
    class DoubleLineViewHolder(val doubleLineItem: ListItemDoubleLine) : ViewHolder(doubleLineItem)
}
