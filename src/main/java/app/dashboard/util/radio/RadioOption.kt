package app.dashboard.util.radio

import androidx.recyclerview.widget.DiffUtil

/** One row of a radio-button column: its text, whether it is checked, whether it shows an error. */
data class RadioOption(val text: String, val checked: Boolean, val error: Boolean) {

    /** Same as [checked]. */
    val isSelected: Boolean
        get() = checked

    /** Rows are the same option when their texts match; contents compare all fields. */
    object DiffCallback : DiffUtil.ItemCallback<RadioOption>() {
        override fun areItemsTheSame(oldItem: RadioOption, newItem: RadioOption): Boolean = oldItem.text == newItem.text

        override fun areContentsTheSame(oldItem: RadioOption, newItem: RadioOption): Boolean = oldItem == newItem
    }
}
