/*
 * Builds notification log entries and stores them, with the store chosen by application mode.
 * formatLog turns a string resource into an entry stamped with the current time.
 * addNotificationLogs returns a Completable that, outside demo mode, inserts entries through the
 * real repository when subscribed; in demo mode the entries are not written.
 */
package app.ifttt3;

import android.content.Context;

import androidx.annotation.StringRes;

import app.mode.AppModeProvider;

import g0.j.b.g;

import java.util.ArrayList;
import java.util.Arrays;

public final class IftttNotificationController {
    public final AppModeProvider applicationMode;
    public final Context context;
    public final LogDataSourceHolder demoRepository;
    public final IftttLogRepository realRepository;

    public IftttNotificationController(Context context, IftttLogRepository iftttLogRepository, LogDataSourceHolder logDataSourceHolder, AppModeProvider appModeProvider) {
        g.d(context, "context");
        g.d(iftttLogRepository, "realIftttNotificationLogRepository");
        g.d(logDataSourceHolder, "demoIftttNotificationLogRepository");
        g.d(appModeProvider, "applicationMode");
        this.context = context;
        this.realRepository = iftttLogRepository;
        this.demoRepository = logDataSourceHolder;
        this.applicationMode = appModeProvider;
        new ArrayList();
    }

    /**
     * Demo mode ignores the given logs and returns a fixed completable, so demo sessions leave the
     * database unchanged.
     */
    public final io.reactivex.Completable addNotificationLogs(IftttNotificationLog... notificationLogs) {
        io.reactivex.Completable completable;
        if (this.applicationMode.isDemo()) {
            LogDataSourceHolder logDataSourceHolder = this.demoRepository;
            IftttNotificationLog[] emptyLogs = new IftttNotificationLog[0];
            if (logDataSourceHolder != null) {
                g.d(emptyLogs, "notificationLogs");
                completable = e0.b.b0.e.a.b.d;
                g.a((Object) completable, "Completable.complete()");
            } else {
                throw null;
            }
        } else {
            IftttLogRepository iftttLogRepository = this.realRepository;
            // The array is copied, so changes the caller makes after this call do not alter what
            // is inserted later.
            IftttNotificationLog[] copiedLogs = (IftttNotificationLog[]) Arrays.copyOf(notificationLogs, notificationLogs.length);
            if (iftttLogRepository != null) {
                g.d(copiedLogs, "notificationLogs");
                // fromCallable defers the insert until subscription. Nothing is written unless the
                // caller subscribes, and each subscription runs the insert again.
                completable = io.reactivex.Completable.fromCallable(new InsertLogsCallable(iftttLogRepository, copiedLogs));
                g.a((Object) completable, "Completable.fromCallable\u2026sert(*notificationLogs) }");
            } else {
                throw null;
            }
        }
        return completable;
    }

    public final IftttNotificationLog formatLog(@StringRes int resId, Object formatArg) {
        // Without an argument the resource is read as it is; otherwise it is formatted with that
        // one argument, e.g. a "%d" resource with 3 gives "3".
        String string = formatArg == null ? this.context.getString(resId) : this.context.getString(resId, new Object[]{formatArg});
        g.a((Object) string, "if (formatArg == null) {\u2026eId, formatArg)\n        }");
        // Mask 4 makes the entry's speech text empty, whatever is passed in place of the null.
        return new IftttNotificationLog(System.currentTimeMillis(), string, (String) null, 4);
    }
}
