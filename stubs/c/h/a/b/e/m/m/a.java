// Stand-in: c.h.a.b.e.m.m.a is no library class but the class into which R8 merged unrelated static helpers:
// dagger.internal.Preconditions.checkNotNull, dagger.android AndroidInjection / AndroidSupportInjection.inject,
// and the app's own Kotlin top-level/extension helpers. The library members hand on to the libraries; the app
// helpers do what their callers show. The project also names this class app.util.helpers.a (an alias that
// extends it).
package c.h.a.b.e.m.m;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

public class a {
    protected a() {
    }

    /** dagger.internal.Preconditions.checkNotNull(T, String). */
    public static <T> T a(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** dagger.internal.Preconditions.checkNotNull(T, String, Object). */
    public static <T> T a(T reference, String errorMessageTemplate, Object errorMessageArg) {
        return Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
    }

    /** dagger.android.AndroidInjection.inject(Service). */
    public static void a(Service service) {
        AndroidInjection.inject(service);
    }

    /** dagger.android.support.AndroidSupportInjection.inject(Fragment). */
    public static void a(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }

    /** dagger.android.AndroidInjection.inject(Activity). */
    public static void c(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
