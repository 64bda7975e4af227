package app.resources;

public final class MenuResources
{
    public static final int find_my_hearing_aid_menu = 2131623937;

    // Assigned in the static initializer, so it is not a compile-time constant
    public static final int menu_item_close;

    public static final int menu_item_help = 2131623939;

    static
    {
        // Fills 2131623938, between the two menu ids that are compile-time constants.
        menu_item_close = 2131623938;
    }
}
