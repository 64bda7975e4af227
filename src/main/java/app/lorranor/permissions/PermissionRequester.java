/*
 * Keeps the AppCompatActivity it was built with in a public final field and adds no behaviour of
 * its own.
 */
package app.lorranor.permissions;

import androidx.appcompat.app.AppCompatActivity;

public final class PermissionRequester {
    public final AppCompatActivity activity;

    public PermissionRequester(AppCompatActivity activity) {
        this.activity = activity;
    }
}
