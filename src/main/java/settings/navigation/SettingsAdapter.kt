package settings.navigation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.myaccount.consents.SettingsListAdapter

/**
 * The rows of the settings screen. Rows are drawn as in My account ([SettingsListAdapter]): an
 * action row, a switch row or a two-line button row per [SettingItem] kind.
 */
class SettingsAdapter(items: Array<SettingItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rows = SettingsListAdapter().apply { this.items = items.toList() }

    override fun getItemCount(): Int = rows.itemCount

    override fun getItemViewType(position: Int): Int = rows.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        rows.onBindViewHolder(holder, position)

    /**
     * Redraws the row of the item. A marker item that is not itself a row (such as
     * [BatteryNotificationsSettingItem]) redraws the switch rows, which read their state again.
     */
    fun updateItem(item: SettingItem) {
        val position = rows.items.indexOf(item)
        if (position >= 0) {
            notifyItemChanged(position)
        } else {
            rows.items.forEachIndexed { index, row ->
                if (row is SettingItem.SwitchItem) notifyItemChanged(index)
            }
        }
    }
}
