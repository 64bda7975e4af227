package app.dashboard;

import com.weldefen.remotecontrol.R;

/**
 * View ids of the shared UI components (R.id values).
 */
public final class ViewIds {

    public static final int bottomCaptionTextView = R.id.bottomCaptionTextView;
    public static final int bottomNavigationBadgeIcon = R.id.bottomNavigationBadgeIcon;
    public static final int componentErrorText = R.id.componentErrorText;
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

    private ViewIds() {
    }
}
