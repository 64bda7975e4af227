/*
 * Keeps the Android Context handed in at construction in a final field for later lookup.
 */
package app.di;

import android.content.Context;

import g0.j.b.g;

public final class ApplicationContextHolder {

    public final Context context;

    public ApplicationContextHolder(Context context) {
        g.d(context, "context");
        this.context = context;
    }

}
