package app.datalocation;

/** View and navigation ids of the data-location screens. */
public final class IdResources {
    public static final int datalocation_navigation_host_fragment = R.id.datalocation_navigation_host_fragment;

    private IdResources() {
    }
}
