/*
 * Extends the material TabLayout so that each added tab shows an inflated TextView. That text's
 * typeface changes as tabs are selected and unselected. Disabling greys out the indicator and
 * labels and stops tab clicks. A listener registered in init passes each selection's position to
 * onTabClick before it restyles the tab. Colours and typefaces are loaded lazily from resources on
 * first use.
 */
package com.ixtatix.ui.components.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.dashboard.ColorIds
import app.dashboard.FontIds
import app.dashboard.LayoutIds
import app.util.helpers.childViews
import app.util.helpers.inflateView
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {

    private val selectedIndicatorColor by lazy {
        context.getColor(ColorIds.tabs_indicator_color_enabled)
    }
    private val disabledIndicatorColor by lazy {
        context.getColor(ColorIds.tabs_indicator_color_disabled)
    }
    private val selectedTabTypeface by lazy { ResourcesCompat.getFont(context, FontIds.font_selected_tab) }
    private val unselectedTabTypeface by lazy { ResourcesCompat.getFont(context, FontIds.font_unselected_tab) }
    /**
     * Receives the position of each newly selected tab; reselecting a tab does not call it.
     */
    var onTabClick: (Int) -> Unit = {}

    init {
        addOnTabSelectedListener(TabSelectionListener())
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private inner class TabSelectionListener : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            onTabClick(tab.position)
            setSelectedFont(tab)
        }
        override fun onTabUnselected(tab: Tab) = setUnselectedFont(tab)
        override fun onTabReselected(tab: Tab) = setSelectedFont(tab)
    }

    /**
     * The custom view is set after super.addTab, so later font and enabled changes reach this
     * TextView through getTabTextView.
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        tab.customView = inflateView(LayoutIds.component_tabs_tab_layout) as TextView
    }

    /**
     * Disabling switches the indicator to the disabled colour, disables the tab TextViews, and
     * makes the tab strip and its children stop taking clicks.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setIndicatorColor(enabled)
        setTabsTextViewEnabled(enabled)
        setTabsClickable(enabled)
    }

    private fun setIndicatorColor(enabled: Boolean) =
        setSelectedTabIndicatorColor(if (enabled) selectedIndicatorColor else disabledIndicatorColor)

    private fun setSelectedFont(tab: Tab) {
        // Nothing changes if the font did not load or the tab's TextView cannot be found.
        selectedTabTypeface?.let { getTabTextView(tab.position)?.typeface = it }
    }

    /**
     * Treats the first child as the tab strip; if that child is not a ViewGroup, clickability is
     * left unchanged.
     */
    private fun setTabsClickable(enabled: Boolean) {
        (getChildAt(0) as? ViewGroup)?.let { tabStrip ->
            tabStrip.isEnabled = enabled
            tabStrip.childViews.forEach { tab ->
                tab.isClickable = enabled
            }
        }
    }

    private fun setTabsTextViewEnabled(enabled: Boolean) {
        for (i in 0..tabCount) {
            getTabTextView(i)?.isEnabled = enabled
        }
    }

    private fun setUnselectedFont(tab: Tab) {
        unselectedTabTypeface?.let { getTabTextView(tab.position)?.typeface = it }
    }

    // Workaround to be able to access the TextView of a Tab.
    fun getTabTextView(position: Int): TextView? = getTabAt(position)?.customView?.findViewById(android.R.id.text1)
        ?: ((getChildAt(0) as? ViewGroup)?.getChildAt(position) as? ViewGroup)?.getChildAt(1) as? TextView
}
