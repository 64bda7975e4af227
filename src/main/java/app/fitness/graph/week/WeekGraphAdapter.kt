/*
 * Feeds a RecyclerView bar graph with one entry per week, on top of the items list and scaling
 * values inherited from FitnessGraphAdapter. Each entry is drawn as seven sub-bars and a date
 * label. getItemViewType maps each item to a view type, onCreateViewHolder inflates the week
 * layout or the shared margin layout for it, and onBindViewHolder sizes the seven bars from
 * duration1InHours to duration7InHours with one common scale. The entry at position barCount is
 * drawn active: its bars get the active style and its label switches from the start day to the
 * start-end range.
 */
package app.fitness.graph.week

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
import kotlin.math.ceil
import kotlin.math.roundToInt

class WeekGraphAdapter : FitnessGraphAdapter() {

    inner class WeekViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * For each week item at positions startIndex through endIndex inclusive, takes its largest
     * value in durations, divides by 60, rounds up with ceil, then divides by 60 again. For
     * example, a largest value of 95 gives ceil(1.58) = 2 and then 2 / 60 ≈ 0.033. Returns the
     * maximum over those items, or 0.0 when no week item lies in the range; a week with an empty
     * durations list counts as 0.
     */
    override fun getBarValue(startIndex: Int, endIndex: Int): Double {
        return items
            .filterIndexed { index, _ -> index in startIndex..endIndex }
            .filterIsInstance<WeekGraphItem>()
            .map {
                // Longest duration rounded up to whole minutes, expressed in hours
                val maxDuration = it.durations.maxOrNull() ?: 0
                val minutes = 60.0
                ceil(maxDuration / minutes).toInt() / minutes
            }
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
                any other item, such as WeekGraphItem, iff viewType = 0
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
                // This is a hard cast: every item that getItemViewType maps to 0 must be a
                // WeekGraphItem, otherwise binding throws ClassCastException.
                val weekGraphItem = items[position] as WeekGraphItem

                view.findViewById<TextView>(R.id.dateInactiveView)
                    .text = weekGraphItem.startDayOfMonth

                // Both labels are filled on every bind, so the visibility switch below only has to
                // choose which one shows.
                view.findViewById<TextView>(R.id.dateActiveView)
                    .text = "${weekGraphItem.startDayOfMonth}-${weekGraphItem.endDayOfMonth}"

                view.contentDescription = view.resources.getString(
                    R.string.accessibility_mhd_to,
                    weekGraphItem.startDate.toLocalDate(),
                    weekGraphItem.endDate.toLocalDate()
                )

                // With scrollOffset 200 and highestGoal 8 the scale is 25, so a 1.2-hour value
                // becomes height 30. A zero goal gives scale 0, flattening all seven bars instead
                // of dividing by zero.
                val scale = if (highestGoal == 0) 0.0 else scrollOffset.toDouble() / highestGoal

                view.findViewById<View>(R.id.duration1View)
                    .setHeight((weekGraphItem.duration1InHours * scale).roundToInt())

                view.findViewById<View>(R.id.duration2View)
                    .setHeight((weekGraphItem.duration2InHours * scale).roundToInt())

                view.findViewById<View>(R.id.duration3View)
                    .setHeight((weekGraphItem.duration3InHours * scale).roundToInt())

                view.findViewById<View>(R.id.duration4View)
                    .setHeight((weekGraphItem.duration4InHours * scale).roundToInt())

                view.findViewById<View>(R.id.duration5View)
                    .setHeight((weekGraphItem.duration5InHours * scale).roundToInt())

                view.findViewById<View>(R.id.duration6View)
                    .setHeight((weekGraphItem.duration6InHours * scale).roundToInt())

                view.findViewById<View>(R.id.duration7View)
                    .setHeight((weekGraphItem.duration7InHours * scale).roundToInt())

                // Only the entry whose position equals barCount is active; the flag drives
                // styleBar for all seven bars and the label choice below.
                val isActive = position == barCount

                styleBar(
                    view.findViewById<View>(R.id.duration1View),
                    weekGraphItem.duration1InHours,
                    isActive
                )
                styleBar(
                    view.findViewById<View>(R.id.duration2View),
                    weekGraphItem.duration2InHours,
                    isActive
                )
                styleBar(
                    view.findViewById<View>(R.id.duration3View),
                    weekGraphItem.duration3InHours,
                    isActive
                )
                styleBar(
                    view.findViewById<View>(R.id.duration4View),
                    weekGraphItem.duration4InHours,
                    isActive
                )
                styleBar(
                    view.findViewById<View>(R.id.duration5View),
                    weekGraphItem.duration5InHours,
                    isActive
                )
                styleBar(
                    view.findViewById<View>(R.id.duration6View),
                    weekGraphItem.duration6InHours,
                    isActive
                )
                styleBar(
                    view.findViewById<View>(R.id.duration7View),
                    weekGraphItem.duration7InHours,
                    isActive
                )

                // Both branches set both labels because holders are recycled. INVISIBLE rather
                // than GONE keeps the hidden label's layout space, so the entry's layout does not
                // shift when it becomes active.
                if (isActive) {
                    view.findViewById<TextView>(R.id.dateInactiveView).visibility =
                        android.view.View.INVISIBLE
                    view.findViewById<TextView>(R.id.dateActiveView).visibility =
                        android.view.View.VISIBLE
                } else {
                    view.findViewById<TextView>(R.id.dateInactiveView).visibility =
                        android.view.View.VISIBLE
                    view.findViewById<TextView>(R.id.dateActiveView).visibility =
                        android.view.View.INVISIBLE
                }
            }
            1 -> setIdleState(view)
            2 -> setLoadingState(view)
        }
    }

    /**
     * View types 1 and 2 share the margin layout, and their binding differs only through
     * setIdleState or setLoadingState in onBindViewHolder. Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> WeekViewHolder(
                parent.inflateLayout(R.layout.fitness_view_week_graph_item)
            )
            1, 2 -> BarViewHolder(
                parent.inflateLayout(R.layout.fitness_view_graph_margin_item)
            )
            else -> throw IllegalStateException("Not supported view type: $viewType")
        }
    }
}
