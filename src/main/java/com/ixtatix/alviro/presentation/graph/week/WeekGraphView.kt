/*
 * Shows fitness data as a scrollable week-by-week graph on top of FitnessGraphView. Each scroll
 * event calls updateCenterItem, which acts only on centred items of view type 0 whose position
 * differs from the last one handled. For such an item it updates the adapter's barCount and swaps
 * the visible date views between the old and new centre. It then defers a graph refresh and
 * adapter notification, stores and shows the selected week, writes a month/year header from the
 * week's start and end dates, and finally records the position.
 */
package com.ixtatix.alviro.presentation.graph.week

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fitness.DimenIds
import app.fitness.ViewIds
import app.fitness.graph.week.WeekGraphAdapter
import app.fitness.graph.week.WeekGraphItem
import com.ixtatix.alviro.presentation.graph.FitnessGraphView
import java.text.DateFormatSymbols

class WeekGraphView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FitnessGraphView(context, attrs, defStyle) {

    private val itemWidth = resources.getDimension(DimenIds.fitness_week_graph_item_width).toInt()
    /**
     * These are short month names for the default locale with the first letter capitalised,
     * indexed from 0 for January.
     */
    private val monthNames = DateFormatSymbols().shortMonths.map { it.capitalize() }

    override val graphItemWidth: Int get() = itemWidth

    init {
        adapter = WeekGraphAdapter()

        findViewById<RecyclerView>(ViewIds.graphRecyclerView).adapter = adapter

        findViewById<RecyclerView>(ViewIds.graphRecyclerView)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        updateCenterItem(recyclerView)
                    }
                })
    }

    override fun updateCenterItem(recyclerView: RecyclerView) {
        // The method returns without changes when no item view or position is centred.
        val itemViewInCenter = getItemViewInCenter() ?: return
        val centerViewPosition = getCenterViewPosition() ?: return

        // Only items of view type 0 can become the selected week
        if (adapter.getItemViewType(centerViewPosition) != 0) return

        if (previousCenterPosition != centerViewPosition) {

            // barCount follows the centre position, so a centre at position 7 sets barCount to 7.
            adapter.barCount = centerViewPosition

            // The old centre gets its inactive date view back only if it is still laid out,
            // because findViewByPosition returns null otherwise.
            recyclerView.layoutManager?.findViewByPosition(previousCenterPosition)?.let {
                it.findViewById<TextView>(ViewIds.dateInactiveView).visibility = View.VISIBLE
                it.findViewById<TextView>(ViewIds.dateActiveView).visibility = View.INVISIBLE
            }

            itemViewInCenter.findViewById<TextView>(ViewIds.dateInactiveView).visibility = View.INVISIBLE
            itemViewInCenter.findViewById<TextView>(ViewIds.dateActiveView).visibility = View.VISIBLE

            // refreshGraph and notifyDataSetChanged run after the scroll callback finishes, not in
            // the middle of it.
            post {
                refreshGraph()
                adapter.notifyDataSetChanged()
            }

            selectedItem = adapter.getItem(centerViewPosition) as WeekGraphItem
            showSelectedItem()

            findViewById<TextView>(ViewIds.monthYearView).text =
                    (selectedItem as WeekGraphItem).startDate.let { startDate ->
                        (selectedItem as WeekGraphItem).endDate.let { endDate ->
                            val startDateMonthIndex = startDate.monthValue - 1
                            // monthValue runs from 1 to 12, so subtracting 1 turns it into an
                            // index into monthNames.
                            val endDateMonthIndex = endDate.monthValue - 1
                            val startDateYear = startDate.year
                            val endDateYear = endDate.year
                            // With an English locale, a start month of 12 and an end month of 1 in
                            // the following year give indices 11 and 0 with different years, so
                            // the else branch produces "Dec <startYear> / Jan <endYear>".
                            when {
                                startDateMonthIndex == endDateMonthIndex -> "${monthNames[startDateMonthIndex]} $startDateYear"
                                // The months differ but the year is shared, so the year is written
                                // once, as in "Mar / Apr <year>".
                                startDateYear == endDateYear -> "${monthNames[startDateMonthIndex]} / ${monthNames[endDateMonthIndex]} $startDateYear"
                                else -> "${monthNames[startDateMonthIndex]} $startDateYear / ${monthNames[endDateMonthIndex]} $endDateYear"
                            }
                        }
                    }

            onCenterItemChanged(centerViewPosition)

            // This is stored last, so the next scroll compares against this week.
            previousCenterPosition = centerViewPosition
        }
    }
}
