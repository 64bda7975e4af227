package app.dashboard.util.radio

import androidx.recyclerview.widget.RecyclerView
import com.ixtatix.ui.components.radio.RemoteControlRadioButton

/** Row of RadioOptionAdapter: the radio button is the whole row. */
class RadioOptionViewHolder(val button: RemoteControlRadioButton) : RecyclerView.ViewHolder(button)
