/*
 * Shows RadioOption entries as RemoteControlRadioButton rows, with ListAdapter diffing through
 * RadioOption.DiffCallback. Each bound button gets a RadioOptionClickListener, which builds and
 * submits a new list and then calls onSelectionChanged.
 */
package app.dashboard.util.radio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.dashboard.LayoutIds
import com.ixtatix.ui.components.radio.RemoteControlRadioButton

class RadioOptionAdapter : ListAdapter<RadioOption, ViewHolder>(RadioOption.DiffCallback) {

    var onSelectionChanged: (() -> Unit)? = null

    /**
     * Rebuilt from the current list on every read, so it always reflects the last submitted list.
     */
    val options: List<RadioOption>
        get() = (0 until itemCount).map(::getItem)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as RadioOptionViewHolder).apply {
            val option = options[position]
            button.text = option.text
            button.isChecked = option.checked

            // For an error option, checked is also set to false after isChecked was taken from the
            // option.
            if (option.error) {
                button.isError = true
                button.checked = false
                button.refreshDrawableState() // redraw for the error state
            }

            // The bind-time position is captured; the listener uses it as an index into options.
            button.setOnClickListener(RadioOptionClickListener(this@RadioOptionAdapter, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        RadioOptionViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_radio_button, parent, false) as RemoteControlRadioButton)
}
