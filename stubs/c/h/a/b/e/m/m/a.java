// Stand-in: c.h.a.b.e.m.m.a is no library class but the class into which R8 merged unrelated static helpers:
// dagger.internal.Preconditions.checkNotNull, dagger.android AndroidInjection / AndroidSupportInjection.inject,
// and the app's own Kotlin top-level/extension helpers. The library members hand on to the libraries; the app
// helpers do what their callers show. The project also names this class app.util.helpers.a (an alias that
// extends it).
package c.h.a.b.e.m.m;

import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import org.threeten.bp.OffsetDateTime;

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

    // ---- app helpers (Kotlin top-level/extension functions of the app that R8 merged here) ----

    /** value ?: fallback (firstNonNull). */
    public static Boolean a(Boolean value, Boolean fallback) {
        return value != null ? value : fallback;
    }

    /** View.setVisible(visible, otherwise): VISIBLE when visible, else otherwise. */
    public static void a(View view, boolean visible, int otherwise) {
        view.setVisibility(visible ? View.VISIBLE : otherwise);
    }

    /** View.setVisible$default: bit 2 of the mask set means otherwise was left out (GONE). */
    public static void a(View view, boolean visible, int otherwise, int mask) {
        a(view, visible, (mask & 2) != 0 ? View.GONE : otherwise);
    }

    /** ViewGroup.inflate(layout) of the adapters: the item view, with the parent's layout params, not attached. */
    public static View a(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /** ViewGroup.inflateInto(layout) of the custom views: the layout becomes the content of the view group. */
    public static View b(ViewGroup root, int layoutId) {
        return LayoutInflater.from(root.getContext()).inflate(layoutId, root, true);
    }

    /** View.setMargins(left, top, right, bottom). */
    public static void a(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /** SharedPreferences.setBoolean(key, value). */
    public static void a(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** SharedPreferences.putInt(key, value). */
    public static void a(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** SharedPreferences.putString(key, value). */
    public static void b(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** SharedPreferences.remove(key). */
    public static void a(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    /** SharedPreferences.getString$default(key, default = "", mask): bit 2 set means the default was left out. */
    public static String a(SharedPreferences preferences, String key, String defaultValue, int mask) {
        return preferences.getString(key, (mask & 2) != 0 ? "" : defaultValue);
    }

    /** Bundle.putString(key, value) (bundleOf). */
    public static void a(Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }

    /** Activity.startActivity(target): opens the activity class. */
    public static void a(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }

    /** Context.statusBarHeight: the system's status bar height in pixels, 0 when it has none. */
    public static int a(Context context) {
        return systemDimension(context.getResources(), "status_bar_height");
    }

    /** Activity.navigationBarHeight: the system's navigation bar height in pixels, 0 when it has none. */
    public static int a(Activity activity) {
        return systemDimension(activity.getResources(), "navigation_bar_height");
    }

    /** Activity.hasNavigationBar: whether the system shows a navigation bar. */
    public static boolean d(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    private static int systemDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** ContentResolver.queryString(uri, column): the column of the first row the provider answers, null if none. */
    public static String a(ContentResolver contentResolver, Uri uri, int column) {
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(column) : null;
        } finally {
            cursor.close();
        }
    }

    /** Completable.subscribeOn(scheduler).subscribe(): runs the write in the background. */
    public static Disposable a(Completable completable, Scheduler scheduler) {
        return completable.subscribeOn(scheduler).subscribe();
    }

    /** OffsetDateTime.dayKey: the local date (ISO yyyy-MM-dd) that keys usages by day. */
    public static String a(OffsetDateTime dateTime) {
        return dateTime.toLocalDate().toString();
    }
}
