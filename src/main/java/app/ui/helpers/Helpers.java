package app.ui.helpers;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.hearingaid.HearingAidInfo;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.OperationRunner;
import app.gatt.operations.ReadCharacteristicOperation;
import app.gatt.operations.WriteCharacteristicOperation;
import app.scheduling.SchedulersProvider;

import com.telvotro.ble.domain.HearingAidSide;
import com.microsoft.identity.common.internal.logging.Logger;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

import e0.b.b0.e.a.f;
import e0.b.b0.e.b.q;
import e0.b.e;
import e0.b.i;
import e0.b.t;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import org.threeten.bp.temporal.TemporalField;

/**
 * Static shims for UI and BLE code. Where a String parameter follows the value, it is only the
 * label for the non-null check, not data.
 */
public class Helpers {

    /**
     * Returns (a - b) * proportion + c. For example, a=10, b=4, proportion=0.5 and c=1 give 4.0.
     */
    static public float interpolate(float a, float b, float proportion, float c) {
        return ((a - b) * proportion) + c;
    }

    /**
     * String.valueOf turns a null str into "null", so null counts as length 4. For example,
     * lengthPlusInt(null, 2) is 6.
     */
    static public int lengthPlusInt(String str, int c) {
        return String.valueOf(str).length()+c;
    }

    static public int sumWithOffsets(l0.a.a.a a, int b, int c) {
        return a.a() + b + c;
    }

    static public Side toSide (HearingAidInfo ha, String side) {
        HearingAidSide hearingAidSide = ha.getSide();
        Intrinsics.checkExpressionValueIsNotNull(hearingAidSide, side);
        Side outputSide = c.h.a.b.e.m.m.a.b(hearingAidSide);
        return outputSide;
    }

    static public e0.b.a scheduleCompletable (SchedulersProvider schedulersProvider, e0.b.a completable, String scheduleCompletable) {
        e0.b.a scheduledCompletable = completable.b(schedulersProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(scheduledCompletable, scheduleCompletable);
        return scheduledCompletable;
    }

    static public e scheduleFlowable (SchedulersProvider schedulersProvider, e flowable, String subscribeOnFlowable) {
        // This uses background(), while scheduleCompletable, scheduleSingle and
        // subscribeOnFlowable use io().
        e scheduledFlowable = flowable.b(schedulersProvider.background());
        Intrinsics.checkExpressionValueIsNotNull(scheduledFlowable, subscribeOnFlowable);
        return scheduledFlowable;
    }

    static public f nonNullSingle (t single, String e) {
        f f = new f(single);
        Intrinsics.checkExpressionValueIsNotNull((Object) f, e);
        return f;
    }

    static public q nonNullMaybe (e flowable, String e) {
        q q = new q(flowable);
        Intrinsics.checkExpressionValueIsNotNull((Object) q, e);
        return q;
    }

    static public i observeSideValue (BleServiceRepository servRepo, Side side, String uptime) {
        i<Integer> completableFlowable = servRepo.getAggregatedUptime(side).d().a();
        Intrinsics.checkExpressionValueIsNotNull(completableFlowable, uptime);
        return completableFlowable;
    }

    static public t scheduleSingle (SchedulersProvider schedulersProvider, t single, String scheduleSingle) {
        t scheduledSingle = single.b(schedulersProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(scheduledSingle, scheduleSingle);
        return scheduledSingle;
    }

    /**
     * This appends to the caller's builder, so text accumulates across repeated calls with the
     * same builder.
     */
    static public String exceptionLabel (RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        String exceptionLabel = builder.toString();
        return exceptionLabel;
    }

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
     * With a String first, + concatenates left to right, so numbers become text. For example,
     * concat("a", 1, "b") is "a1b".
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
     * The Fragment is added through its toString(), and a null gives "null".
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

    static public String concat (String a, TemporalField b) {
        return a + b;
    }

    /**
     * For example, a builder holding "every " with 5 and "s" returns "every 5s".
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
     * The boolean is written as "true" or "false". For example, false with "E1" appends "falseE1".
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
     * length only sets the initial capacity. Content longer than length still fits.
     */
    static public StringBuilder create(int length, String content) {
        return new StringBuilder(length).append(content);
    }

    static public StringBuilder createNewBuilder (String string) {
        return new StringBuilder().append(string);
    }

    /**
     * Only map's size affects sizing; the entries come from values. For example, a 3-entry map
     * with capacity 2 passes 5.
     */
    static public LinkedHashMap copyToLinkedMap (Map map, int capacity, Map values) {
        LinkedHashMap linkedMap = c.h.a.b.e.m.m.a.b(map.size() + capacity);
        linkedMap.putAll(values);
        return linkedMap;
    }

    /**
     * The Future returned by submit is dropped, so an exception thrown by the job stays in that
     * Future and does not reach this caller.
     */
    static public void submitJob(OperationQueue operationQueue, ReadCharacteristicOperation job, ScheduledExecutorService executor) {
        executor.submit(new OperationRunner(operationQueue, job));
    }

    static public void submitLoader(OperationQueue operationQueue, WriteCharacteristicOperation job, ScheduledExecutorService executor) {
        executor.submit(new OperationRunner(operationQueue, job));
    }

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
        Intrinsics.checkParameterIsNotNull(t, message);
        Intrinsics.checkParameterIsNotNull(content + previousCause, previousMessage);
    }

    static public e0.b.a subscribeOnCompletable (SchedulersProvider schedulersProvider, e0.b.a completable, String subscribeOnCompletable) {
        e0.b.a subscribedOnComplete = completable.a(schedulersProvider.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(subscribedOnComplete, subscribeOnCompletable);
        return subscribedOnComplete;
    }

    static public e subscribeOnFlowable (SchedulersProvider schedulersProvider, e flowable, String subscribeOnFlowable) {
        e scheduledFlowable = flowable.b(schedulersProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(scheduledFlowable, subscribeOnFlowable);
        return scheduledFlowable;
    }

    static public i observeSideNumericValue (BleServiceRepository servRepo, Side side, String message) {
        i<Integer> completableFlowable = servRepo.getNumericValue(side).d().a();
        Intrinsics.checkExpressionValueIsNotNull(completableFlowable, message);
        return completableFlowable;
    }

    static public t subscribeOnSingle (SchedulersProvider schedulersProvider, t single, String subscribeOnSingle) {
        t subScribeOnSingle = single.a(schedulersProvider.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(subScribeOnSingle, subscribeOnSingle);
        return subScribeOnSingle;
    }

    static public StringBuilder buildStringPair(String str1, String str2) {
        return new StringBuilder().append(str1).append(str2);
    }

    static public String concat(String a, int b) {
        return a + b;
    }

    public static StringBuilder buildStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static void appendThree(StringBuilder mBuilder, String first, String second, String third) {
        mBuilder.append(first);
        mBuilder.append(second);
        mBuilder.append(third);
    }

    static public e observeOnFlowable (SchedulersProvider schedulersProvider,  e flowable, String observerOnFlowable) {
        e scheduledFlowable = flowable.a(schedulersProvider.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(scheduledFlowable, observerOnFlowable);
        return scheduledFlowable;
    }

    static public i observeSideName (BleServiceRepository servRepo, Side side, String unfired) {
        i<String> completableFlowable = servRepo.getFittedName(side).a();
        Intrinsics.checkExpressionValueIsNotNull(completableFlowable, unfired);
        return completableFlowable;
    }

    /**
     * The log text is the builder's entire contents, including anything it held before this call.
     */
    static public void verbose (StringBuilder builder, String exception, String content, String tag) {
        builder.append(exception);
        builder.append(content);
        Logger.verbose(builder.toString(), tag);
    }

    static public void warn(StringBuilder mBuilder, String str1, String str2, String tag) {
        mBuilder.append(str1);
        mBuilder.append(str2);
        Logger.warn(mBuilder.toString(), tag);
    }



}
