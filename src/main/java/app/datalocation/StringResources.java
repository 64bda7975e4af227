/*
 * Constant aliases of four Android string resource ids for the data-location screens: an
 * unavailability alert's title, message and button, and the country-input placeholder.
 */
package app.datalocation;

/** Texts of the data-location screens. */
public final class StringResources {
    public static final int settings_myaccount_datalocation_unavailabilityalert_title = R.string.settings_myaccount_datalocation_unavailabilityalert_title;
    public static final int settings_myaccount_datalocation_unavailabilityalert_message = R.string.settings_myaccount_datalocation_unavailabilityalert_message;
    public static final int settings_myaccount_datalocation_unavailabilityalert_button = R.string.settings_myaccount_datalocation_unavailabilityalert_button;
    public static final int datalocation_countryinputscreen_input_placeholder = R.string.datalocation_countryinputscreen_input_placeholder;

    /**
     * Private, so the holder is never instantiated and only its static ids are used.
     */
    private StringResources() {
    }
}
