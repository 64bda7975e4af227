/*
 * Mirrors the view and navigation ids of the data-location screens as constants, each equal to the
 * R.id field of the same name.
 */
package app.datalocation;

/** View and navigation ids of the data-location screens. */
public final class IdResources {
    public static final int datalocation_navigation_host_fragment = R.id.datalocation_navigation_host_fragment;

    public static final int navigationBar = R.id.navigationBar;
    public static final int datalocationValuePreview = R.id.datalocationValuePreview;
    public static final int datalocationSaveButton = R.id.datalocationSaveButton;
    public static final int datalocationNorleRexSignIn = R.id.datalocationNorleRexSignIn;
    public static final int datalocationNorleRexNotNow = R.id.datalocationNorleRexNotNow;
    public static final int datalocationSavingFailOkButton = R.id.datalocationSavingFailOkButton;
    /**
     * Action ids are passed to NavController.navigate, which throws IllegalArgumentException when
     * the current destination has no such action. Each one therefore works only from the
     * destination that declares it.
     */
    public static final int action_dataLocationSelectCountryFragment_to_countryListFragment = R.id.action_dataLocationSelectCountryFragment_to_countryListFragment;
    public static final int action_dataLocationSelectCountryFragment_to_savingLocationFragment = R.id.action_dataLocationSelectCountryFragment_to_savingLocationFragment;

    private IdResources() {
    }
}
