/*
 * Collects the R.id values of the linking screens, both view ids and navigation action ids, as
 * constants in one holder class.
 */
package app.linking;

/** View and action ids of the clinic-linking screens. */
public final class LinkingResourceIds {
    /**
     * The navigation bar and the host fragment that holds the linking navigation.
     */
    public static final int navigationBar = R.id.navigationBar;
    public static final int linking_navigation_host_fragment = R.id.linking_navigation_host_fragment;
    /**
     * The code input field with its OK and dismiss buttons, then the OK buttons of the code
     * expired and already linked screens.
     */
    public static final int velnoMexCodeInputField = R.id.velnoMexCodeInputField;
    public static final int velnoMexCodeInputOkButton = R.id.velnoMexCodeInputOkButton;
    public static final int velnoMexCodeInputDismissButton = R.id.velnoMexCodeInputDismissButton;
    public static final int velnoMexLinkingCodeExpiredButtonOk = R.id.velnoMexLinkingCodeExpiredButtonOk;
    public static final int velnoMexView = R.id.velnoMexView;
    public static final int velnoMexAlreadyLinkedButtonOk = R.id.velnoMexAlreadyLinkedButtonOk;
    /**
     * Navigation action ids, each named after the screen it leaves and the screen it opens.
     */
    public static final int action_linkingOnboardingLoaderFragment_to_alreadyLinkedFragment =
            R.id.action_linkingOnboardingLoaderFragment_to_alreadyLinkedFragment;
    public static final int action_velnoMexCodeInputFragment_to_velnoMexConfirmationFragment =
            R.id.action_velnoMexCodeInputFragment_to_velnoMexConfirmationFragment;
    public static final int action_velnoMexCodeInputFragment_to_velnoMexLinkingCodeExpiredFragment =
            R.id.action_velnoMexCodeInputFragment_to_velnoMexLinkingCodeExpiredFragment;

    private LinkingResourceIds() {
    }
}
