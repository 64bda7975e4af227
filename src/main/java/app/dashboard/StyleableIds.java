/*
 * Re-exports the attribute tables of the custom views. Each int[] field is an attribute set to
 * pass to obtainStyledAttributes. Each int field after it, named Set_attribute, is the position of
 * that attribute within the set and so indexes the resulting TypedArray. An index constant means
 * something only together with its own array, which is why the names keep their set prefix. The
 * array fields refer to the same array objects as their R.styleable counterparts, because
 * assignment copies the reference and not the contents, so writing into them would change what
 * every reader sees.
 */
package app.dashboard;

import com.weldefen.remotecontrol.R;

/**
 * Attribute sets of the shared UI components (R.styleable values).
 */
public final class StyleableIds {

    /**
     * A worked use: a view calls context.obtainStyledAttributes(attrs, CircularButton), reads
     * typedArray.getBoolean(CircularButton_checkable, false), then calls recycle(). The index
     * selects the slot of checkable within this set; an index taken from another set would read
     * whatever attribute sits at that position instead.
     */
    public static final int[] CircularButton = R.styleable.CircularButton;
    /**
     * Entries with the android_ prefix stand for framework attributes, such as android:checked and
     * android:enabled, reused inside this set. XML therefore writes them with the android
     * namespace, while the other entries use the app namespace.
     */
    public static final int CircularButton_android_checked = R.styleable.CircularButton_android_checked;
    public static final int CircularButton_android_enabled = R.styleable.CircularButton_android_enabled;
    public static final int CircularButton_backgroundSize = R.styleable.CircularButton_backgroundSize;
    public static final int CircularButton_checkable = R.styleable.CircularButton_checkable;
    /**
     * EditTextView has nine attributes, three of them framework ones (enabled, text and textSize)
     * and the rest its own. Each index below is valid only for a TypedArray obtained with this
     * array.
     */
    public static final int[] EditTextView = R.styleable.EditTextView;
    public static final int EditTextView_android_enabled = R.styleable.EditTextView_android_enabled;
    public static final int EditTextView_android_text = R.styleable.EditTextView_android_text;
    public static final int EditTextView_android_textSize = R.styleable.EditTextView_android_textSize;
    public static final int EditTextView_captionText = R.styleable.EditTextView_captionText;
    public static final int EditTextView_errorText = R.styleable.EditTextView_errorText;
    public static final int EditTextView_hint = R.styleable.EditTextView_hint;
    public static final int EditTextView_inputType = R.styleable.EditTextView_inputType;
    public static final int EditTextView_lines = R.styleable.EditTextView_lines;
    public static final int EditTextView_maxLength = R.styleable.EditTextView_maxLength;
    /**
     * Colour attributes like these are read with TypedArray.getColor, whose fallback argument is
     * returned when the XML leaves the attribute out.
     */
    public static final int[] EqualizerOverlay = R.styleable.EqualizerOverlay;
    public static final int EqualizerOverlay_gradientEndColor = R.styleable.EqualizerOverlay_gradientEndColor;
    public static final int EqualizerOverlay_gradientStartColor = R.styleable.EqualizerOverlay_gradientStartColor;
    public static final int[] ExpansionPanel = R.styleable.ExpansionPanel;
    public static final int ExpansionPanel_actionIcon = R.styleable.ExpansionPanel_actionIcon;
    public static final int ExpansionPanel_android_text = R.styleable.ExpansionPanel_android_text;
    public static final int[] ListItemDoubleLine = R.styleable.ListItemDoubleLine;
    public static final int ListItemDoubleLine_actionIconListItemDoubleLine = R.styleable.ListItemDoubleLine_actionIconListItemDoubleLine;
    public static final int ListItemDoubleLine_actionIconVisible = R.styleable.ListItemDoubleLine_actionIconVisible;
    public static final int ListItemDoubleLine_android_text = R.styleable.ListItemDoubleLine_android_text;
    public static final int ListItemDoubleLine_subtitle = R.styleable.ListItemDoubleLine_subtitle;
    public static final int[] ListItemSingleLine = R.styleable.ListItemSingleLine;
    public static final int ListItemSingleLine_actionIconListItemSingleLine = R.styleable.ListItemSingleLine_actionIconListItemSingleLine;
    public static final int ListItemSingleLine_android_text = R.styleable.ListItemSingleLine_android_text;
    public static final int[] ListItemSwitchDoubleLine = R.styleable.ListItemSwitchDoubleLine;
    public static final int ListItemSwitchDoubleLine_android_text = R.styleable.ListItemSwitchDoubleLine_android_text;
    public static final int ListItemSwitchDoubleLine_subtitle = R.styleable.ListItemSwitchDoubleLine_subtitle;
    public static final int ListItemSwitchDoubleLine_switchIcon = R.styleable.ListItemSwitchDoubleLine_switchIcon;
    public static final int[] ListItemSwitchSingleLine = R.styleable.ListItemSwitchSingleLine;
    public static final int ListItemSwitchSingleLine_android_text = R.styleable.ListItemSwitchSingleLine_android_text;
    public static final int ListItemSwitchSingleLine_switchIconListItemSwitchSingleLine = R.styleable.ListItemSwitchSingleLine_switchIconListItemSwitchSingleLine;
    /**
     * Dimension attributes such as Loader_strokeWidth come back from TypedArray.getDimension
     * already converted to pixels for the screen density; for example, 4dp at density 2.5 gives
     * 10f.
     */
    public static final int[] Loader = R.styleable.Loader;
    public static final int Loader_colorEnd = R.styleable.Loader_colorEnd;
    public static final int Loader_colorStart = R.styleable.Loader_colorStart;
    public static final int Loader_strokeWidth = R.styleable.Loader_strokeWidth;
    /**
     * Only PrimaryNavigationBar has an alternative attribute; the choice between the normal and
     * the alternative colour pairs is made by BaseNavigationBar.setupColors(boolean alternative).
     */
    public static final int[] PrimaryNavigationBar = R.styleable.PrimaryNavigationBar;
    public static final int PrimaryNavigationBar_adjustToStatusBar = R.styleable.PrimaryNavigationBar_adjustToStatusBar;
    public static final int PrimaryNavigationBar_alternative = R.styleable.PrimaryNavigationBar_alternative;
    public static final int PrimaryNavigationBar_darkStatusBarIcons = R.styleable.PrimaryNavigationBar_darkStatusBarIcons;
    public static final int[] ProgramItemCircleDayView = R.styleable.ProgramItemCircleDayView;
    public static final int ProgramItemCircleDayView_diameter = R.styleable.ProgramItemCircleDayView_diameter;
    public static final int ProgramItemCircleDayView_rectOffset = R.styleable.ProgramItemCircleDayView_rectOffset;
    public static final int ProgramItemCircleDayView_strokePaintWidth = R.styleable.ProgramItemCircleDayView_strokePaintWidth;
    public static final int[] RadioButton = R.styleable.RadioButton;
    public static final int RadioButton_android_checked = R.styleable.RadioButton_android_checked;
    public static final int RadioButton_state_error = R.styleable.RadioButton_state_error;
    /**
     * SecondaryNavigationBar, PrimaryNavigationBar and StatusBarView each have their own
     * darkStatusBarIcons index. The same attribute can sit at a different position in each set, so
     * these indices must not be swapped between sets.
     */
    public static final int[] SecondaryNavigationBar = R.styleable.SecondaryNavigationBar;
    public static final int SecondaryNavigationBar_adjustToStatusBar = R.styleable.SecondaryNavigationBar_adjustToStatusBar;
    public static final int SecondaryNavigationBar_darkStatusBarIcons = R.styleable.SecondaryNavigationBar_darkStatusBarIcons;
    public static final int[] SelectableListElement = R.styleable.SelectableListElement;
    public static final int SelectableListElement_android_text = R.styleable.SelectableListElement_android_text;
    public static final int SelectableListElement_primaryActionIcon = R.styleable.SelectableListElement_primaryActionIcon;
    public static final int SelectableListElement_secondaryActionIcon = R.styleable.SelectableListElement_secondaryActionIcon;
    public static final int SelectableListElement_selected = R.styleable.SelectableListElement_selected;
    public static final int[] SideFindMyHearingAidStatusView = R.styleable.SideFindMyHearingAidStatusView;
    public static final int SideFindMyHearingAidStatusView_flipProgress = R.styleable.SideFindMyHearingAidStatusView_flipProgress;
    public static final int SideFindMyHearingAidStatusView_statusSide = R.styleable.SideFindMyHearingAidStatusView_statusSide;
    /**
     * Five image attributes, src0 to src4, plus the two end labels textMin and textMax. The five
     * slots match the indices 0..4 of SingleSelectOptionRange.INDICES and the ids
     * componentOption0..4 in ViewIds.
     */
    public static final int[] SingleSelectCircularButtonsRow = R.styleable.SingleSelectCircularButtonsRow;
    public static final int SingleSelectCircularButtonsRow_src0 = R.styleable.SingleSelectCircularButtonsRow_src0;
    public static final int SingleSelectCircularButtonsRow_src1 = R.styleable.SingleSelectCircularButtonsRow_src1;
    public static final int SingleSelectCircularButtonsRow_src2 = R.styleable.SingleSelectCircularButtonsRow_src2;
    public static final int SingleSelectCircularButtonsRow_src3 = R.styleable.SingleSelectCircularButtonsRow_src3;
    public static final int SingleSelectCircularButtonsRow_src4 = R.styleable.SingleSelectCircularButtonsRow_src4;
    public static final int SingleSelectCircularButtonsRow_textMax = R.styleable.SingleSelectCircularButtonsRow_textMax;
    public static final int SingleSelectCircularButtonsRow_textMin = R.styleable.SingleSelectCircularButtonsRow_textMin;
    public static final int[] SingleVolumeControlView = R.styleable.SingleVolumeControlView;
    public static final int SingleVolumeControlView_side = R.styleable.SingleVolumeControlView_side;
    public static final int SingleVolumeControlView_volumeSliderMode = R.styleable.SingleVolumeControlView_volumeSliderMode;
    public static final int[] StatusBarView = R.styleable.StatusBarView;
    public static final int StatusBarView_darkStatusBarIcons = R.styleable.StatusBarView_darkStatusBarIcons;
    public static final int[] StepItemWithIconView = R.styleable.StepItemWithIconView;
    public static final int StepItemWithIconView_src = R.styleable.StepItemWithIconView_src;
    public static final int StepItemWithIconView_text = R.styleable.StepItemWithIconView_text;
    public static final int[] StepItemWithNumberView = R.styleable.StepItemWithNumberView;
    public static final int StepItemWithNumberView_iconText = R.styleable.StepItemWithNumberView_iconText;
    public static final int StepItemWithNumberView_text = R.styleable.StepItemWithNumberView_text;
    /**
     * Two thumb drawables, one for the normal state and one for the pressed state.
     * TypedArray.getDrawable returns null for an attribute the XML does not set.
     */
    public static final int[] VerticalSeekBar = R.styleable.VerticalSeekBar;
    public static final int VerticalSeekBar_normalThumb = R.styleable.VerticalSeekBar_normalThumb;
    public static final int VerticalSeekBar_pressedThumb = R.styleable.VerticalSeekBar_pressedThumb;
    /**
     * radius and dotsDistance are dimensions, and activeColor and inactiveColor are colours. Sizes
     * come out of getDimension in pixels, so a radius of 3dp at density 2 becomes 6f.
     */
    public static final int[] ViewPagerIndicator = R.styleable.ViewPagerIndicator;
    public static final int ViewPagerIndicator_activeColor = R.styleable.ViewPagerIndicator_activeColor;
    public static final int ViewPagerIndicator_dotsDistance = R.styleable.ViewPagerIndicator_dotsDistance;
    public static final int ViewPagerIndicator_inactiveColor = R.styleable.ViewPagerIndicator_inactiveColor;
    public static final int ViewPagerIndicator_radius = R.styleable.ViewPagerIndicator_radius;

    /**
     * Private so this holder of static tables cannot be instantiated.
     */
    private StyleableIds() {
    }
}
