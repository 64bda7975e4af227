/*
 * Holds the view ids that screens look up, each a public static final int copied from the R.id
 * entry of the same name, so code can name them through app.config. The ids form one unlabelled
 * first group and then groups per layout file, each named by its comment.
 */
package app.config;

import com.weldefen.remotecontrol.R;

/**
 * View ids that the screens look up (R.id values).
 */
public final class ViewIds {

    /**
     * Each constant's name matches its R.id field exactly; if a view id is renamed or removed in a
     * layout, the R.id reference here stops compiling, so the constant has to change with it.
     */
    public static final int batteryStatusView = R.id.batteryStatusView;
    public static final int dashboardRecyclerView = R.id.dashboardRecyclerView;
    public static final int findMyNorveRo = R.id.findMyNorveRo;
    public static final int firmwareRevision = R.id.firmwareRevision;
    public static final int hearingAidDetailsLeft = R.id.hearingAidDetailsLeft;
    public static final int hearingAidDetailsRight = R.id.hearingAidDetailsRight;
    public static final int invalidateEmailView = R.id.invalidateEmailView;
    public static final int lorranorOverviewDataCell = R.id.lorranorOverviewDataCell;
    /**
     * Overview frequency cells come as three bands, Low, Mid and High, for each of Left and Right,
     * six constants in all; a new band takes one constant per side.
     */
    public static final int lorranorOverviewFrequencyHighLeft = R.id.lorranorOverviewFrequencyHighLeft;
    public static final int lorranorOverviewFrequencyHighRight = R.id.lorranorOverviewFrequencyHighRight;
    public static final int lorranorOverviewFrequencyLowLeft = R.id.lorranorOverviewFrequencyLowLeft;
    public static final int lorranorOverviewFrequencyLowRight = R.id.lorranorOverviewFrequencyLowRight;
    public static final int lorranorOverviewFrequencyMidLeft = R.id.lorranorOverviewFrequencyMidLeft;
    public static final int lorranorOverviewFrequencyMidRight = R.id.lorranorOverviewFrequencyMidRight;
    public static final int lorranorOverviewModulation = R.id.lorranorOverviewModulation;
    public static final int lorranorOverviewNoFavourites = R.id.lorranorOverviewNoFavourites;
    public static final int lorranorOverviewProgramName = R.id.lorranorOverviewProgramName;
    public static final int mainBottomNavigationView = R.id.mainBottomNavigationView;
    public static final int mainBottomSpacing = R.id.mainBottomSpacing;
    public static final int mainConstraintLayout = R.id.mainConstraintLayout;
    public static final int noseVariantIcon = R.id.noseVariantIcon;
    /**
     * A different R.id entry from invalidateEmailView, so the two lookups resolve to different
     * views.
     */
    public static final int resetPasswordInvalidateEmailView = R.id.resetPasswordInvalidateEmailView;
    public static final int scrollLayout = R.id.scrollLayout;
    public static final int serialNumber = R.id.serialNumber;
    public static final int troubleshooting = R.id.troubleshooting;
    public static final int velnoMexPrivacyButton = R.id.velnoMexPrivacyButton;
    // infra: NoBluetoothView (res/layout/view_no_bluetooth.xml)
    public static final int turnOnBluetoothButton = R.id.turnOnBluetoothButton;

    // account: create account screen (res/layout/fragment_create_account.xml)
    public static final int createAccountTitle = R.id.createAccountTitle;
    /**
     * These ids belong to the create account layout named above; looking one up in a view tree
     * that doesn't contain it makes findViewById return null.
     */
    public static final int createAccountSubtitleTextView = R.id.createAccountSubtitleTextView;
    public static final int createAccountContinueButton = R.id.createAccountContinueButton;
    public static final int appleLoginButton = R.id.appleLoginButton;
    public static final int googleLoginButton = R.id.googleLoginButton;
    public static final int facebookLoginButton = R.id.facebookLoginButton;
    public static final int orUseEmailText = R.id.orUseEmailText;

    // account: about screen (res/layout/fragment_about_app.xml)
    public static final int navigationBar = R.id.navigationBar;
    public static final int appNameHeader = R.id.appNameHeader;
    public static final int versionName = R.id.versionName;
    /**
     * Named in header and content pairs for versionCode, buildNumber and appGtin; versionName has
     * no header counterpart here.
     */
    public static final int versionCodeHeader = R.id.versionCodeHeader;
    public static final int versionCodeContent = R.id.versionCodeContent;
    public static final int buildNumberHeader = R.id.buildNumberHeader;
    public static final int buildNumberContent = R.id.buildNumberContent;
    public static final int appGtinHeader = R.id.appGtinHeader;
    public static final int appGtinContent = R.id.appGtinContent;
    public static final int headquarterHeader = R.id.headquarterHeader;
    public static final int manufacturerYear = R.id.manufacturerYear;
    public static final int copyrights = R.id.copyrights;
    public static final int manufacturerCE = R.id.manufacturerCE;
    public static final int termsConditionPrivacyLink = R.id.termsConditionPrivacyLink;
    public static final int openSourceSoftwareLink = R.id.openSourceSoftwareLink;
    // account: counselling (hearing guide) screen (res/layout/fragment_counseling.xml)
    public static final int counselingWebView = R.id.counselingWebView;

    /**
     * The private constructor limits the class to its constants; nothing creates an instance of
     * it.
     */
    private ViewIds() {
    }
}
