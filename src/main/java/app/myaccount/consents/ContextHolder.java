/*
 * Wraps one Android Context, given at construction and exposed as a final field.
 */
package app.myaccount.consents;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
