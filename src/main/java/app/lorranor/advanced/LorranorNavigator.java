package app.lorranor.advanced;

/**
 * Opens and closes the advanced lorranor options sheet.
 */
public interface LorranorNavigator {
    void dismiss();

    void show();
}
