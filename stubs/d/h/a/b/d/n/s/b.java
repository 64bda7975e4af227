// Stand-in: d.h.a.b.d.n.s.b is the R8 merge class of the second shortening (mapping B): dagger.android
// AndroidInjection.inject and app helpers. c(Activity) = AndroidInjection.inject(Activity).
package d.h.a.b.d.n.s;

import android.app.Activity;

import dagger.android.AndroidInjection;

public final class b {
    private b() {
    }

    /** dagger.android.AndroidInjection.inject(Activity). */
    public static void c(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
