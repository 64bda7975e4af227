// Stand-in: d.h.a.b.d.n.s.b is the R8 merge class of the second shortening (mapping B): dagger.android
// AndroidInjection.inject and app helpers. c(Activity) = AndroidInjection.inject(Activity); a(View, long, Function0,
// int) = the debounced click listener of c.h.a.b.e.m.m.a.
package d.h.a.b.d.n.s;

import android.app.Activity;
import android.view.View;

import dagger.android.AndroidInjection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b {
    private b() {
    }

    /** dagger.android.AndroidInjection.inject(Activity). */
    public static void c(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /** View.setDebouncedClickListener$default(interval, onClick, mask): as c.h.a.b.e.m.m.a.a(View, long, Function0, int). */
    public static void a(View view, long interval, Function0<Unit> onClick, int mask) {
        c.h.a.b.e.m.m.a.a(view, interval, onClick, mask);
    }
}
