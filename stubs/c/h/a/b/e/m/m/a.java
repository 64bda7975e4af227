// Stand-in: c.h.a.b.e.m.m.a is no library class but the class into which R8 merged unrelated static helpers:
// dagger.internal.Preconditions.checkNotNull, dagger.android AndroidInjection / AndroidSupportInjection.inject,
// and the app's own Kotlin top-level/extension helpers. The library members hand on to the libraries; the app
// helpers hand on to the app's own bodies (app.util.helpers.CommonHelpers / HelperExtensions) where it has them,
// else do what their callers show. The project also names this class app.util.helpers.a (an alias that extends it).
package c.h.a.b.e.m.m;

import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import app.common.Option;
import app.consent2.NavControllerProvider;
import app.util.helpers.CommonHelpers;
import app.util.helpers.HelperExtensions;
import com.ixtatix.domain.Side;
import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.StreamingState;
import app.streaming.StreamingState2;
import app.events.model.AnalyticsDevice;
import app.hearingaid2.Device;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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
        return CommonHelpers.firstNonNull(value, fallback);
    }

    /** wrapAsOptional: Some(value), or None for null. */
    public static <T> Option<T> c(T value) {
        return CommonHelpers.wrapAsOptional(value);
    }

    /** View.setVisible(visible, otherwise): VISIBLE when visible, else otherwise. */
    public static void a(View view, boolean visible, int otherwise) {
        CommonHelpers.setVisibilityOrDefault(view, visible, otherwise);
    }

    /** View.setVisible$default: bit 2 of the mask set means otherwise was left out (GONE). */
    public static void a(View view, boolean visible, int otherwise, int mask) {
        CommonHelpers.setVisibilityOrDefault(view, visible, otherwise, mask);
    }

    /** View.setDebouncedClickListener$default(interval, onClick): bit 1 set means the default interval. */
    public static void a(View view, long interval, Function0<Unit> onClick, int mask) {
        HelperExtensions.setDebouncedClickListener(view,
                (mask & 1) != 0 ? HelperExtensions.DEBOUNCE_INTERVAL_MILLIS : interval, onClick);
    }

    /** ViewGroup.inflate(layout) of the adapters: the item view, with the parent's layout params, not attached. */
    public static View a(ViewGroup parent, int layoutId) {
        return CommonHelpers.inflateView(parent, layoutId);
    }

    /**
     * ViewGroup.inflateInto(layout) of the custom views: the layout becomes the content of the view group. The same
     * short name is View.setWidth(pixels): a value that is no resource id (no package byte) sets the width instead;
     * CommonHelpers.setWidth decides.
     */
    public static View b(ViewGroup root, int layoutIdOrWidth) {
        CommonHelpers.setWidth(root, layoutIdOrWidth);
        return root;
    }

    /** RecyclerView setup: vertical list with a divider between the items. */
    public static void b(RecyclerView recyclerView) {
        CommonHelpers.configureRecyclerView(recyclerView);
    }

    /** View.setMargins(left, top, right, bottom). */
    public static void a(View view, int left, int top, int right, int bottom) {
        CommonHelpers.setMargins(view, left, top, right, bottom);
    }

    /** SharedPreferences.setBoolean(key, value). */
    public static void a(SharedPreferences preferences, String key, boolean value) {
        CommonHelpers.putBoolean(preferences, key, value);
    }

    /** SharedPreferences.putInt(key, value). */
    public static void a(SharedPreferences preferences, String key, int value) {
        CommonHelpers.putInt(preferences, key, value);
    }

    /** SharedPreferences.putString(key, value). */
    public static void b(SharedPreferences preferences, String key, String value) {
        CommonHelpers.putString(preferences, key, value);
    }

    /** SharedPreferences.remove(key). */
    public static void a(SharedPreferences preferences, String key) {
        CommonHelpers.removeKey(preferences, key);
    }

    /**
     * SharedPreferences.getString$default(key, default = "", mask): bit 2 set means the default was left out, which
     * is "" (the callers use the result as a non-null String, e.g. SystemInfo's length() check).
     */
    public static String a(SharedPreferences preferences, String key, String defaultValue, int mask) {
        return preferences.getString(key, (mask & 2) != 0 ? "" : defaultValue);
    }

    /** Bundle.putString(key, value) (bundleOf). */
    public static void a(Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }

    /** Activity.startActivity(target): opens the activity class. */
    public static void a(Activity activity, Class<?> target) {
        CommonHelpers.openActivity(activity, target);
    }

    /** NavControllerProvider.navigateTo(directions). */
    public static void a(NavControllerProvider provider, NavDirections directions) {
        HelperExtensions.navigateToDirections(provider, directions);
    }

    /** NavControllerProvider.navigate$default(actionId, ..., bundle, mask). */
    public static void a(NavControllerProvider provider, int actionId, int other, Bundle bundle, int mask) {
        CommonHelpers.navigate(provider, actionId, other, bundle, mask);
    }

    /** NavController.navigateSafely$default(actionId, ..., bundle, mask). */
    public static void a(NavController navController, int actionId, int other, Bundle bundle, int mask) {
        CommonHelpers.navigateSafely(navController, actionId, other, bundle, mask);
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

    /** View.setWidth(pixels) (the item width of the day tabs). */
    public static void b(View view, int width) {
        CommonHelpers.setWidth(view, width);
    }

    /** Side.toHearingAidSide(): the BLE side of a domain side. */
    public static HearingAidSide a(Side side) {
        switch (side) {
            case LEFT:
                return HearingAidSide.LEFT;
            case RIGHT:
                return HearingAidSide.RIGHT;
            default:
                return HearingAidSide.BOTH;
        }
    }

    /**
     * HearingAidSide.toSide(): the domain side of a BLE side; UNKNOWN (a device whose side is not read yet, the default
     * of a streaming event) has none: null, which matches no side.
     */
    public static Side b(HearingAidSide side) {
        switch (side) {
            case LEFT:
                return Side.LEFT;
            case RIGHT:
                return Side.RIGHT;
            case BOTH:
                return Side.BOTH;
            default:
                return null;
        }
    }

    // URL helpers that split a full endpoint URL for Retrofit (a base URL plus a path for @Url): the settings
    // endpoint of the CCS answer (app.settings.EndpointConsumer/BaseUrlResolver) and the event API URL
    // (EventApiRepository: endpoint = b(url), baseUrl = c(a(url))).

    /** The base of a URL: scheme and authority ("https://host:port"). */
    public static String a(String url) {
        java.net.URI uri = java.net.URI.create(url);
        return uri.getScheme() + "://" + uri.getRawAuthority();
    }

    /** The rest of a URL after its base: the path (from its leading "/") and the query. */
    public static String b(String url) {
        java.net.URI uri = java.net.URI.create(url);
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        return uri.getRawQuery() == null ? path : path + "?" + uri.getRawQuery();
    }

    /** A path made relative to the base URL (no leading "/"); a base URL comes back as it is. */
    public static String c(String value) {
        return value.startsWith("/") ? value.substring(1) : value;
    }

    /**
     * StreamingState.toStreamingDomain(): the streaming state the screens show for the state a hearing aid reports —
     * searching is Connecting, any kind of streaming is Streaming, idle is Off.
     */
    public static StreamingState2 a(StreamingState state) {
        switch (state) {
            case SEARCHING:
                return StreamingState2.Connecting.INSTANCE;
            case STREAMING:
            case APPLE_STREAMING:
            case ASHA_STREAMING:
                return StreamingState2.Streaming.INSTANCE;
            default:
                return StreamingState2.Off.INSTANCE;
        }
    }

    /** Device.toAnalyticsDevice(): the side and serial number of a hearing aid as the analytics events carry them. */
    public static AnalyticsDevice a(Device device) {
        return new AnalyticsDevice(device.side, device.serialNumber, 0);
    }

    /**
     * HearingAid.toDiscoveryStepEvent(device, step) (the BLE discovery-step logger's per-side event factories): the
     * discovery step of one hearing aid as its analytics event, carrying the aid's software revision, firmware
     * version, style, model and brand and the analytics device of its side.
     */
    public static com.ixtatix.logging.events.HearingAidDiscoveryStepEvent a(app.hearingaid2.HearingAid hearingAid,
            AnalyticsDevice device, com.ixtatix.logging.events.HearingAidDiscoveryStepEvent.DiscoveryStep step) {
        return new com.ixtatix.logging.events.HearingAidDiscoveryStepEvent(hearingAid.softwareRevision,
                hearingAid.firmwareVersion, hearingAid.hearingAidStyle, hearingAid.hearingAidModel,
                hearingAid.hearingAidBrand, step, device);
    }

    /** TextView.setAutoSizeText(enabled): uniform auto-size of the text (the tile badge count). */
    public static void a(TextView textView, boolean enabled) {
        CommonHelpers.setAutoSizeTextEnabled(textView, enabled);
    }

    /**
     * NavControllerProvider.navigateBack(flag): up in the provider's navigation graph (NavController.navigateUp). The
     * flag is the callers' second argument (true from the screens that leave on their own; a $default call passes the
     * mask 1 for it); the navigation is the same either way.
     */
    public static void a(NavControllerProvider provider, boolean flag) {
        CommonHelpers.navigateBack(provider.getNavController());
    }

    /** NavControllerProvider.navigateBack$default(flag, mask): see a(NavControllerProvider, boolean). */
    public static void a(NavControllerProvider provider, boolean flag, int mask) {
        a(provider, (mask & 1) == 0 && flag);
    }

    /**
     * Side.logPerSide(factory, sink) (data): one event per hearing aid of the side, BOTH giving a left and a right one,
     * each built by the factory with the AnalyticsDevice of its side (the serial number left at its default), and
     * handed to the sink (HearingAidEventPerSide / AnalyticsEventPerSide).
     */
    public static void a(Side side, kotlin.jvm.functions.Function1<? super AnalyticsDevice, ? extends app.events.model.BaseAnalyticsEvent> factory,
                         kotlin.jvm.functions.Function1<? super app.events.model.BaseAnalyticsEvent, Unit> sink) {
        if (side == Side.BOTH) {
            a(Side.LEFT, factory, sink);
            a(Side.RIGHT, factory, sink);
            return;
        }
        sink.invoke(factory.invoke(new AnalyticsDevice(side, null, 2)));
    }

    /**
     * Room builder, encryption manager, database name: the database opens with its own password from the encryption
     * manager (CommonHelpers.attachEncryption; app/di/component/DatabaseModule's favourites database).
     */
    public static void a(androidx.room.RoomDatabase.Builder<?> builder, app.crypto.manager.EncryptionManager encryptionManager, String name) {
        CommonHelpers.attachEncryption(builder, encryptionManager, name);
    }

    /**
     * Fragment.startActivityForResult&lt;T&gt;(requestCode) { extras } (com.ixtatix.common.extensions): opens the activity
     * class for a result, with the extras the block writes into a bundle.
     */
    public static void a(Fragment fragment, kotlin.reflect.KClass<?> target, int requestCode,
                         kotlin.jvm.functions.Function1<? super Bundle, Unit> extras) {
        fragment.startActivityForResult(extrasIntent(fragment.requireContext(), target, extras), requestCode);
    }

    /** Activity.startActivityForResult&lt;T&gt;(requestCode) { extras }: as above from an activity. */
    public static void a(Activity activity, kotlin.reflect.KClass<?> target, int requestCode,
                         kotlin.jvm.functions.Function1<? super Bundle, Unit> extras) {
        activity.startActivityForResult(extrasIntent(activity, target, extras), requestCode);
    }

    /** Context.startActivity&lt;T&gt; { extras }: opens the activity class with the extras the block writes. */
    public static void a(Activity activity, kotlin.reflect.KClass<?> target,
                         kotlin.jvm.functions.Function1<? super Bundle, Unit> extras) {
        activity.startActivity(extrasIntent(activity, target, extras));
    }

    private static android.content.Intent extrasIntent(Context context, kotlin.reflect.KClass<?> target,
                                                       kotlin.jvm.functions.Function1<? super Bundle, Unit> extras) {
        Bundle bundle = new Bundle();
        extras.invoke(bundle);
        return new android.content.Intent(context, kotlin.jvm.JvmClassMappingKt.getJavaClass(target)).putExtras(bundle);
    }
}
