/*
 * Callbacks for a changed program name and a changed program alert, each passed as a string.
 */
package app.presentation;

public interface ProgramVolumeListener {
    void onProgramAlertChanged(String str);

    void onProgramNameChanged(String str);
}
