/*
 * Static helpers for three jobs. Some build strings on a StringBuilder or by concatenation. Others
 * place RxJava streams on the io, background or mainThread scheduler from SchedulersProvider, or
 * turn them into Completables. A tail of delegating methods gives these helpers the names their
 * callers use. The Rx helpers pass their String argument as the message of a Kotlin null check on
 * the result. The class holds no state; builders passed in are changed in place, and most builder
 * methods return the builder's whole text, including anything it held before the call.
 */
package app.ui.helpers;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.scheduling.SchedulersProvider;

import com.microsoft.identity.common.internal.logging.Logger;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import org.threeten.bp.temporal.TemporalField;

public class Helpers {

    /**
     * Scales the difference a - b by proportion and adds c. With c equal to b, this gives the
     * point proportion of the way from b toward a; for example, a=10, b=4, proportion=0.5 and c=4
     * give 3 + 4 = 7.
     */
    static public float interpolate(float a, float b, float proportion, float c) {
        return ((a - b) * proportion) + c;
    }

    /**
     * String.valueOf turns a null str into "null", so a null str with c=2 gives 4 + 2 = 6 instead
     * of throwing.
     */
    static public int lengthPlusInt(String str, int c) {
        return String.valueOf(str).length()+c;
    }

    static public int sumWithOffsets(l0.a.a.a a, int b, int c) {
        return a.a() + b + c;
    }

    /**
     * subscribeOn puts the upstream work on the io scheduler. scheduleCompletable is the message
     * of the null check, and a null result throws with it.
     */
    static public Completable scheduleCompletable (SchedulersProvider schedulersProvider, Completable completable, String scheduleCompletable) {
        Completable scheduledCompletable = completable.subscribeOn(schedulersProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(scheduledCompletable, scheduleCompletable);
        return scheduledCompletable;
    }

    /**
     * Uses the background scheduler, unlike subscribeOnFlowable, which uses io.
     */
    static public Flowable scheduleFlowable (SchedulersProvider schedulersProvider, Flowable flowable, String subscribeOnFlowable) {
        Flowable scheduledFlowable = flowable.subscribeOn(schedulersProvider.background());
        Intrinsics.checkExpressionValueIsNotNull(scheduledFlowable, subscribeOnFlowable);
        return scheduledFlowable;
    }

    /**
     * The Completable drops the Single's success value and passes on only completion or the error.
     */
    static public Completable nonNullSingle (Single single, String e) {
        Completable f = single.ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull((Object) f, e);
        return f;
    }

    /**
     * Takes a Flowable. The Completable discards every item and completes when the Flowable
     * completes, or fails with its error.
     */
    static public Completable nonNullMaybe (Flowable flowable, String e) {
        Completable q = flowable.ignoreElements();
        Intrinsics.checkExpressionValueIsNotNull((Object) q, e);
        return q;
    }


    /**
     * Single counterpart of scheduleCompletable: the subscription happens on the io scheduler.
     */
    static public Single scheduleSingle (SchedulersProvider schedulersProvider, Single single, String scheduleSingle) {
        Single scheduledSingle = single.subscribeOn(schedulersProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(scheduledSingle, scheduleSingle);
        return scheduledSingle;
    }

    static public String exceptionLabel (RecyclerView view, StringBuilder builder) {
        // RecyclerView.exceptionLabel() is package-private; the same text is built here.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        // The builder's earlier contents come first, because the whole text is returned. For
        // example, a builder holding "Error" returns "Error " followed by the view, adapter,
        // layout and context text.
        String exceptionLabel = builder.toString();
        return exceptionLabel;
    }

    /**
     * getName gives the binary name, such as java.lang.String, or pkg.Outer$Inner for a nested
     * class. The return value includes whatever the builder held before.
     */
    static public String concat (Class targetClass, StringBuilder builder, String toAdd) {
        builder.append(targetClass.getName());
        builder.append(toAdd);
        String append = builder.toString();
        return append;
    }

    static public String concat (String firstString, char secondString) {
        return firstString + secondString;
    }

    /**
     * Uses Java concatenation: ints print in decimal and a null String prints as "null". For
     * example, concat("id=", 5, "/") gives "id=5/".
     */
    static public String concat (String a, int b, String c) {
        return a + b + c;
    }

    static public String concat (String a, int b, String c, int d) {
        return a + b + c + d;
    }

    static public String concat (String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    static public String concat (String firstString, long secondString) {
        return firstString + secondString;
    }

    /**
     * The Fragment contributes its toString(), or "null" when it is null.
     */
    static public String concat(String firstString, Fragment secondString, String thirdString) {
        return firstString + secondString + thirdString;
    }

    static public String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * The field contributes its toString(), or "null" when it is null.
     */
    static public String concat (String a, TemporalField b) {
        return a + b;
    }

    /**
     * Changes builder and returns all of its text. For example, a builder holding "every " with 5
     * and "s" returns "every 5s".
     */
    static public String append(StringBuilder builder, int interval, String dimension) {
        builder.append(interval);
        builder.append(dimension);
        return builder.toString();
    }

    static public String append(StringBuilder builder, long samplingRate, String unit) {
        builder.append(samplingRate);
        builder.append(unit);
        return builder.toString();
    }

    static public String append(StringBuilder builder, String path, String extension) {
        builder.append(path);
        builder.append(extension);
        return builder.toString();
    }

    static public String append(StringBuilder builder, String partOne, String partTwo, String partThree) {
        builder.append(partOne);
        builder.append(partTwo);
        builder.append(partThree);
        return builder.toString();
    }

    /**
     * The flag is written as true or false, so a builder holding "failed=" with true and "E1"
     * returns "failed=trueE1".
     */
    static public String append(StringBuilder builder, boolean errorFlag, String errorCode) {
        builder.append(errorFlag);
        builder.append(errorCode);
        return builder.toString();
    }


    static public StringBuilder create (char letter) {
        return new StringBuilder().append(letter);
    }

    /**
     * length is only the initial capacity, not a limit: longer content still fits. A negative
     * length throws NegativeArraySizeException.
     */
    static public StringBuilder create(int length, String content) {
        return new StringBuilder(length).append(content);
    }

    /**
     * A null string is appended as "null", so the new builder then reads "null".
     */
    static public StringBuilder createNewBuilder (String string) {
        return new StringBuilder().append(string);
    }

    /**
     * map only sizes the result: the capacity is mapCapacity(map.size() + capacity), and the
     * entries come from values in their iteration order. For example, a map with 3 entries and
     * capacity 2 size the map for 5, while values may hold any number of entries.
     */
    static public LinkedHashMap copyToLinkedMap (Map map, int capacity, Map values) {
        LinkedHashMap linkedMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(map.size() + capacity));
        linkedMap.putAll(values);
        return linkedMap;
    }



    /**
     * Writes a, c, b in that order and returns nothing; the caller reads the text from builder.
     */
    static public void append (StringBuilder builder, String a, char c, String b) {
        builder.append(a);
        builder.append(c);
        builder.append(b);
    }

    static public void checkNotNullWtihCause(
            Throwable t,
            String message,
            String content,
            Throwable previousCause,
            String previousMessage) {
        // Throws when t is null and reports it under the name message.
        Intrinsics.checkParameterIsNotNull(t, message);
        Intrinsics.checkParameterIsNotNull(content + previousCause, previousMessage);
    }

    /**
     * Uses observeOn, not subscribeOn: downstream completion and error callbacks run on the
     * mainThread scheduler. Where the upstream runs is left as it was set elsewhere.
     */
    static public Completable subscribeOnCompletable (SchedulersProvider schedulersProvider, Completable completable, String subscribeOnCompletable) {
        Completable subscribedOnComplete = completable.observeOn(schedulersProvider.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(subscribedOnComplete, subscribeOnCompletable);
        return subscribedOnComplete;
    }

    static public Flowable subscribeOnFlowable (SchedulersProvider schedulersProvider, Flowable flowable, String subscribeOnFlowable) {
        Flowable scheduledFlowable = flowable.subscribeOn(schedulersProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(scheduledFlowable, subscribeOnFlowable);
        return scheduledFlowable;
    }


    /**
     * Also uses observeOn: the success value or error reaches downstream on the mainThread
     * scheduler.
     */
    static public Single subscribeOnSingle (SchedulersProvider schedulersProvider, Single single, String subscribeOnSingle) {
        Single subScribeOnSingle = single.observeOn(schedulersProvider.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(subScribeOnSingle, subscribeOnSingle);
        return subScribeOnSingle;
    }

    static public StringBuilder buildStringPair(String str1, String str2) {
        return new StringBuilder().append(str1).append(str2);
    }

    static public String concat(String a, int b) {
        return a + b;
    }

    /**
     * Returns a new builder holding prefix, value and suffix, ready for more appends. For example,
     * ("n=", 3, ";") gives a builder holding "n=3;".
     */
    public static StringBuilder buildStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static void appendThree(StringBuilder mBuilder, String first, String second, String third) {
        mBuilder.append(first);
        mBuilder.append(second);
        mBuilder.append(third);
    }

    /**
     * Items, errors and completion reach downstream on the mainThread scheduler.
     */
    static public Flowable observeOnFlowable (SchedulersProvider schedulersProvider,  Flowable flowable, String observerOnFlowable) {
        Flowable scheduledFlowable = flowable.observeOn(schedulersProvider.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(scheduledFlowable, observerOnFlowable);
        return scheduledFlowable;
    }


    /**
     * Logs exception followed by content at verbose level under tag. The builder keeps the
     * appended text afterwards, so reusing it logs the earlier text again.
     */
    static public void verbose (StringBuilder builder, String exception, String content, String tag) {
        builder.append(exception);
        builder.append(content);
        Logger.verbose(builder.toString(), tag);
    }

    /**
     * Works like verbose but logs at warn level. The text logged is the builder's full contents,
     * not only str1 and str2.
     */
    static public void warn(StringBuilder mBuilder, String str1, String str2, String tag) {
        mBuilder.append(str1);
        mBuilder.append(str2);
        Logger.warn(mBuilder.toString(), tag);
    }




    // ---- other names of the builders above, as the callers name them ----

    static public StringBuilder newBuilderFromString(String string) { return createNewBuilder(string); }

    /**
     * The aliases from here to stringBuilderOf all return createNewBuilder(string).
     */
    static public StringBuilder newBuilder(String string) { return createNewBuilder(string); }

    static public StringBuilder newStringBuilder(String string) { return createNewBuilder(string); }

    static public StringBuilder startBuilder(String string) { return createNewBuilder(string); }

    static public StringBuilder builder(String string) { return createNewBuilder(string); }

    static public StringBuilder stringBuilder(String string) { return createNewBuilder(string); }

    static public StringBuilder stringBuilderOf(String string) { return createNewBuilder(string); }

    static public StringBuilder newBuilderFromChar(char letter) { return create(letter); }

    /**
     * Java picks the append overload from the argument types. The String, int, long and boolean
     * aliases therefore reach the matching append above, and each returns the builder's full text.
     */
    static public String appendTwoStrings(StringBuilder builder, String first, String second) { return append(builder, first, second); }

    static public String appendIntAndString(StringBuilder builder, int value, String suffix) { return append(builder, value, suffix); }

    static public String appendLongAndString(StringBuilder builder, long value, String suffix) { return append(builder, value, suffix); }

    static public String appendBooleanAndString(StringBuilder builder, boolean value, String suffix) { return append(builder, value, suffix); }

    static public String appendClassName(Class targetClass, StringBuilder builder, String toAdd) { return concat(targetClass, builder, toAdd); }

    static public String concatStrings(String a, String b) { return concat(a, b); }

    /** Appends value (as String.valueOf would write it) and suffix, and returns the whole text. */
    static public String concatThree(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * appendAndBuild, appendEnd, finishBuilder, appendAndFinish, appendAndToString and endWith all
     * delegate to concatThree. endWithBoolean instead reaches the boolean append.
     */
    static public String appendAndBuild(StringBuilder builder, Object value, String suffix) { return concatThree(builder, value, suffix); }

    static public String appendEnd(StringBuilder builder, Object value, String suffix) { return concatThree(builder, value, suffix); }

    static public String endWithBoolean(StringBuilder builder, boolean value, String suffix) { return append(builder, value, suffix); }

    static public String finishBuilder(StringBuilder builder, Object value, String suffix) { return concatThree(builder, value, suffix); }

    static public String appendAndFinish(StringBuilder builder, Object value, String suffix) { return concatThree(builder, value, suffix); }

    static public String appendAndToString(StringBuilder builder, Object value, String suffix) { return concatThree(builder, value, suffix); }

    static public String endWith(StringBuilder builder, Object value, String suffix) { return concatThree(builder, value, suffix); }

    // ---- Rx outlines under the callers' names (the String is the label of the null check) ----

    static public Completable ignoreElement(Single single, String label) {
        // Same conversion as nonNullSingle: the Completable keeps only the Single's completion or
        // error.
        Completable completable = single.ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(completable, label);
        return completable;
    }

    static public Completable ignoreElementChecked(Single single, String label) { return ignoreElement(single, label); }

    /**
     * Only checks the completable and returns the same instance unchanged.
     */
    static public Completable nonNullCompletable(Completable completable, String label) {
        Intrinsics.checkExpressionValueIsNotNull(completable, label);
        return completable;
    }

    static public Completable completableOnIo(SchedulersProvider schedulersProvider, Completable completable, String label) {
        return scheduleCompletable(schedulersProvider, completable, label);
    }

    /**
     * flowableOnIo uses io through subscribeOnFlowable, while withBackgroundScheduler uses the
     * background scheduler; the names alone do not show this.
     */
    static public Flowable flowableOnIo(SchedulersProvider schedulersProvider, Flowable flowable, String label) {
        return subscribeOnFlowable(schedulersProvider, flowable, label);
    }

    static public Flowable withBackgroundScheduler(SchedulersProvider schedulersProvider, Flowable flowable, String label) {
        return scheduleFlowable(schedulersProvider, flowable, label);
    }

    /**
     * Moves delivery to the main thread through observeOnFlowable; it does not change where the
     * Flowable subscribes.
     */
    static public Flowable withUiScheduler(SchedulersProvider schedulersProvider, Flowable flowable, String label) {
        return observeOnFlowable(schedulersProvider, flowable, label);
    }

    static public void configureRecyclerView(RecyclerView recyclerView) {
        app.util.helpers.RecyclerViewHelpers.configure(recyclerView);
    }


    // == fitness ==
    /** The side of the hearing aid whose data an event carries (null for an unknown side). */
    static public com.ixtatix.domain.Side toSide(app.ble.hearingaid.HearingAidInfo hearingAidData, String label) {
        com.telvotro.ble.domain.HearingAidSide side = hearingAidData.getSide();
        // A null side from getSide throws here with label as the message, so the conversion below
        // only ever receives a non-null side.
        Intrinsics.checkExpressionValueIsNotNull(side, label);
        return c.h.a.b.e.m.m.a.b(side);
    }
    // == end fitness ==
}
