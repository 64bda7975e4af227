package app.fitness.graph

import android.content.res.ColorStateList
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.fitness.ColorIds
import app.fitness.DimenIds
import app.fitness.ViewIds
import app.util.helpers.setVisibilityOrDefault
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Base adapter of the fitness graph. Bars are colored by whether they reach the goal, and items
 * switch their width between the idle and the loading state.
 */
abstract class FitnessGraphAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Color depends on reaching goalValue and on selection; only a selected bar is raised, all
    // others get elevation 0.
    fun styleBar(view: View, value: Double, selected: Boolean) {
        val gradient = if (value >= goalValue) {
            when (selected) {
                true -> ColorIds.fitness_grap_bar_selected_above_goal
                false -> ColorIds.fitness_grap_bar_unselected_above_goal
            }
        } else {
            when (selected) {
                true -> ColorIds.fitness_grap_bar_selected_below_goal
                false -> ColorIds.fitness_grap_bar_unselected_below_goal
            }
        }
        val colorId = gradient ?: ColorIds.fitness_grap_bar_default_color
        val color = ContextCompat.getColor(view.context, colorId)

        view.backgroundTintList = ColorStateList.valueOf(color)

        val elevation = when (selected) {
            true -> view.context.resources.getDimensionPixelSize(DimenIds.fitness_graph_bar_elevation).toFloat()
            false -> 0f
        }
        view.elevation = elevation
    }

    fun setIdleState(itemView: View) {

        // The idle state always hides the progress bar, whatever progressHidden says.
        itemView
                .findViewById<ProgressBar>(ViewIds.progressBarView)
                .visibility = View.GONE

        // Reassigning layoutParams requests a new layout; changing the width alone would not
        // resize the view.
        itemView.layoutParams.also {
            it.width = idleBarWidth
        }.let {
            itemView.layoutParams = it
        }
    }

    fun setLoadingState(itemView: View) {
        itemView
                .findViewById<ProgressBar>(ViewIds.progressBarView)
                .setVisibilityOrDefault(!progressHidden)

        itemView.layoutParams.also {
            it.width = loadingBarWidth
        }.let {
            itemView.layoutParams = it
        }
    }

    val items: MutableList<GraphItem> = mutableListOf()
    var progressHidden: Boolean = false
    // Both widths start at 0 and are applied as given, so bars have zero width until these are
    // set.
    var idleBarWidth: Int = 0
    var loadingBarWidth: Int = 0

    var barCount: Int = 0

    inner class BarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Bars with a value at or above this are styled as above the goal
     */
    var goalValue: Int = 0

    /**
     * Method for getting value for this graph bar
     */
    abstract fun getBarValue(position: Int, barIndex: Int): Double

    /**
     * Method for getting item of this graph
     */
    abstract fun getItem(position: Int): GraphItem

    var scrollOffset: Int = 0

    private val highestGoalProperty = HighestGoalObserver(0)

    /**
     * Setting a different value redraws all items
     */
    var highestGoal by highestGoalProperty

    /**
     * Redraws all items when the highest goal changes.
     */
    inner class HighestGoalObserver(initialValue: Int) : ObservableProperty<Int>(initialValue) {
        /**
         * Only a real change redraws: setting the same highest goal twice notifies once. With no
         * items the range is empty.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (oldValue != newValue) notifyItemRangeChanged(0, itemCount)
        }
    }
}
