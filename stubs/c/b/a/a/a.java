// Stand-in: c.b.a.a.a is no library class but R8's outline class (com.android.tools.r8.GeneratedOutlineSupport):
// each member is a code snippet that R8 moved out of several places (StringBuilder starts and ends of toString(),
// string concatenations, Rx scheduling tails). The project also names it app.ui.helpers.GeneratedOutlineSupport
// (an alias that extends it). Each member does what the snippet did at its call sites.
package c.b.a.a;

import app.scheduling.SchedulersProvider;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public class a {
    protected a() {
    }

    /** new StringBuilder().append(start). */
    public static StringBuilder a(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /** new StringBuilder().append(start). */
    public static StringBuilder a(char start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /** builder.append(value).append(end).toString(): the tail of a generated toString(). */
    public static String a(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder.append(value).append(end).toString(): the tail of a generated toString(). */
    public static String a(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder.append(value).append(end).toString() for a boolean value. */
    public static String a(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder.append(value).append(end).toString() for an int value. */
    public static String a(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder.append(type.getName()).append(end).toString(): the message of the navigation Args checks. */
    public static String a(Class<?> type, StringBuilder builder, String end) {
        builder.append(type.getName());
        builder.append(end);
        return builder.toString();
    }

    /** first + second. */
    public static String a(String first, String second) {
        return first + second;
    }

    /** start + number. */
    public static String b(String start, int number) {
        return start + number;
    }

    // ---- Rx scheduling tails: x.subscribeOn/observeOn(schedulersProvider.y()) and the not-null check of the result
    // (the message names the Kotlin expression) ----

    /** single.subscribeOn(schedulersProvider.io()). */
    public static <T> Single<T> a(SchedulersProvider schedulersProvider, Single<T> single, String expression) {
        Single<T> result = single.subscribeOn(schedulersProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }

    /** completable.subscribeOn(schedulersProvider.io()). */
    public static Completable a(SchedulersProvider schedulersProvider, Completable completable, String expression) {
        Completable result = completable.subscribeOn(schedulersProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }

    /** observable.subscribeOn(schedulersProvider.io()). */
    public static <T> Observable<T> a(SchedulersProvider schedulersProvider, Observable<T> observable, String expression) {
        Observable<T> result = observable.subscribeOn(schedulersProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }

    /** flowable.subscribeOn(schedulersProvider.background()). */
    public static <T> Flowable<T> a(SchedulersProvider schedulersProvider, Flowable<T> flowable, String expression) {
        Flowable<T> result = flowable.subscribeOn(schedulersProvider.background());
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }

    /** flowable.subscribeOn(schedulersProvider.io()). */
    public static <T> Flowable<T> b(SchedulersProvider schedulersProvider, Flowable<T> flowable, String expression) {
        Flowable<T> result = flowable.subscribeOn(schedulersProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }

    /** single.observeOn(schedulersProvider.ui()). */
    public static <T> Single<T> b(SchedulersProvider schedulersProvider, Single<T> single, String expression) {
        Single<T> result = single.observeOn(schedulersProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }

    /** flowable.observeOn(schedulersProvider.ui()). */
    public static <T> Flowable<T> c(SchedulersProvider schedulersProvider, Flowable<T> flowable, String expression) {
        Flowable<T> result = flowable.observeOn(schedulersProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }

    /** single.ignoreElement(). */
    public static Completable a(Single<?> single, String expression) {
        Completable result = single.ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }

    /** maybe.ignoreElement(). */
    public static Completable a(Maybe<?> maybe, String expression) {
        Completable result = maybe.ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }

    /** flowable.ignoreElements(). */
    public static Completable a(Flowable<?> flowable, String expression) {
        Completable result = flowable.ignoreElements();
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }

    /** observable.ignoreElements(). */
    public static Completable a(Observable<?> observable, String expression) {
        Completable result = observable.ignoreElements();
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }
}
