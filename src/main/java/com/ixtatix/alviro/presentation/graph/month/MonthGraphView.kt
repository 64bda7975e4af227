/*
 * Shows fitness data as a scrollable month-by-month graph built on FitnessGraphView, tracking
 * which month sits in the centre of the horizontal list. Construction installs a MonthGraphAdapter
 * in the graph RecyclerView and registers a scroll listener, so every scroll step calls
 * updateCenterItem. When the centred position changes, that method updates the adapter's barCount
 * and swaps the label styles between the old and new centre. It then posts a refresh, stores and
 * shows the new selected item, reports the change, and records the position for the next
 * comparison.
 */
package com.ixtatix.alviro.presentation.graph.month

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fitness.DimenIds
import app.fitness.StyleResources
import app.fitness.ViewIds
import app.fitness.graph.month.MonthGraphAdapter
import app.fitness.graph.month.MonthGraphItem
import app.fitness.graph.month.MonthGraphRefresher
import com.ixtatix.alviro.presentation.graph.FitnessGraphView

class MonthGraphView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FitnessGraphView(context, attrs, defStyle) {

    /**
     * getDimension returns pixels as a float, and toInt truncates any fraction.
     */
    private val itemWidth = resources.getDimension(DimenIds.fitness_month_graph_item_active_width).toInt()

    override val graphItemWidth get() = itemWidth

    init {
        adapter = MonthGraphAdapter()

        findViewById<RecyclerView>(ViewIds.graphRecyclerView).adapter = adapter

        findViewById<RecyclerView>(ViewIds.graphRecyclerView)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        updateCenterItem(recyclerView)
                    }
                })
    }

    override fun updateCenterItem(recyclerView: RecyclerView) {
        // Either lookup can return null while no item is centred, and the method then leaves every
        // piece of state untouched.
        val itemViewInCenter = getItemViewInCenter() ?: return
        val centerViewPosition = getCenterViewPosition() ?: return

        // Scroll callbacks fire many times while one item stays centred, and this guard keeps them
        // from restyling labels and re-posting refreshes each time.
        if (previousCenterPosition != centerViewPosition) {

            adapter.barCount = centerViewPosition

            // findViewByPosition gives null when the previous item is no longer laid out, and its
            // label then keeps whatever style it had.
            recyclerView.layoutManager?.findViewByPosition(previousCenterPosition)?.let {
                it.findViewById<TextView>(ViewIds.fitnessMonthGraphLabel).setTextAppearance(StyleResources.FitnessGraphInActiveTextView)
            }

            itemViewInCenter.findViewById<TextView>(ViewIds.fitnessMonthGraphLabel).setTextAppearance(StyleResources.FitnessGraphActiveTextView)

            // Posting defers the refresh until after the current scroll callback returns.
            post(MonthGraphRefresher(this@MonthGraphView))

            selectedItem = adapter.getItem(centerViewPosition) as MonthGraphItem
            showSelectedItem()

            onCenterItemChanged(centerViewPosition)

            previousCenterPosition = centerViewPosition
        }

        // This runs on every call, even when the centre is unchanged, and it is skipped only until
        // a first item has been selected.
        selectedItem?.let { selectedItem ->
            findViewById<TextView>(ViewIds.monthYearView).text = (selectedItem as MonthGraphItem).year.toString()
        }
    }
}
