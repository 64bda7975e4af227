/*
 * Turns a click on one radio row into a newly submitted option list, then fires the adapter's
 * selection callback.
 */
package app.dashboard.util.radio

import android.view.View
import com.ixtatix.ui.components.radio.RemoteControlRadioButton

class RadioOptionClickListener(
        private val adapter: RadioOptionAdapter,
        private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val isChecked = (view as RemoteControlRadioButton).checked

        // Only the clicked index keeps the button's checked value and every error flag is cleared;
        // with three rows and row 2 clicked, the flags become false, false, checked.
        adapter.options
                .mapIndexed { index, option -> Pair(option, index == position && isChecked) }
                .map { (option, isChecked) -> RadioOption(option.text, isChecked, false) }
                .let(adapter::submitList)

        adapter.onSelectionChanged?.invoke()
    }
}
