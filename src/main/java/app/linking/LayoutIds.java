/*
 * Collects the R.layout ids of the linking activity and three of its screens as constants in one
 * holder class.
 */
package app.linking;

/** Layouts of the clinic-linking screens. */
public final class LayoutIds {
    public static final int activity_linking = R.layout.activity_linking;
    public static final int fragment_my_clinic_code_input = R.layout.fragment_my_clinic_code_input;
    public static final int fragment_my_clinic_linking_code_expired = R.layout.fragment_my_clinic_linking_code_expired;
    public static final int fragment_my_clinic_already_linked = R.layout.fragment_my_clinic_already_linked;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private LayoutIds() {
    }
}
