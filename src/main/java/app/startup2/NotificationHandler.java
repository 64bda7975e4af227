/*
 * Holds the collaborators that NotificationIntentHandler uses to turn a push-notification intent
 * into a stored app link: the link storage, the payload parser and a Gson instance for decoding
 * questionnaire payloads.
 */
package app.startup2;

import app.notification.payload.NotificationPayloadParser;

import com.google.gson.Gson;

import g0.j.b.g;

public final class NotificationHandler {
    public final app.link.AppLinkHandler appLinkStorage;
    public final NotificationPayloadParser notificationResolver;
    public final Gson gson;

    public NotificationHandler(app.link.AppLinkHandler appLinkStorage, NotificationPayloadParser notificationResolver,
            Gson gson) {
        g.d(appLinkStorage, "appLinkStorage");
        g.d(notificationResolver, "notificationResolver");
        g.d(gson, "gson");
        this.appLinkStorage = appLinkStorage;
        this.notificationResolver = notificationResolver;
        this.gson = gson;
    }
}
