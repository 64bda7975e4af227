/*
 * Keeps the BaseActivity passed at construction in a public final field and adds no behaviour of
 * its own.
 */
package app.forceupdate;

import app.ui.base.BaseActivity;

import g0.j.b.g;

public final class ForceUpdateNavigator {
    public final BaseActivity activity;

    public ForceUpdateNavigator(final BaseActivity activity) {
        g.d(activity, "activity");
        this.activity = activity;
    }
}
