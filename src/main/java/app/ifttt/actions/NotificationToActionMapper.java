/*
 * Parses one IFTTT push notification from JSON into a NotificationResult and hands it to
 * ActionNotificationMapper, or does nothing when its Boolean input is false. apply reads the
 * message text and the ordinal of actionId, then builds a Single of the action. That action is one
 * of: a program looked up by name in the first available program list, a step count parsed from
 * the text, a message to speak, or a volume keyword resolved against the hearing aids' range.
 * Unmatched ordinals give EmptyResult, which NotUnknownActionPredicate drops, so nothing is run,
 * logged or shown. The JSON string and dependencies are fixed at construction.
 */
package app.ifttt.actions;

import app.ifttt.ProgramEntityListMapper;
import app.ifttt.SelectionValueMapper;
import app.ifttt.VolumeController;
import app.notification.ifttt.IftttPushNotificationMessage;
import app.notification.ifttt.NotificationResult;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.ifttt.VolumeLevel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;

import g0.j.b.Intrinsics;

import java.lang.reflect.Type;

import unnamed.FieldExtractor;

/**
 * Turns a JSON notification into a handled action
 */
public final class NotificationToActionMapper<T, R> implements Function {
    public final IftttActionDependencies dependencies;
    public final String notificationJson;

    @Override
    public Object apply(Object o) {
        // A false input completes at once without parsing the JSON, so a malformed payload raises
        // no error in that case.
        Boolean enabled = (Boolean) o;
        Intrinsics.d(enabled, "it");
        Completable result;
        if (enabled) {
            IftttActionDependencies executor = dependencies;
            String json = notificationJson;
            if (executor == null) {
                throw null;
            }
            // Gson throws on malformed JSON; the exception is raised inside apply and fails the
            // stream.
            Object parsed = new Gson().fromJson(json, (Type) IftttPushNotificationMessage.class);
            IftttPushNotificationMessage notification =
                    (IftttPushNotificationMessage) Primitives.wrap(IftttPushNotificationMessage.class).cast(parsed);
            Intrinsics.a(notification, "notification");
            String message = notification.message;
            // The branch depends only on the enum ordinal, so reordering actionId's constants
            // changes which action a notification triggers; a null actionId makes ordinal() throw
            // NullPointerException.
            int ordinal = notification.actionId.ordinal();
            Single action;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                Intrinsics.d("Notification not stored, because it is not handled", "message");
                                action = Single.just(NotificationResult.EmptyResult.instance);
                                Intrinsics.a(action, "Single.just(UnknownAction)");
                            } else {
                                VolumeController volumeController = executor.iftttActionRepository;
                                // The hash check only narrows the candidates: each match is
                                // confirmed by equals on the literal, so another string with the
                                // same hash still ends as UNKNOWN. Matching is case-sensitive, so
                                // e.g. Max gives UNKNOWN.
                                int hashCode = message.hashCode();
                                VolumeLevel level;
                                if (hashCode != 107876) {
                                    if (hashCode != 108114) {
                                        if (hashCode == 1544803905 && message.equals("default")) {
                                            level = VolumeLevel.DEFAULT;
                                        } else {
                                            level = VolumeLevel.UNKNOWN;
                                        }
                                    } else if (message.equals("min")) {
                                        level = VolumeLevel.MIN;
                                    } else {
                                        level = VolumeLevel.UNKNOWN;
                                    }
                                } else if (message.equals("max")) {
                                    level = VolumeLevel.MAX;
                                } else {
                                    level = VolumeLevel.UNKNOWN;
                                }
                                if (volumeController == null) {
                                    throw null;
                                }
                                Intrinsics.d(level, "volumeLevel");
                                int levelOrdinal = level.ordinal();
                                Single volume;
                                // Levels are chosen by ordinal. Ordinal 2 uses a fixed volume of
                                // 0, while 0 and 1 read the range from both sides and take one
                                // field each through FieldExtractor. Any other ordinal becomes an
                                // IllegalArgumentException error naming the level.
                                if (levelOrdinal != 0) {
                                    if (levelOrdinal != 1) {
                                        if (levelOrdinal != 2) {
                                            volume = Single.error(new IllegalArgumentException("Unknown volume for type: " + level));
                                            Intrinsics.a(volume, "Single.error(IllegalArgu\u2026for type: $volumeLevel\"))");
                                        } else {
                                            volume = Single.just(Integer.valueOf(0));
                                            Intrinsics.a(volume, "Single.just(DEFAULT_VOLUME)");
                                        }
                                    } else {
                                        // Limits are read from both sides together and reduced to
                                        // one value by FieldExtractor.
                                        volume = volumeController.bleServiceRepository.getVolumeRange(Side.BOTH)
                                                .map(FieldExtractor.altFieldGetter);
                                        Intrinsics.a(volume, "bleServiceRepository.get\u2026.map { it.minimumVolume }");
                                    }
                                } else {
                                    volume = volumeController.bleServiceRepository.getVolumeRange(Side.BOTH)
                                            .map(FieldExtractor.fieldGetter);
                                    Intrinsics.a(volume, "bleServiceRepository.get\u2026.map { it.maximumVolume }");
                                }
                                // Whatever volume results is wrapped as a DelayResult, so this
                                // branch ends as one absolute level that ActionCompletableMapper
                                // sets on both sides.
                                action = volume.map(VolumeToActionMapper.INSTANCE);
                                Intrinsics.a(action, "iftttActionRepository.ge\u2026          )\n            }");
                            }
                        } else {
                            // The raw message text becomes the spoken message; the 0 and 2
                            // arguments are passed as they stand.
                            action = Single.just(new NotificationResult.MessageResult(message, 0, 2));
                            Intrinsics.a(action, "Single.just(IftttAction.PlayTextToSpeech(message))");
                        }
                    } else {
                        // parseInt throws NumberFormatException on non-numeric text such as abc;
                        // the exception escapes apply and fails the whole Completable rather than
                        // producing an EmptyResult.
                        int parseInt = Integer.parseInt(message);
                        action = Single.just(new NotificationResult.CountResult(parseInt));
                        Intrinsics.a(action, "Single.just(IftttAction.\u2026eAction(message.toInt()))");
                    }
                } else {
                    // Follows the same parsing rule as the count branch; e.g. message 3 yields
                    // ValueResult(3).
                    int parseInt = Integer.parseInt(message);
                    action = Single.just(new NotificationResult.ValueResult(parseInt));
                    Intrinsics.a(action, "Single.just(IftttAction.\u2026eAction(message.toInt()))");
                }
            } else {
                VolumeController volumeController = executor.iftttActionRepository;
                // firstOrError takes only the first program list emitted; if the source completes
                // without one, the Single fails with NoSuchElementException.
                Single programs = volumeController.bleServiceRepository.getAvailablePrograms().map(SelectionValueMapper.INSTANCE).distinctUntilChanged()
                        .map(new ProgramEntityListMapper(volumeController)).firstOrError();
                Intrinsics.a(programs, "bleServiceRepository.cur\u2026          .firstOrError()");
                // ProgramByNameMapper compares the message with each entity's id, and a name with
                // no match fails the Single.
                action = programs.map(new ProgramByNameMapper<>(message)).map(ProgramToActionMapper.INSTANCE);
                Intrinsics.a(action, "iftttActionRepository.pr\u2026ogramAction(it.program) }");
            }
            // Only actions other than EmptyResult reach ActionNotificationMapper; an EmptyResult
            // empties the Maybe and the Completable completes without work.
            result = action.filter(NotUnknownActionPredicate.INSTANCE).flatMapCompletable(new ActionNotificationMapper(executor));
            Intrinsics.a(result, "mapToAction(notification\u2026n(action)))\n            }");
        } else {
            result = CompletableEmpty.INSTANCE;
        }
        return result;
    }

    public NotificationToActionMapper(IftttActionDependencies dependencies, String notificationJson) {
        this.dependencies = dependencies;
        this.notificationJson = notificationJson;
    }
}
