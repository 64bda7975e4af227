/*
 * Three menu IDs, 2131623937 to 2131623939. The two item fields are set at class initialization,
 * not inlined.
 */
package app.fitness;

public final class MenuResources {
  public static final int find_my_hearing_aid_menu = 2131623937;

  public static final int menu_item_close;

  public static final int menu_item_help;

  static {
    menu_item_close = 2131623938;
    menu_item_help = 2131623939;
  }
}
