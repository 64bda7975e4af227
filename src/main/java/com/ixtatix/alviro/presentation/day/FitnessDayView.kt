/*
 * Hosts a horizontally snapping list of days. Each time the list settles, it marks the centered
 * day selected, shows that day's programs in a pager with an indicator, updates the month-and-year
 * label and reports the day's total average. Near the end of the list it asks a listener for the
 * next page. Both listeners are lateinit and read inside the scroll callback, so they must be set
 * before the first snap.
 */
package com.ixtatix.alviro.presentation.day

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearSnapHelper
import app.common.view.DimenProvider
import app.fitness.DimenIds
import app.fitness.LayoutIds
import app.fitness.model2.ProgramTimeRecord
import app.fitness.model2.TimeFrameTotalAverage
import app.fitness.presenter.TimeFrameHolder
import app.fitness.day.list.DayListCenteringRunnable
import app.fitness.day.list.DayTabAdapter
import app.fitness.day.list.ProgramPager
import app.fitness.day.list.SelectPositionRunnable
import app.fitness.day.list.SnapPositionListener
import app.fitness.day.programs.ProgramDayEntity
import app.fitness.day.programs.ProgramDayPagerAdapter
import app.util.helpers.getCenterViewPosition
import app.util.helpers.CommonHelpers
import com.ixtatix.alviro.domain.TimeFrame
import kotlinx.android.synthetic.main.fitness_view_day.view.*

class FitnessDayView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TimeFrameHolder {
    override fun getTimeFrameType(): TimeFrame = TimeFrame.DAY
    @JvmField val dayItemSizer = DimenProvider(context, DimenIds.fitness_date_picker_day_of_usage_day_item_width)

    // When false, settling near the end of the list never calls the next-page listener.
    var loadNextPageEnabled = true
    private val snapHelper = LinearSnapHelper()
    // Tapping a day only scrolls to it, and the selection then comes from the snap listener once
    // the scroll settles.
    val daysAdapter = DayTabAdapter(dayItemSizer) { index ->
        listOfDaysRecyclerView.smoothScrollToPosition(index)
    }

    lateinit var onTotalAverageChanged: (TimeFrameTotalAverage) -> Unit
    private lateinit var shouldLoadNextPageListener: () -> Unit

    init {
        CommonHelpers.inflateLayout(this, LayoutIds.fitness_view_day)
        // Queued with post, so it runs after this constructor finishes and the layout is inflated.
        post(DayListCenteringRunnable(this))
        listOfDaysRecyclerView.apply {
            adapter = daysAdapter
            addOnScrollListener(SnapPositionListener(snapHelper) { newPosition ->
                // Views are taken from this layout, not from the list's own children
                this@FitnessDayView.post(SelectPositionRunnable(daysAdapter, newPosition))

                // newPosition indexes items directly, so it must lie within the adapter's current
                // list.
                val dayItem = daysAdapter.items[newPosition]

                setPrograms(dayItem.programList)

                this@FitnessDayView.monthAndYearView.text = dayItem.monthAndYear

                onTotalAverageChanged(dayItem.timeRangeTotalAverage)

                // Ask for the next page once the centered day is close to the end of the list
                val isScrolledBeforeLast =
                    this@FitnessDayView.listOfDaysRecyclerView.getCenterViewPosition() >=
                        daysAdapter.itemCount - 1 - 3
                // With 20 days this fires once the centered position is 16 or more. It fires again
                // on each later snap in that range unless loadNextPageEnabled is false.
                if (isScrolledBeforeLast && loadNextPageEnabled) {
                    shouldLoadNextPageListener()
                }
            })
        }.also { snapHelper.attachToRecyclerView(it) }
        // The third child stays shown until setPrograms first runs.
        programsViewAnimator.displayedChild = 2
    }

    // An empty list shows child 0 and any other list shows child 1, with a fresh pager adapter and
    // the indicator reset to the first page.
    fun setPrograms(program: List<ProgramTimeRecord>) {
        if (program.isEmpty()) {
            programsViewAnimator.displayedChild = 0
        } else {
            programsViewAnimator.displayedChild = 1
            val programList = program.map { record ->
                ProgramDayEntity(record)
            }
            programListDayViewPager.adapter = ProgramDayPagerAdapter(ProgramPager(programList))
            viewPagerIndicator.setViewPager(programListDayViewPager)
            viewPagerIndicator.onPageSelected(0)
        }
    }

    /** The list's own view by id (the centering runnable reads the list through it). */
    fun getCachedView(id: Int): android.view.View = findViewById(id)

    /** Scrolls the list to the day with this id (its end-of-day epoch second); the snap then selects it. */
    fun selectDay(id: Long) {
        // indexOfFirst gives -1 when no day has this id, and then nothing scrolls.
        val index = daysAdapter.items.indexOfFirst { it.id == id }
        if (index >= 0) listOfDaysRecyclerView.smoothScrollToPosition(index)
    }

    override fun setOnTotalAverageChangedListener(listener: (TimeFrameTotalAverage) -> Unit) {
        onTotalAverageChanged = listener
    }

    override fun setShouldLoadNextPageListener(listener: (timeFrameType: TimeFrame) -> Unit) {
        // Wraps the listener so the scroll callback can call it without arguments, and it always
        // receives DAY.
        shouldLoadNextPageListener = {
            listener(timeFrameType)
        }
    }

}
