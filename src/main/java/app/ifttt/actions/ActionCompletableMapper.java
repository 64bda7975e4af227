/*
 * Turns one parsed IFTTT action into the Completable that carries it out, and serves as the
 * flatMapCompletable step after the availability check in ActionNotificationMapper. The Boolean
 * input only arrives after that filter has passed, so apply never reads its value and instead
 * switches on the action's subtype. Program changes and relative volume steps go through the
 * VolumeController, an absolute level is written to both sides, a message is spoken through
 * SpeakMessageCallable, and any other kind becomes an IllegalArgumentException error. The action
 * and dependencies are fixed at construction, so one instance serves exactly one action.
 */
package app.ifttt.actions;

import app.hearingaid.HearingAidProgram;
import app.hearingaid2.SignedLevel;
import app.ifttt.ProgramChangedLogger;
import app.ifttt.VolumeController;
import app.notification.ifttt.NotificationResult;

import com.ixtatix.domain.Side;
import com.ixtatix.logging.events.VolumeChangedEvent;
import com.ixtatix.logging.events.VolumeType;
import com.ixtatix.logging.logger.HearingAidLogger;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

/**
 * Performs the action on the hearing aids or speaks its message
 */
public final class ActionCompletableMapper<T, R> implements Function {
    public final IftttActionDependencies dependencies;
    public final NotificationResult action;

    @Override
    public Object apply(Object obj) {
        Completable completable;
        Intrinsics.d((Boolean) obj, "it");
        NotificationResult action = this.action;
        if (action instanceof NotificationResult.ProgramResult) {
            VolumeController repository = dependencies.iftttActionRepository;
            HearingAidProgram program = ((NotificationResult.ProgramResult) action).program;
            if (repository == null) {
                throw null;
            }
            Intrinsics.d(program, "program");
            // ProgramChangedLogger is attached with doOnComplete, so the change is logged only
            // after the program write succeeds, never when it fails.
            completable = repository.bleServiceRepository.setProgram(program.id).doOnComplete(ProgramChangedLogger.INSTANCE);
            Intrinsics.a(completable, "bleServiceRepository.set\u2026nt.TriggerSource.IFTTT) }");
        } else if (action instanceof NotificationResult.ValueResult) {
            VolumeController repository = dependencies.iftttActionRepository;
            int value = ((NotificationResult.ValueResult) action).value;
            if (repository == null) {
                throw null;
            }
            // The step count is scaled by PositiveLevel's value and handed to setVolume as one
            // change; e.g. a value of 3 passes 3 times that constant.
            completable = repository.setVolume(SignedLevel.PositiveLevel.INSTANCE.value * value);
        } else if (action instanceof NotificationResult.CountResult) {
            VolumeController repository = dependencies.iftttActionRepository;
            int count = ((NotificationResult.CountResult) action).count;
            if (repository == null) {
                throw null;
            }
            // Same path as the value branch, but the count is scaled by NegativeLevel's value
            // instead.
            completable = repository.setVolume(SignedLevel.NegativeLevel.INSTANCE.value * count);
        } else if (action instanceof NotificationResult.DelayResult) {
            VolumeController repository = dependencies.iftttActionRepository;
            int level = ((NotificationResult.DelayResult) action).delay;
            if (repository == null) {
                throw null;
            }
            // The change is logged before either write is subscribed, so the log entry exists even
            // if a write later fails.
            HearingAidLogger.INSTANCE.logVolumeChanged(VolumeChangedEvent.TriggerSource.IFTTT, Side.BOTH, VolumeType.MAIN, level,
                    VolumeChangedEvent.ControlType.EXTERNAL);
            Completable leftVolumeChange = repository.bleServiceRepository.setVolume(level, Side.LEFT);
            // mergeArray runs both side writes in parallel; the result completes when both finish
            // and fails as soon as either one fails.
            completable = Completable.mergeArray(repository.bleServiceRepository.setVolume(level, Side.RIGHT), leftVolumeChange);
            Intrinsics.a(completable, "Completable.mergeArray(r\u2026Change, leftVolumeChange)");
        } else if (action instanceof NotificationResult.MessageResult) {
            // fromCallable defers speaking until subscription, and SpeakMessageCallable reads the
            // message back from this mapper's action, which is a MessageResult in this branch.
            completable = Completable.fromCallable(new SpeakMessageCallable<Object>(this));
        } else {
            // A failed Completable is returned rather than an exception thrown, so the error
            // travels down the stream to the subscriber.
            completable = dependencies.unknownActionError(action);
        }
        return completable;
    }

    public ActionCompletableMapper(IftttActionDependencies dependencies, NotificationResult action) {
        this.dependencies = dependencies;
        this.action = action;
    }
}
