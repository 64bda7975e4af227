/*
 * Hosts a vertical list of radio options in a ConstraintLayout: init inflates the layout, attaches
 * a RadioOptionAdapter and a divider, and hides the error message whenever the selection changes.
 * Callers read and write the state through entity, which maps directly to the adapter's option
 * list.
 */
package com.ixtatix.ui.components.singleselect

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.dashboard.DrawableIds
import app.dashboard.LayoutIds
import app.dashboard.util.radio.RadioOptionAdapter
import app.util.helpers.inflateInto
import kotlinx.android.synthetic.main.component_single_select_radio_button_column.view.errorMessage
import kotlinx.android.synthetic.main.component_single_select_radio_button_column.view.radioButtonList

class SingleSelectRadioButtonsColumn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): ConstraintLayout(context, attrs, defStyle) {

    private val radioButtonAdapter = RadioOptionAdapter()

    init {
        // Inflate the layout for this view
        inflateInto(LayoutIds.component_single_select_radio_button_column)
        radioButtonList.adapter = radioButtonAdapter
        radioButtonList.addItemDecoration(divider)
        radioButtonAdapter.onSelectionChanged = { errorMessage.visibility = View.GONE }
    }

    /**
     * This property has only a getter and no backing field, so init can use it even though it is
     * declared later. Each read builds a new decoration, and the custom drawable is applied only
     * when it resolves to non-null.
     */
    private val divider get() = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        dividerDrawable?.let { setDrawable(it) }
    }
    private val dividerDrawable get() = ContextCompat.getDrawable(context, DrawableIds.list_item_radio_button_divider)

    /**
     * Reading wraps the adapter's current options in a new entity. Writing submits the entity's
     * options to the adapter.
     */
    var entity: SingleSelectRadioButtonsColumnEntity
        get() = SingleSelectRadioButtonsColumnEntity(radioButtonAdapter.options)
        set(value) = radioButtonAdapter.submitList(value.options)
}
