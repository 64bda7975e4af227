/*
 * Callback through which a presenter toggles a button; RestoreButtonEnabler implements it.
 */
package app.lorranor.advanced;

public interface ButtonEnabledListener {
    void setEnabled(boolean enabled);
}
