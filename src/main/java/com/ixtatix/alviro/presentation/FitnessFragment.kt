/*
 * Runs a fitness screen with three tabs (day, week, month), each a view held by this fragment and
 * shown in a pager. The presenter owns one state holder per tab plus a summary state. initViews
 * wires the tabs, pager, navigation bar and goal view, then observes those holders and draws each
 * one through the companion's render functions. Page views call back to ask for more data or to
 * report a total average, and the average reaches the presenter only for the tab held in
 * currentView. Tapping the goal view opens an hour picker whose choice is stored, logged and
 * pushed into the summary, week and month states.
 */
package com.ixtatix.alviro.presentation

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.helpers.nonNullValue
import app.util.helpers.observeState
import app.util.helpers.putInt
import app.common.view.DigitsRegex
import app.consent2.NavControllerProvider
import app.dashboard.DiffCallback
import app.dashboard.PageSelectionListener
import app.dashboard.ScaleFactory as ScreenMeasurementsProvider
import app.dashboard.StatusBarFragment
import ui.dialog.DialogClickListener
import app.fitness.LayoutIds
import app.fitness.MenuResources
import app.fitness.StringIds
import app.fitness.StyleResources
import app.fitness.ViewIds
import app.hearing.events.FitnessGoalUpdatedEvent
import app.hearing.events.FitnessScreenEnteredEvent
import app.fitness.model2.GoalPercentage
import app.fitness.model2.TimeFrameTotalAverage
import app.fitness.presenter.FitnessPagerAdapter
import app.fitness.presenter.FitnessPresenter
import app.fitness.presenter.FitnessView
import app.fitness.presenter.TimeFrameHolder
import app.fitness.day.list.DayListState
import fitness.graph.GraphState
import app.goal.progress.ProgressGoal
import app.graph.viewstate.GraphViewState
import app.hearingaid2.GeoCoordinate
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.hearing.logging.LoggingActionsKt.logUiAction
import com.ixtatix.common.presentation.ScalableTextView
import com.ixtatix.alviro.domain.TimeFrame
import com.ixtatix.alviro.events.FitnessScreenName
import com.ixtatix.alviro.presentation.day.FitnessDayView
import com.ixtatix.alviro.presentation.graph.month.MonthGraphView
import com.ixtatix.alviro.presentation.graph.week.WeekGraphView
import com.ixtatix.alviro.presentation.help.FitnessHelpDialogFragment
import com.ixtatix.alviro.presentation.month.FitnessMonthView
import com.ixtatix.alviro.presentation.summary.FitnessHoursPicker
import com.ixtatix.alviro.presentation.summary.GoalCompletionView
import com.ixtatix.alviro.presentation.summary.GoalView
import com.ixtatix.alviro.presentation.summary.TotalTimeView
import com.ixtatix.alviro.presentation.week.FitnessWeekView
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.events.UiActionEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.CustomViewPager
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import com.ixtatix.ui.components.tabs.CustomTabLayout
import javax.inject.Inject

/**
 * Implements FitnessView so the presenter can call render() and showError() back through
 * presenter.view. NavControllerProvider hands out this fragment's own navigation controller.
 */
internal class FitnessFragment : StatusBarFragment(), FitnessView,
    NavControllerProvider {

    /**
     * Must be injected before getLifecycleHelper or initViews runs, since reading an unset
     * lateinit property throws.
     */
    @Inject
    lateinit var presenter: FitnessPresenter

    private val layoutRes = LayoutIds.fragment_fitness

    override fun getLayoutResId(): Int = layoutRes

    override fun getLifecycleHelper() = presenter

    override fun getNavController(): NavController = findNavController()

    /**
     * Created on first use; initViews gives it the page list and refreshes it.
     */
    private val adapter: FitnessPagerAdapter by lazy { FitnessPagerAdapter() }

    /**
     * Built lazily with requireContext, so the first access must happen while the fragment is
     * attached. Both listeners are set here so the page can ask for its next batch and report its
     * selected total average.
     */
    private val dayView: FitnessDayView by lazy {
        FitnessDayView(requireContext()).apply {
            setOnTotalAverageChangedListener(this@FitnessFragment.onTotalAverageChanged)
            setShouldLoadNextPageListener(this@FitnessFragment.shouldLoadNextPage)
        }
    }

    private val monthView: FitnessMonthView by lazy {
        FitnessMonthView(requireContext()).apply {
            setOnTotalAverageChangedListener(this@FitnessFragment.onTotalAverageChanged)
            setShouldLoadNextPageListener(this@FitnessFragment.shouldLoadNextPage)
        }
    }

    private val weekView: FitnessWeekView by lazy {
        FitnessWeekView(requireContext()).apply {
            setOnTotalAverageChangedListener(this@FitnessFragment.onTotalAverageChanged)
            setShouldLoadNextPageListener(this@FitnessFragment.shouldLoadNextPage)
        }
    }

    /**
     * The order must match the tab order added in initViews (day, week, month), because tab clicks
     * and pager selection both index this list by position: 0 is day, 1 week, 2 month.
     */
    private val pages: List<View> by lazy { listOf(dayView, weekView, monthView) }

    /**
     * Forwards an average to the presenter only when its time frame matches the view now shown.
     * For example, with the week view current, a DAY average from the day view is dropped. A null
     * or unknown currentView drops everything.
     */
    private val onTotalAverageChanged: (TimeFrameTotalAverage) -> Unit = {
        currentView.let { view ->
            when (view) {
                is FitnessDayView -> if (it.timeFrame == TimeFrame.DAY)
                    presenter.updateSummary(it)
                is FitnessWeekView -> if (it.timeFrame == TimeFrame.WEEK)
                    presenter.updateSummary(it)
                is FitnessMonthView -> if (it.timeFrame == TimeFrame.MONTH)
                    presenter.updateSummary(it)
            }
        }
    }

    /**
     * Maps the time frame a page asks for to the presenter's matching load call.
     */
    private val shouldLoadNextPage: (TimeFrame) -> Unit = {
        when (it) {
            TimeFrame.DAY -> presenter.loadDayData()
            TimeFrame.WEEK -> presenter.loadWeekData()
            TimeFrame.MONTH -> presenter.loadMonthData()
        }
    }

    /**
     * Decides which page's averages reach the summary. Within this class it is set by tab clicks
     * and at the end of initViews.
     */
    var currentView: View? = null


    /**
     * The order of steps matters: views are found and configured first, then the state observers
     * are attached, and the day view becomes current last.
     */
    override fun initViews() {
        // Report the screen entry together with the previously shown screen
        val activity = requireActivity()
        val screen = ScreenIdentifier.HEARING_FITNESS_CONTAINER
        // Logs the entry with the screen that was recorded before this one, so the holder must be
        // read here, before it is overwritten below.
        DataLoggingLoggerWrapper.getInstance().log(activity, ScreenEnteredEvent(screen, ScreenIdentifierHolder.screenIdentifier))
        ScreenIdentifierHolder.screenIdentifier = screen

        // The guideline's percent is the weight that createSpec returns for the given fraction, so
        // its position depends on the host activity's measurements. The activity must implement
        // that provider or the cast throws.
        requireView().findViewById<Guideline>(ViewIds.alviRoGuideline).setGuidelinePercent(
            (requireActivity() as ScreenMeasurementsProvider).createSpec(0.3333333333.toFloat()).weight
        )

        // Back navigation targets this fragment, and the help item is the only menu entry given a
        // click action.
        requireView().findViewById<PrimaryNavigationBar>(ViewIds.fitnessNavigationBar)
            .setup { navigationBarBuilder ->
                navigationBarBuilder.setBackNavigationFragment(this)
                navigationBarBuilder.setMenu(
                    com.weldefen.remotecontrol.R.menu.menu_item_help,
                    checkVisibility = false
                )
                navigationBarBuilder.setMenuClickListener(
                    mapOf(
                        ViewIds.action_help to {
                            logUiAction(
                                UiActionEvent.TriggerSource.HELP,
                                ScreenIdentifier.HEARING_FITNESS_CONTAINER
                            )
                            // For this fragment, render() opens the help dialog.
                            presenter.view.render()
                        }
                    )
                )
            }

        // Only the first tab is added as selected, matching dayView being set as current at the
        // end of initViews.
        requireView().findViewById<CustomTabLayout>(ViewIds.alviRoTabLayout).run {
            addTab(newTab().setText(getString(StringIds.alviro_tabs_day)), true)
            addTab(newTab().setText(getString(StringIds.alviro_tabs_week)))
            addTab(newTab().setText(getString(StringIds.alviro_tabs_month)))
            // A tab click updates currentView and then moves the pager to the same position.
            this.onTabClick = { position ->
                currentView = pages[position]
                requireView().findViewById<CustomViewPager>(ViewIds.alviRoProgramsViewPager)
                    .setCurrentItem(position)
            }
        }

        // Runs on every pager selection. It draws the tab's last stored state, sends a
        // screen-entered event, and starts a load only when that tab has no data. Pages that are
        // not TimeFrameHolder are ignored.
        val pageSelectionListener = { position: Int ->
            (pages[position] as? TimeFrameHolder)?.let { timeFrame ->
                when (timeFrame) {
                    is FitnessDayView -> renderDayState(this, presenter.dayTabViewState.nonNullValue)
                    is FitnessWeekView -> renderWeekState(this, presenter.weekTabViewState.nonNullValue)
                    is FitnessMonthView -> renderMonthState(this, presenter.monthTabViewState.nonNullValue)
                }
                val screenName = when (timeFrame.timeFrameType) {
                    TimeFrame.DAY -> FitnessScreenName.DAY
                    TimeFrame.WEEK -> FitnessScreenName.WEEK
                    TimeFrame.MONTH -> FitnessScreenName.MONTH
                }
                // One event is sent per selection, so returning to a tab logs it again.
                presenter.screenEnteredAnalyticsModel.userEventLogger.send(FitnessScreenEnteredEvent(screenName))
                // Load the selected tab only if it has nothing to show yet
                when (timeFrame.timeFrameType) {
                    TimeFrame.DAY -> {
                        // Anything other than a loaded list with items counts as empty, including
                        // error and empty states.
                        val isEmpty = when (val dayState = presenter.dayTabViewState.nonNullValue) {
                            is DayListState.DayListLoaded -> dayState.data.isEmpty()
                            else -> true
                        }
                        if (isEmpty) {
                            // Setting the empty state first makes the day observer show child 1 of
                            // its animator while the load runs.
                            presenter.dayTabViewState.value = DayListState.DayListEmpty.INSTANCE
                            presenter.loadDayData()
                        }
                    }
                    TimeFrame.WEEK -> {
                        val isEmpty = when (val weekState = presenter.weekTabViewState.nonNullValue) {
                            is GraphViewState.Data -> weekState.graphWeekData.isEmpty()
                            else -> true
                        }
                        if (isEmpty) {
                            // The Loading placeholder carries the stored goal so the graph keeps
                            // the current goal while data arrives.
                            presenter.weekTabViewState.value =
                                GraphViewState.Loading(presenter.model.lastGoal)
                            presenter.loadWeekData()
                        }
                    }
                    TimeFrame.MONTH -> {
                        val isEmpty = when (val monthState = presenter.monthTabViewState.nonNullValue) {
                            is GraphState.Data -> monthState.graphMonthData.isEmpty()
                            else -> true
                        }
                        if (isEmpty) {
                            // Same as the week branch: any state without month data gets a Loading
                            // placeholder with the stored goal, then a load.
                            presenter.monthTabViewState.value = GraphState.Loading(presenter.model.lastGoal)
                            presenter.loadMonthData()
                        }
                    }
                }
            }
        }


        requireView().findViewById<CustomViewPager>(ViewIds.alviRoProgramsViewPager)
            .apply {
                // The selected position arrives untyped and is cast to Int before it indexes
                // pages.
                addOnPageChangeListener(PageSelectionListener { pageSelectionListener(it as Int) })
                // The shared adapter gets the same page list that tabs and selection index into,
                // then is told to redraw.
                adapter = this@FitnessFragment.adapter.apply {
                    views = pages
                    notifyDataSetChanged()
                }
            }

        // For this fragment, showError() opens the goal-hours picker.
        requireView().findViewById<GoalView>(ViewIds.goalView).setOnClickListener {
            presenter.view.showError()
        }

        // Each observer is tied to viewLifecycleOwner and sends every new state to the matching
        // render function in the companion.
        presenter.dayTabViewState.observeState(viewLifecycleOwner) { state ->
            renderDayState(this@FitnessFragment, state)
        }

        presenter.weekTabViewState.observeState(viewLifecycleOwner) { state ->
            renderWeekState(this@FitnessFragment, state)
        }

        presenter.monthTabViewState.observeState(viewLifecycleOwner) { state ->
            renderMonthState(this@FitnessFragment, state)
        }

        presenter.summaryViewState.observeState(viewLifecycleOwner) { state ->
            renderSummaryState(this, state)
        }

        // Makes the day page the one whose averages update the summary until another tab is
        // clicked.
        currentView = dayView
    }

    override fun render() {
        // When fragmentManager is null nothing happens. The tag check keeps repeated help taps
        // from stacking a second dialog.
        fragmentManager?.run {
            if (findFragmentByTag("FitnessHelp") == null) {
                FitnessHelpDialogFragment().show(this, "FitnessHelp")
            }
        }
    }

    override fun showError() {
        // Inflated with no parent, since the dialog supplies its own container for the view.
        val hourPicker: FitnessHoursPicker = layoutInflater.inflate(LayoutIds.fitness_hours_picker, null) as FitnessHoursPicker
        // The picker opens on the current goal in hours, taken from the summary state.
        hourPicker.selectedHour = presenter.summaryViewState.nonNullValue.goalCount()
        // The dialog cannot be dismissed by back or an outside tap, so it ends only through Set or
        // Cancel.
        AlertDialog.Builder(requireContext())
            .setView(hourPicker)
            .setTitle(StringIds.mhd_goalpicker_title)
            .setMessage(StringIds.mhd_goalpicker_body)
            .setPositiveButton(
                StringIds.mhd_goalpicker_set,
                DialogClickListener { _: Any?, _: Any? ->
                    // Store and report the new goal, then re-emit all states with it
                    val selectedHour = hourPicker.selectedHour
                    // The new goal is stored in hours under "last_goal".
                    presenter.model.storage.preferences.putInt("last_goal", selectedHour)
                    // The event carries the chosen hours and the coordinates of
                    // GeoCoordinate.ORIGIN.
                    presenter.goalUpdatedAnalyticsModel.userEventLogger.send(
                        FitnessGoalUpdatedEvent(
                            selectedHour,
                            GeoCoordinate.ORIGIN.latitude,
                            GeoCoordinate.ORIGIN.longitude
                        )
                    )

                    val summaryState = presenter.summaryViewState.nonNullValue
                    // The summary becomes a CustomGoal whose percentage uses the existing daily
                    // average against the new goal in minutes. For example, 6 hours gives a target
                    // of 360 minutes, and target count and time frame are kept.
                    presenter.summaryViewState.value = ProgressGoal.CustomGoal(
                        selectedHour,
                        GoalPercentage(summaryState.dailyGoalPercentage().dailyAverageUsageInMinutes, selectedHour * 60),
                        summaryState.targetCount(),
                        summaryState.timeFrame()
                    )

                    // Each week state is rebuilt with the new goal, and its data and flags are
                    // kept.
                    presenter.weekTabViewState.value = when (val weekState = presenter.weekTabViewState.nonNullValue) {
                        is GraphViewState.Data -> GraphViewState.Data(
                            weekState.graphWeekData,
                            weekState.isDataSetComplete,
                            weekState.isFirstBatch,
                            selectedHour
                        )
                        is GraphViewState.Loading -> GraphViewState.Loading(selectedHour)
                        is GraphViewState.Error -> GraphViewState.Error(weekState.errorViewEntity, selectedHour)
                        else -> weekState
                    }

                    // Rebuilds the month state like the week state: data and completeness are
                    // kept, only the goal changes, and other states are left as they are.
                    presenter.monthTabViewState.value = when (val monthState = presenter.monthTabViewState.nonNullValue) {
                        is GraphState.Data -> GraphState.Data(
                            monthState.graphMonthData,
                            monthState.isDataSetComplete,
                            selectedHour
                        )
                        is GraphState.Loading -> GraphState.Loading(selectedHour)
                        is GraphState.Error -> GraphState.Error(monthState.errorViewEntity, selectedHour)
                        else -> monthState
                    }
                    // The click lambda must return Unit.
                    Unit
                }
            )
            .setNegativeButton(
                StringIds.text_cancel,
                DialogClickListener({ dialogInterface: Any?, _: Any? -> (dialogInterface as android.content.DialogInterface).dismiss() }
                )
            )
            .setCancelable(false)
            .create()
            .show()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Static render helpers that take the fragment explicitly and pick the child page from it.
     */
    private companion object {

        /**
         * Draws the day list. Animator children are 0 for error, 1 for empty and 2 for the loaded
         * list.
         */
        fun renderDayState(fragment: FitnessFragment, dayListViewState: DayListState) =
            dayListViewState.run {
                when (this) {
                    is DayListState.DayListLoaded -> {
                        val view = fragment.dayView
                        view.findViewById<ViewAnimator>(ViewIds.viewAnimator).displayedChild = 2
                        // Paging stays enabled until the data set reports itself complete.
                        view.loadNextPageEnabled = !isDataSetComplete
                        val daysAdapter = view.daysAdapter
                        // The footer treats the list as finished after a refresh batch or once all
                        // data is loaded.
                        daysAdapter.isLastPage = isRefreshBatch || isDataSetComplete
                        // The diff is computed against the old items before they are replaced, so
                        // it must run before the clear below.
                        val diffResult = DiffUtil.calculateDiff(DiffCallback(daysAdapter.items, data))
                        // Refreshes the old last row while the old list is still in place, before
                        // lastIndex changes.
                        daysAdapter.notifyItemChanged(daysAdapter.items.lastIndex)
                        daysAdapter.items.clear()
                        daysAdapter.items.addAll(data)
                        diffResult.dispatchUpdatesTo(daysAdapter)
                        // getOrNull covers an empty list or a selection past the end. Otherwise
                        // the selected day's average is sent on, which may update the summary.
                        view.daysAdapter.items.getOrNull(view.daysAdapter.selectedPosition)?.timeRangeTotalAverage?.let {
                            view.onTotalAverageChanged(it)
                        }
                        // The first batch always starts scrolled to the top.
                        if (isFirstBatch) {
                            view.findViewById<RecyclerView>(ViewIds.listOfDaysRecyclerView).scrollToPosition(0)
                        }
                        // After a refresh, when the first row is selected and data exists, the
                        // first day is selected again by its id.
                        if (view.daysAdapter.selectedPosition == 0 && isRefreshBatch && data.isNotEmpty()) {
                            view.selectDay(data.first().id)
                        }
                    }
                    is DayListState.DayListEmpty -> {
                        // An empty day list shows child 1, the same child the page selection
                        // listener relies on while loading.
                        fragment.dayView.findViewById<ViewAnimator>(ViewIds.viewAnimator).displayedChild = 1
                    }
                    is DayListState.DayListError -> {
                        val view = fragment.dayView
                        // Error details are bound before the error child (0) is shown.
                        view.findViewById<FitnessErrorView>(ViewIds.fitness_error_view).setupErrorView(errorViewEntity)
                        view.findViewById<ViewAnimator>(ViewIds.viewAnimator).displayedChild = 0
                    }
                    else -> Unit
                }
            }

        /**
         * Draws the week tab with the same child mapping: 0 for error, 1 for loading, 2 for the
         * graph.
         */
        fun renderWeekState(fragment: FitnessFragment, weekViewState: GraphViewState) =
            weekViewState.run {
                when (this) {
                    is GraphViewState.Data -> {
                        val view = fragment.weekView
                        view.findViewById<ViewAnimator>(ViewIds.viewAnimator).displayedChild = 2
                        view.findViewById<WeekGraphView>(ViewIds.weekGraphView)
                            .setGraphData(graphWeekData, isDataSetComplete, goal)
                    }
                    is GraphViewState.Error -> {
                        val view = fragment.weekView
                        view.findViewById<FitnessErrorView>(ViewIds.fitness_error_view).setupErrorView(errorViewEntity)
                        view.findViewById<ViewAnimator>(ViewIds.viewAnimator).displayedChild = 0
                        // Error also empties the week graph, so it keeps no bars from an earlier
                        // state.
                        view.findViewById<WeekGraphView>(ViewIds.weekGraphView).clearGraphData()
                    }
                    is GraphViewState.Loading -> {
                        fragment.weekView.findViewById<ViewAnimator>(ViewIds.viewAnimator).displayedChild = 1
                    }
                    else -> Unit
                }
            }

        /**
         * Mirrors renderWeekState for the month tab and its month graph.
         */
        fun renderMonthState(fragment: FitnessFragment, graphState: GraphState) =
            graphState.run {
                when (this) {
                    is GraphState.Data -> {
                        val view = fragment.monthView
                        view.findViewById<ViewAnimator>(ViewIds.viewAnimator).displayedChild = 2
                        view.findViewById<MonthGraphView>(ViewIds.monthGraphView)
                            .setGraphData(graphMonthData, isDataSetComplete, goal)
                    }
                    is GraphState.Error -> {
                        val view = fragment.monthView
                        view.findViewById<FitnessErrorView>(ViewIds.fitness_error_view).setupErrorView(errorViewEntity)
                        view.findViewById<ViewAnimator>(ViewIds.viewAnimator).displayedChild = 0
                        view.findViewById<MonthGraphView>(ViewIds.monthGraphView).clearGraphData()
                    }
                    is GraphState.Loading -> {
                        fragment.monthView.findViewById<ViewAnimator>(ViewIds.viewAnimator).displayedChild = 1
                    }
                    else -> Unit
                }
            }

        /**
         * Draws the summary for custom and default goals; any other goal state leaves the views as
         * they are.
         */
        fun renderSummaryState(
            fragment: FitnessFragment,
            state: ProgressGoal
        ) = when (state) {
            is ProgressGoal.CustomGoal, is ProgressGoal.DefaultGoal -> {
                val timeFrame = state.timeFrame()
                // The target is in minutes. For example, 135 becomes 2 hours and 15 minutes, shown
                // as "2 <hour>, 15 <min>" with localized designators.
                val hours = state.targetCount() / 60
                val mins = state.targetCount() % 60
                fragment.requireView().findViewById<TotalTimeView>(ViewIds.alviRoTotalTimeView).run {

                    fun summaryTotalTime(): String {
                        val hoursDesignator = fragment.resources.getString(StringIds.android_mhd_universal_hour)
                        val minsDesignator = fragment.resources.getString(StringIds.android_mhd_universal_min)
                        return "$hours $hoursDesignator, $mins $minsDesignator"
                    }

                    val total = SpannableString(summaryTotalTime())
                    // Each digit run found by the pattern gets the numbers style. IntRange.last is
                    // inclusive but the span end is exclusive, hence the + 1.
                    DigitsRegex.digitsPattern
                        .findAll(total.toString())
                        .map { it.range }
                        .forEach { range ->
                            total.setSpan(
                                TextAppearanceSpan(
                                    context,
                                    StyleResources.FitnessTotalTimeNumbersLabel
                                ),
                                range.first, range.last + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                    // BufferType.SPANNABLE keeps the spans applied to the label.
                    findViewById<ScalableTextView>(ViewIds.fitnessTimeSummaryLabel).setText(
                        total,
                        TextView.BufferType.SPANNABLE
                    )
                    // The description text follows the state's time frame, and the when covers all
                    // three frames.
                    findViewById<ScalableTextView>(ViewIds.fitnessTotalTimeDescriptionText).setText(
                        when (timeFrame) {
                            TimeFrame.DAY -> StringIds.alviro_summary_daily
                            TimeFrame.WEEK -> StringIds.alviro_summary_weekly
                            TimeFrame.MONTH -> StringIds.alviro_summary_monthly
                        }
                    )
                }
                // The goal is turned into minutes and back, so 8 hours gives 480 and is shown as
                // "8 <hour>".
                val goal = state.goalCount() * 60
                fragment.requireView().findViewById<GoalView>(ViewIds.goalView).setGoalValue(
                    Integer.toString((goal / 60)) + " " + fragment.resources.getString(
                        StringIds.android_mhd_universal_hour
                    )
                )
                // The completion view gets the percentage value straight from the state's daily
                // goal percentage.
                fragment.requireView().findViewById<GoalCompletionView>(ViewIds.goalCompletionView)
                    .setGoalCompletionValue(state.dailyGoalPercentage().percentage)
            }
            else -> Unit
        }
    }
}
