/*
 * Lists the data-location layouts: one activity layout and five fragment layouts, each field equal
 * to the R.layout field of the same name, for inflation by those screens.
 */
package app.datalocation;

/** Layouts of the data-location screens. */
public final class LayoutResources {
    public static final int activity_data_location = R.layout.activity_data_location;

    public static final int fragment_data_location_select_country = R.layout.fragment_data_location_select_country;
    public static final int fragment_data_location_country_list = R.layout.fragment_data_location_country_list;
    public static final int fragment_data_location_saving_location = R.layout.fragment_data_location_saving_location;
    public static final int fragment_data_location_saving_success = R.layout.fragment_data_location_saving_success;
    public static final int fragment_data_location_saving_fail = R.layout.fragment_data_location_saving_fail;

    /**
     * Private so this holder of static ids cannot be instantiated.
     */
    private LayoutResources() {
    }
}
