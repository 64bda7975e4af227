/*
 * Builds the whole reaction to one action: run it, then store a log entry and show a notification
 * together. apply only assembles three Completables and does no work itself. The action step first
 * checks IFTTT availability through SettingsCheckCallable and TrueValuePredicate, and only after
 * that step completes are the log write and the notification merged and subscribed. Each branch of
 * the log switch and of the notification switch matches one NotificationResult subtype. An unknown
 * subtype is skipped quietly by the log switch but becomes an error in the notification switch.
 */
package app.ifttt.actions;

import app.ifttt3.IftttNotificationController;
import app.notification.ifttt.NotificationResult;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;

import g0.j.b.Intrinsics;

import unnamed.IftttActionCallable;

/**
 * Reacts to actions by executing them, storing a log entry and showing a notification
 */
public final class ActionNotificationMapper<T, R> implements Function {
    public final IftttActionDependencies dependencies;

    @Override
    public Object apply(Object obj) {
        // In NotificationToActionMapper this mapper runs after NotUnknownActionPredicate, so an
        // EmptyResult is filtered out before it reaches this point.
        NotificationResult action = (NotificationResult) obj;
        Intrinsics.d(action, "action");
        IftttActionDependencies executor = dependencies;
        if (executor == null) {
            throw null;
        }
        // runs the action only while IFTTT is available
        Completable execution = Single.fromCallable(new SettingsCheckCallable(executor)).filter(TrueValuePredicate.INSTANCE)
                .flatMapCompletable(new ActionCompletableMapper(executor, action));
        Intrinsics.a(execution, "Single.fromCallable { if\u2026          }\n            }");
        // When availability is false, the filter empties the Maybe and flatMapCompletable
        // completes without running the action, so the log write and the notification below still
        // happen.
        CompletableSource[] sources = new CompletableSource[2];
        IftttActionDependencies logDependencies = dependencies;
        if (logDependencies == null) {
            throw null;
        }
        // The subtype test is kept in a variable so the notification switch further down can reuse
        // it.
        boolean isProgramResult = action instanceof NotificationResult.ProgramResult;
        Completable logNotification;
        if (isProgramResult) {
            IftttNotificationController logRepository = logDependencies.iftttNotificationLogRepository;
            String name = ((NotificationResult.ProgramResult) action).program.name;
            if (logRepository == null) {
                throw null;
            }
            Intrinsics.d(name, "name");
            // Each log branch formats a string resource with the action's own value (program name,
            // step count, level or message) and stores the result through addNotificationLogs.
            logNotification = logRepository.addNotificationLogs(logRepository.formatLog(
                    com.weldefen.remotecontrol.R.string.ifttt_action_programchangeddescription, name));
        } else if (action instanceof NotificationResult.ValueResult) {
            IftttNotificationController logRepository = logDependencies.iftttNotificationLogRepository;
            logNotification = logRepository.addNotificationLogs(logRepository.formatLog(
                    com.weldefen.remotecontrol.R.string.android_notification_ifttt_volume_increased_description,
                    Integer.valueOf(((NotificationResult.ValueResult) action).value)));
        } else if (action instanceof NotificationResult.CountResult) {
            IftttNotificationController logRepository = logDependencies.iftttNotificationLogRepository;
            logNotification = logRepository.addNotificationLogs(logRepository.formatLog(
                    com.weldefen.remotecontrol.R.string.android_notification_ifttt_volume_decreased_description,
                    Integer.valueOf(((NotificationResult.CountResult) action).count)));
        } else if (action instanceof NotificationResult.DelayResult) {
            IftttNotificationController logRepository = logDependencies.iftttNotificationLogRepository;
            logNotification = logRepository.addNotificationLogs(logRepository.formatLog(
                    com.weldefen.remotecontrol.R.string.ifttt_action_volumechangeddescription,
                    Integer.valueOf(((NotificationResult.DelayResult) action).delay)));
        } else if (action instanceof NotificationResult.MessageResult) {
            IftttNotificationController logRepository = logDependencies.iftttNotificationLogRepository;
            String playedMessage = ((NotificationResult.MessageResult) action).message;
            if (logRepository == null) {
                throw null;
            }
            Intrinsics.d(playedMessage, "playedMessage");
            logNotification = logRepository.addNotificationLogs(logRepository.formatLog(
                    com.weldefen.remotecontrol.R.string.ifttt_action_ttsdescription, playedMessage));
        } else {
            Intrinsics.d("Notification not stored, because it is not handled", "message");
            // An unhandled subtype completes empty here rather than failing, so only the
            // notification slot reports it as an error.
            logNotification = CompletableEmpty.INSTANCE;
            Intrinsics.a(logNotification, "Completable.complete()");
        }
        sources[0] = logNotification;
        IftttActionDependencies displayDependencies = dependencies;
        Completable showNotification;
        // The notification depends on isReady, a separate check from the isAvailable test that
        // gated the action, so an executed action can still end up with no notification shown.
        if (displayDependencies.iftttSettingsModel.isReady()) {
            if (isProgramResult) {
                // IftttActionCallable receives an index from 0 to 4 that follows the branch order,
                // together with the dependencies and the action; fromCallable defers the work
                // until subscription.
                showNotification = Completable.fromCallable(new IftttActionCallable<>(0, displayDependencies, action));
                Intrinsics.a(showNotification, "Completable.fromCallable\u2026To(action.program.name) }");
            } else if (action instanceof NotificationResult.ValueResult) {
                showNotification = Completable.fromCallable(new IftttActionCallable<>(1, displayDependencies, action));
                Intrinsics.a(showNotification, "Completable.fromCallable\u2026          )\n            }");
            } else if (action instanceof NotificationResult.CountResult) {
                showNotification = Completable.fromCallable(new IftttActionCallable<>(2, displayDependencies, action));
                Intrinsics.a(showNotification, "Completable.fromCallable\u2026          )\n            }");
            } else if (action instanceof NotificationResult.DelayResult) {
                showNotification = Completable.fromCallable(new IftttActionCallable<>(3, displayDependencies, action));
                Intrinsics.a(showNotification, "Completable.fromCallable\u2026dTo(action.volumeLevel) }");
            } else if (action instanceof NotificationResult.MessageResult) {
                showNotification = Completable.fromCallable(new IftttActionCallable<>(4, displayDependencies, action));
                Intrinsics.a(showNotification, "Completable.fromCallable\u2026Message(action.message) }");
            } else {
                showNotification = displayDependencies.unknownActionError(action);
            }
        } else {
            Intrinsics.d("Notification not displayed, because ifttt notification disabled", "message");
            // With notifications off, this slot completes at once, so the merge still finishes
            // when the log write does.
            showNotification = CompletableEmpty.INSTANCE;
            Intrinsics.a(showNotification, "Completable.complete()");
        }
        sources[1] = showNotification;
        // andThen subscribes to the merged log and notification only after the action completes.
        // If the action fails, neither of them runs, and mergeArray fails on the first error from
        // either of its two sources.
        return execution.andThen(Completable.mergeArray(sources));
    }

    public ActionNotificationMapper(IftttActionDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
