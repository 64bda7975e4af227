package app.datalocation;

/** Layouts of the data-location screens. */
public final class LayoutResources {
    public static final int activity_data_location = R.layout.activity_data_location;

    private LayoutResources() {
    }
}
