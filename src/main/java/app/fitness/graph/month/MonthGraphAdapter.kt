/*
 * Feeds a RecyclerView bar graph with one bar per month, using the items list and scaling values
 * inherited from FitnessGraphAdapter. getItemViewType sorts each item into one of three view
 * types, and onCreateViewHolder inflates either a month bar layout or a shared margin layout for
 * that type. onBindViewHolder then fills the views in. A month bar's height is durationInHours
 * times scrollOffset over highestGoal, and the bar whose position equals barCount gets the active
 * bar style and text appearance.
 */
package app.fitness.graph.month

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldefen.remotecontrol.R
import app.fitness.graph.EmptyGraphItem
import app.fitness.graph.FitnessGraphAdapter
import app.fitness.graph.GraphItem
import app.fitness.graph.PlaceholderGraphItem
import app.util.helpers.inflateLayout
import app.util.helpers.setHeight
import java.text.DateFormatSymbols
import kotlin.math.roundToInt

class MonthGraphAdapter : FitnessGraphAdapter() {

    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Both lists are built once per adapter from the default locale. shortMonths and months are
     * indexed from 0 for January, so monthIndex must be a zero-based index into them.
     */
    private val monthLabels: List<String> = DateFormatSymbols().shortMonths.map { it.capitalize() }
    private val monthNames: Array<String> = DateFormatSymbols().months

    /**
     * Returns the largest durationInHours among month items at positions startIndex through
     * endIndex inclusive. Placeholder and empty items are skipped, and a range with no month item,
     * or with startIndex above endIndex, yields 0.0.
     */
    override fun getBarValue(startIndex: Int, endIndex: Int): Double {
        return items
            .filterIndexed { index, _ -> index in startIndex..endIndex }
            .filterIsInstance<MonthGraphItem>()
            .map { it.durationInHours }
            .maxOrNull() ?: 0.0
    }

    override fun getItem(position: Int): GraphItem {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {

        /*
            Invariants:
                any other item, such as MonthGraphItem, iff viewType = 0
                item is PlaceholderGraphItem iff viewType = 1
                item is EmptyGraphItem iff viewType = 2
        */

        return when (items[position]) {
            is PlaceholderGraphItem -> 1
            is EmptyGraphItem -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (holder.itemViewType) {
            0 -> {
                // This is a safe cast: a type-0 item that is not a MonthGraphItem binds nothing,
                // so the recycled view keeps whatever it showed before.
                val monthGraphItem = items[position] as? MonthGraphItem
                if (monthGraphItem != null) {
                    val label = view.findViewById<TextView>(R.id.fitnessMonthGraphLabel)
                    label.text = monthLabels[monthGraphItem.monthIndex]
                    view.contentDescription = monthNames[monthGraphItem.monthIndex]

                    // With scrollOffset 300 and highestGoal 10 the scale is 30, so 2.5 hours gives
                    // a height of 75. A zero goal yields scale 0 and flat bars rather than a
                    // division by zero.
                    val scale = if (highestGoal == 0) 0.0 else scrollOffset.toDouble() / highestGoal

                    view.findViewById<View>(R.id.fitnessMonthGraphBar)
                        .setHeight((monthGraphItem.durationInHours * scale).roundToInt())

                    val isActive = position == barCount

                    styleBar(
                        view.findViewById<View>(R.id.fitnessMonthGraphBar),
                        monthGraphItem.durationInHours,
                        isActive
                    )
                    label.setTextAppearance(
                        if (isActive)
                            R.style.FitnessGraphActiveTextView
                        else
                            R.style.FitnessGraphInActiveTextView
                    )
                }
            }

            1 -> setIdleState(view)
            2 -> setLoadingState(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> MonthViewHolder(
                parent.inflateLayout(R.layout.fitness_view_month_graph_item)
            )
            1, 2 -> BarViewHolder(
                parent.inflateLayout(R.layout.fitness_view_graph_margin_item)
            )
            else -> throw IllegalStateException("Not supported view type: $viewType")
        }
    }
}
