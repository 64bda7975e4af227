/*
 * Collects the R.string ids of the code input screen's error texts as constants in one holder
 * class.
 */
package app.linking;

/** Texts of the linking-code input screen. */
public final class LinkingStringIds {
    /**
     * Error texts for an empty code, illegal characters, a wrong length and an incorrect code,
     * followed by a description for the incorrect code error.
     */
    public static final int myclinics_codeinput_error_empty = R.string.myclinics_codeinput_error_empty;
    public static final int myclinics_codeinput_error_illegalcharacters = R.string.myclinics_codeinput_error_illegalcharacters;
    public static final int myclinics_codeinput_error_incorrectlength = R.string.myclinics_codeinput_error_incorrectlength;
    public static final int myclinics_codeinput_error_incorrectcode = R.string.myclinics_codeinput_error_incorrectcode;
    public static final int myclinics_codeinput_error_incorrectcode_description = R.string.myclinics_codeinput_error_incorrectcode_description;

    private LinkingStringIds() {
    }
}
