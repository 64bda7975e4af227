/*
 * Holds integer constants for eight font names, numbered consecutively from 2131230720 to
 * 2131230727, above every value in DrawableIds, so the two tables never share a number.
 */
package app.dashboard;

public final class FontIds {
    public static final int font_bold = 2131230720;

    public static final int font_list_title_bolded = 2131230721;

    public static final int font_list_title_normal = 2131230722;

    public static final int font_selected_tab = 2131230723;

    public static final int font_unselected_tab = 2131230724;

    public static final int open_sans_bold = 2131230725;

    public static final int open_sans_regular = 2131230726;

    public static final int open_sans_semibold = 2131230727;
}
