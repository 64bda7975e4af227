package com.ixtatix.alviro.presentation.graph

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fitness.LayoutIds
import app.fitness.ViewIds
import app.fitness.graph.CenterSnapHelper
import app.fitness.graph.EmptyGraphItem
import app.fitness.graph.FitnessGraphAdapter
import app.fitness.graph.GoalLabelLayoutListener
import app.fitness.graph.GraphItem
import app.fitness.graph.GraphLayoutListener
import app.fitness.graph.PlaceholderGraphItem
import app.fitness.graph.month.MonthGraphItem
import app.fitness.graph.week.WeekGraphItem
import app.fitness.model2.TimeFrameTotalAverage
import app.util.helpers.CommonHelpers

/**
 * Base of the week and month bar graphs: a horizontal list of bars, newest on the right, whose
 * centered bar is the selected one. The hour labels on the side follow the tallest bar shown.
 *
 * Items: a placeholder margin, the data (newest first), then a loading item while older data can
 * still be loaded (else a closing margin). The margins let the first and last bars reach the center.
 */
abstract class FitnessGraphView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    lateinit var adapter: FitnessGraphAdapter

    /** Width of one bar item in pixels. */
    abstract val graphItemWidth: Int

    /** Restyles and selects the item that scrolled under the center. */
    abstract fun updateCenterItem(recyclerView: RecyclerView)

    var previousCenterPosition: Int = RecyclerView.NO_POSITION

    var selectedItem: GraphItem? = null

    private var goal: Int = 0
    private var isDataSetComplete: Boolean = false
    private var onCurrentItemListener: ((TimeFrameTotalAverage) -> Unit)? = null
    private var shouldLoadNextPageListener: (() -> Unit)? = null

    private val recyclerView: RecyclerView
    private val hoursView: FitnessGraphHoursView
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)

    init {
        CommonHelpers.inflateLayout(this, LayoutIds.fitness_view_graph)
        recyclerView = findViewById(ViewIds.graphRecyclerView)
        hoursView = findViewById(ViewIds.fitnessGraphHoursView)
        recyclerView.layoutManager = layoutManager
        CenterSnapHelper(layoutManager).attachToRecyclerView(recyclerView)
        viewTreeObserver.addOnGlobalLayoutListener(GraphLayoutListener(this, this))
        hoursView.viewTreeObserver.addOnGlobalLayoutListener(GoalLabelLayoutListener(hoursView, hoursView))
    }

    fun setOnCurrentItemListener(listener: (TimeFrameTotalAverage) -> Unit) {
        onCurrentItemListener = listener
    }

    fun setShouldLoadNextPageListener(listener: () -> Unit) {
        shouldLoadNextPageListener = listener
    }

    /** Shows the items (newest first); the goal is in hours. */
    fun setGraphData(items: List<GraphItem>, isDataSetComplete: Boolean, goal: Int) {
        this.goal = goal
        this.isDataSetComplete = isDataSetComplete
        adapter.goalValue = goal
        adapter.progressHidden = isDataSetComplete
        adapter.items.clear()
        adapter.items.add(PlaceholderGraphItem())
        adapter.items.addAll(items)
        adapter.items.add(if (isDataSetComplete) PlaceholderGraphItem() else EmptyGraphItem())
        refreshGraph()
        adapter.notifyDataSetChanged()
        if (selectedItem == null && items.isNotEmpty()) {
            // the newest bar (next to the leading margin) is selected first
            recyclerView.scrollToPosition(0)
            post { updateCenterItem(recyclerView) }
        } else {
            showSelectedItem()
        }
    }

    fun clearGraphData() {
        adapter.items.clear()
        selectedItem = null
        previousCenterPosition = RecyclerView.NO_POSITION
        adapter.notifyDataSetChanged()
    }

    /** The graph is measured only once shown (its page starts hidden): sizes follow each size change. */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post {
            updateGraphSize()
            adapter.notifyDataSetChanged()
        }
    }

    /** After each layout the bar under the center becomes the selected one, as after a scroll. */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        post { updateCenterItem(recyclerView) }
    }

    /** Sizes the margins and the bar scale from the measured graph. */
    fun updateGraphSize() {
        val margin = ((recyclerView.width - graphItemWidth) / 2).coerceAtLeast(0)
        adapter.idleBarWidth = margin
        adapter.loadingBarWidth = margin
        adapter.scrollOffset = hoursView.measuredHeight
    }

    /** Scales the hour labels to the tallest bar in the list and the goal. */
    fun refreshGraph() {
        val highest = if (adapter.items.isEmpty()) 0.0 else adapter.getBarValue(0, adapter.items.size - 1)
        hoursView.updateGoalHours(highest, goal)
        adapter.highestGoal = hoursView.highestGoal
    }

    /** The item view under the horizontal center of the list, if any. */
    fun getItemViewInCenter(): View? {
        val center = recyclerView.width / 2f
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            if (child.left <= center && center < child.right) return child
        }
        return null
    }

    /** The adapter position of the item under the center, if any. */
    fun getCenterViewPosition(): Int? {
        val view = getItemViewInCenter() ?: return null
        val position = recyclerView.getChildAdapterPosition(view)
        return if (position == RecyclerView.NO_POSITION) null else position
    }

    /** Hands the selected item's total and average to the summary. */
    fun showSelectedItem() {
        val totalAverage = when (val item = selectedItem) {
            is WeekGraphItem -> item.timeFrameTotalAverage
            is MonthGraphItem -> item.timeFrameTotalAverage
            else -> null
        } ?: return
        onCurrentItemListener?.invoke(totalAverage)
    }

    /** Asks for older data once the selection is within three bars of the loading item. */
    fun onCenterItemChanged(position: Int) {
        if (!isDataSetComplete && position >= adapter.itemCount - 1 - 3) {
            shouldLoadNextPageListener?.invoke()
        }
    }
}
