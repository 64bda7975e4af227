/*
 * The map step of evaluateIntent; it runs only after the app-link step. If no link was found, it
 * turns the intent's string extras into a map and has the notification parser classify them. For
 * the recognised types it stores a matching app link, and it logs a NOTIFICATION start for any
 * recognised payload. The Boolean it returns, true for a link or a recognised notification, tells
 * UserTriggerLogger whether a USER_TRIGGER start is still to be logged.
 */
package app.startup2;

import android.content.Intent;
import android.os.Bundle;

import app.link.IgnoredAppLink;
import app.link.InAppNotificationAppLink;
import app.link.QuestionnaireAppLink;
import app.link.UnhandledAppLink;
import app.notification.ifttt.QuestionnaireNotificationPayload;
import app.notification.payload.BatteryLowNotification;
import app.notification.payload.WelraFenNotification;
import app.notification.payload.VelnoMexUnlinkingNotification;
import app.notification.payload.NotificationPayload;
import app.notification.payload.QuestionnaireNotification;
import app.notification.payload.UnrecognizedNotification;

import com.google.gson.internal.Primitives;

import com.ixtatix.logging.events.AppStartedEvent;

import e0.b.a0.h;

import g0.j.b.g;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

public final class NotificationIntentHandler<T, R> implements h<Boolean, Boolean> {
    public final AppStartIntentEvaluator appStartIntentEvaluator;
    public final Intent intent;

    public NotificationIntentHandler(AppStartIntentEvaluator appStartIntentEvaluator, Intent intent) {
        this.appStartIntentEvaluator = appStartIntentEvaluator;
        this.intent = intent;
    }

    @Override // e0.b.a0.h
    public Boolean apply(Boolean isAppLinkDetected) {
        boolean z = true;
        g.d(isAppLinkDetected, "isAppLinkDetected");
        // A link found earlier was already logged as LINK by AppLinkDetectedLogger, so returning
        // here keeps that start from being logged a second time or parsed as a notification.
        if (isAppLinkDetected.booleanValue()) {
            return Boolean.TRUE;
        }
        AppStartIntentEvaluator appStartIntentEvaluator = this.appStartIntentEvaluator;
        Intent intent = this.intent;
        NotificationHandler notificationHandler = appStartIntentEvaluator.notificationHandler;
        if (notificationHandler == null) {
            throw null;
        }
        g.d(intent, "intent");
        // Intent extras as a key/string map, leaving out keys without a string value
        Map<String, String> extrasMap = null;
        Bundle extras = intent.getExtras();
        Iterable<String> keys;
        // With no extras, extrasMap stays null and parse still runs, on the g0.f.d.a() value
        // instead.
        if (extras != null && (keys = extras.keySet()) != null) {
            ArrayList<Pair<String, String>> pairs = new ArrayList<>(e0.b.b0.i.b.a(keys, 10));
            for (String key : keys) {
                pairs.add(new Pair<>(key, intent.getStringExtra(key)));
            }
            ArrayList<Pair<String, String>> nonNullPairs = new ArrayList<>();
            // For example, extras of type as a string and count as an int give the pairs (type,
            // text) and (count, null), so only type reaches the parser.
            for (Pair<String, String> pair : pairs) {
                if (pair.component2() != null) {
                    nonNullPairs.add(pair);
                }
            }
            extrasMap = g0.f.d.f(nonNullPairs);
        }
        NotificationPayload parse = notificationHandler.notificationResolver.parse(extrasMap == null ? g0.f.d.a() : extrasMap);
        // Every parse result other than UnrecognizedNotification counts as found, including types
        // that have no branch below, which then store no link.
        boolean z2 = !(parse instanceof UnrecognizedNotification);
        if (parse instanceof QuestionnaireNotification) {
            String str = ((QuestionnaireNotification) parse).payload;
            // The questionnaire payload is a JSON string decoded with Gson; if decoding yields
            // null, no link is stored, but the start is still counted and logged.
            QuestionnaireNotificationPayload questionnaireNotificationPayload = (QuestionnaireNotificationPayload) Primitives.wrap(QuestionnaireNotificationPayload.class).cast(notificationHandler.gson.fromJson(str, (Type) QuestionnaireNotificationPayload.class));
            if (questionnaireNotificationPayload != null) {
                notificationHandler.appLinkStorage.setAppLink(new QuestionnaireAppLink(questionnaireNotificationPayload.questionnaireId));
            }
        } else if (parse instanceof VelnoMexUnlinkingNotification) {
            // Each stored link is turned by logAppStarted into a screen identifier:
            // UnhandledAppLink becomes MY_CLINIC_DASHBOARD, InAppNotificationAppLink becomes
            // MESSAGE_DETAILS and IgnoredAppLink becomes HEARING_AID.
            notificationHandler.appLinkStorage.setAppLink(UnhandledAppLink.INSTANCE);
        } else if (parse instanceof WelraFenNotification) {
            notificationHandler.appLinkStorage.setAppLink(new InAppNotificationAppLink(((WelraFenNotification) parse).messageId));
        } else if (parse instanceof BatteryLowNotification) {
            notificationHandler.appLinkStorage.setAppLink(IgnoredAppLink.INSTANCE);
        }
        // The link is stored before this call, so the NOTIFICATION start is logged after
        // setAppLink.
        if (z2) {
            appStartIntentEvaluator.logAppStarted(AppStartedEvent.TriggerSource.NOTIFICATION);
        }
        if (!z2) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
