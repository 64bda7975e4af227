/*
 * Wraps a list of radio options and gives the index of the first selected one, or -1 if none is
 * selected.
 */
package com.ixtatix.ui.components.singleselect

import app.dashboard.util.radio.RadioOption

data class SingleSelectRadioButtonsColumnEntity(val options: List<RadioOption>) {
    val selectedIndex by lazy {
        options.indexOfFirst { it.isSelected }
    }
}
