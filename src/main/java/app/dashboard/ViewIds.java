/*
 * Re-exports the view ids of the shared components so their code can call findViewById with
 * ViewIds constants; each field equals the R.id field of the same name. An id finds a view only
 * inside a hierarchy inflated from a layout that declares it. Otherwise findViewById returns null,
 * and callers such as NavigationBar.setText do not check for that.
 */
package app.dashboard;

import com.weldefen.remotecontrol.R;

/**
 * View ids of the shared UI components (R.id values).
 */
public final class ViewIds {

    public static final int bottomCaptionTextView = R.id.bottomCaptionTextView;
    public static final int bottomNavigationBadgeIcon = R.id.bottomNavigationBadgeIcon;
    public static final int componentErrorText = R.id.componentErrorText;
    /**
     * Five option ids, one for each index of SingleSelectOptionRange.INDICES (0..4);
     * SingleSelectCircularButtonsRowEntity.selectedIndex holds one of those indices, or null when
     * nothing is selected.
     */
    public static final int componentOption0 = R.id.componentOption0;
    public static final int componentOption1 = R.id.componentOption1;
    public static final int componentOption2 = R.id.componentOption2;
    public static final int componentOption3 = R.id.componentOption3;
    public static final int componentOption4 = R.id.componentOption4;
    public static final int componentTextMax = R.id.componentTextMax;
    public static final int componentTextMin = R.id.componentTextMin;
    public static final int distanceProgress = R.id.distanceProgress;
    public static final int editText = R.id.editText;
    public static final int expansionPanelActionImage = R.id.expansionPanelActionImage;
    public static final int expansionPanelTitle = R.id.expansionPanelTitle;
    public static final int iconClickableArea = R.id.iconClickableArea;
    public static final int itemPdfViewerPageImageView = R.id.itemPdfViewerPageImageView;
    public static final int label = R.id.label;
    public static final int lastConnectedTimeText = R.id.lastConnectedTimeText;
    public static final int leftLayout = R.id.leftLayout;
    public static final int listItemActionImage = R.id.listItemActionImage;
    public static final int listItemIcon = R.id.listItemIcon;
    public static final int listItemIconSection = R.id.listItemIconSection;
    public static final int listItemSubtitle = R.id.listItemSubtitle;
    public static final int listItemSwitch = R.id.listItemSwitch;
    public static final int listItemTitle = R.id.listItemTitle;
    public static final int privateStatusBar = R.id.privateStatusBar;
    public static final int privateToolbar = R.id.privateToolbar;
    public static final int rightLayout = R.id.rightLayout;
    public static final int selectableListPrimaryActionImage = R.id.selectableListPrimaryActionImage;
    public static final int selectableListSecondaryActionImage = R.id.selectableListSecondaryActionImage;
    public static final int selectableListTitle = R.id.selectableListTitle;
    public static final int status = R.id.status;
    public static final int stepIcon = R.id.stepIcon;
    public static final int stepInstruction = R.id.stepInstruction;
    public static final int tabIcon = R.id.tabIcon;
    public static final int tabName = R.id.tabName;
    public static final int topCaptionTextView = R.id.topCaptionTextView;
    // infra: ids of the shared components (layouts in res/layout, see infra.md)
    public static final int batteryInfoContainer = R.id.batteryInfoContainer;
    /**
     * Battery ids come in left and right pairs (level, status image, text and progress). Code that
     * fills one side must use that side's ids, or a value would show on the other side.
     */
    public static final int batteryLeftLevel = R.id.batteryLeftLevel;
    public static final int batteryLeftStatusImage = R.id.batteryLeftStatusImage;
    public static final int batteryLeftText = R.id.batteryLeftText;
    public static final int batteryLevelLeftProgress = R.id.batteryLevelLeftProgress;
    public static final int batteryLevelRightProgress = R.id.batteryLevelRightProgress;
    public static final int batteryRightLevel = R.id.batteryRightLevel;
    public static final int batteryRightStatusImage = R.id.batteryRightStatusImage;
    public static final int batteryRightText = R.id.batteryRightText;
    public static final int batteryStatusHeader = R.id.batteryStatusHeader;
    public static final int connectionProgressView = R.id.connectionProgressView;
    public static final int equalizerOverlay = R.id.equalizerOverlay;
    public static final int indeterminateProgressBarImage = R.id.indeterminateProgressBarImage;
    public static final int leftBatteryImage = R.id.leftBatteryImage;
    public static final int leftBatteryText = R.id.leftBatteryText;
    public static final int leftStatusView = R.id.leftStatusView;
    public static final int leftVolumeDisplayView = R.id.leftVolumeDisplayView;
    public static final int listItemReadDot = R.id.listItemReadDot;
    public static final int modulationSlider = R.id.modulationSlider;
    /**
     * Bass, mid and treble each have a moduleEqualizer id here and a value id further down
     * (valueBass, valueMid, valueTreble); keep each pair on the same band when editing.
     */
    public static final int moduleEqualizerBass = R.id.moduleEqualizerBass;
    public static final int moduleEqualizerMid = R.id.moduleEqualizerMid;
    public static final int moduleEqualizerTreble = R.id.moduleEqualizerTreble;
    public static final int moduleEqualizersContainer = R.id.moduleEqualizersContainer;
    public static final int rightBatteryImage = R.id.rightBatteryImage;
    public static final int rightBatteryText = R.id.rightBatteryText;
    public static final int rightStatusView = R.id.rightStatusView;
    public static final int rightVolumeDisplayView = R.id.rightVolumeDisplayView;
    /**
     * NavigationBar.setText looks up this id and sets text without a null check, whereas
     * BaseNavigationBar.setupColors skips colouring when the view is missing. A bar layout without
     * this id therefore makes setText throw a NullPointerException.
     */
    public static final int toolbarTitle = R.id.toolbarTitle;
    public static final int valueBass = R.id.valueBass;
    public static final int valueMid = R.id.valueMid;
    public static final int valueTreble = R.id.valueTreble;
    public static final int volumeMuteButton = R.id.volumeMuteButton;
    public static final int volumeSlider = R.id.volumeSlider;

    /**
     * Private so this holder of static ids cannot be instantiated.
     */
    private ViewIds() {
    }
}
