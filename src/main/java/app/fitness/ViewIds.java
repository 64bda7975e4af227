/*
 * Gathers the view ids and navigation action ids of the hearing-fitness screens into int
 * constants, each equal to the same-named R.id field. Action ids come first: the loader leads to
 * onboarding or to the fitness screen, and onboarding leads to the fitness screen or back to the
 * loader. Onboarding views follow, then the main screen's views.
 */
package app.fitness;

import com.weldefen.remotecontrol.R;

/**
 * View and navigation ids of the hearing-fitness screens, read from the app's R class.
 */
public final class ViewIds {
    /**
     * Navigation actions out of the loader fragment, one per destination.
     */
    public static final int action_fitnessLoaderFragment_to_fitnessOnboardingFragment = R.id.action_fitnessLoaderFragment_to_fitnessOnboardingFragment;
    public static final int action_fitnessLoaderFragment_to_fitnessFragment = R.id.action_fitnessLoaderFragment_to_fitnessFragment;

    /**
     * Actions out of the onboarding fragment; the second one returns to the loader.
     */
    public static final int action_fitnessOnboardingFragment_to_fitnessFragment = R.id.action_fitnessOnboardingFragment_to_fitnessFragment;
    public static final int action_fitnessOnboardingFragment_to_fitnessLoaderFragment = R.id.action_fitnessOnboardingFragment_to_fitnessLoaderFragment;
    /**
     * Onboarding pager plus its button, title and description views.
     */
    public static final int fitnessOnboardingViewPager = R.id.fitnessOnboardingViewPager;
    public static final int fitnessOnboardingButton = R.id.fitnessOnboardingButton;
    public static final int fitnessOnboardingTitle = R.id.fitnessOnboardingTitle;
    public static final int fitnessOnboardingDescription = R.id.fitnessOnboardingDescription;

    // hearing fitness main screen (day / week / month, summary, goal picker, help)
    public static final int action_close = R.id.action_close;
    public static final int action_help = R.id.action_help;
    /**
     * Views prefixed alviRo: a guideline, the programs pager, the tab layout and the total-time
     * view.
     */
    public static final int alviRoGuideline = R.id.alviRoGuideline;
    public static final int alviRoProgramsViewPager = R.id.alviRoProgramsViewPager;
    public static final int alviRoTabLayout = R.id.alviRoTabLayout;
    public static final int alviRoTotalTimeView = R.id.alviRoTotalTimeView;
    /**
     * Paired views for a date in its active and in its inactive state.
     */
    public static final int dateActiveView = R.id.dateActiveView;
    public static final int dateInactiveView = R.id.dateInactiveView;
    /**
     * Day-of-month loader, plus text views for the day of month and the day of week.
     */
    public static final int dayOfMonthLoader = R.id.dayOfMonthLoader;
    public static final int dayOfMonthTextView = R.id.dayOfMonthTextView;
    public static final int dayOfWeekTextView = R.id.dayOfWeekTextView;
    /**
     * Error text is split over two views; secondLineErrorTextView sits further down, alongside
     * fitness_error_view.
     */
    public static final int firstLineErrorTextView = R.id.firstLineErrorTextView;
    public static final int fitnessHelpNavigationBar = R.id.fitnessHelpNavigationBar;
    public static final int fitnessMonthGraphLabel = R.id.fitnessMonthGraphLabel;
    public static final int fitnessNavigationBar = R.id.fitnessNavigationBar;
    public static final int fitnessTimeSummaryLabel = R.id.fitnessTimeSummaryLabel;
    public static final int fitnessTotalTimeDescriptionText = R.id.fitnessTotalTimeDescriptionText;
    public static final int fitness_error_view = R.id.fitness_error_view;
    /**
     * Goal completion: a view and its progress value.
     */
    public static final int goalCompletionProgressValue = R.id.goalCompletionProgressValue;
    public static final int goalCompletionView = R.id.goalCompletionView;
    /**
     * goalView with its value, then four further goal views: high, highest, low and lowest.
     */
    public static final int goalView = R.id.goalView;
    public static final int goalViewValue = R.id.goalViewValue;
    public static final int graphRecyclerView = R.id.graphRecyclerView;
    public static final int highGoalView = R.id.highGoalView;
    public static final int highestGoalView = R.id.highestGoalView;
    public static final int label = R.id.label;
    public static final int listOfDaysRecyclerView = R.id.listOfDaysRecyclerView;
    public static final int lowGoalView = R.id.lowGoalView;
    public static final int lowestGoalView = R.id.lowestGoalView;
    /**
     * Month and week graphs are separate views; weekGraphView and fitnessGraphHoursView come at
     * the end.
     */
    public static final int monthGraphView = R.id.monthGraphView;
    public static final int monthYearView = R.id.monthYearView;
    public static final int programItemCircleDayView = R.id.programItemCircleDayView;
    public static final int programItemCircleIconDayView = R.id.programItemCircleIconDayView;
    public static final int programItemTimeDayTextView = R.id.programItemTimeDayTextView;
    public static final int progressBarView = R.id.progressBarView;
    public static final int secondLineErrorTextView = R.id.secondLineErrorTextView;
    public static final int viewAnimator = R.id.viewAnimator;
    public static final int weekGraphView = R.id.weekGraphView;
    public static final int fitnessGraphHoursView = R.id.fitnessGraphHoursView;

    /**
     * Private, so no other class can create one; the class only carries static ids.
     */
    private ViewIds() {
    }
}
