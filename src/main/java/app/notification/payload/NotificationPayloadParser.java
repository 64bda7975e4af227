/*
 * Turns the key/value data of a push message into a NotificationPayload subtype. When wdh-payload
 * is present, the result depends on wdh-app and, for some apps, on wdh-type. Only when wdh-payload
 * is absent is the message key used, for the legacy form. Anything else becomes
 * UnrecognizedNotification.
 */
package app.notification.payload;

import g0.j.b.Intrinsics;

import java.util.Map;

public final class NotificationPayloadParser {
    public final NotificationPayload parse(Map<String, String> notificationData) {
        Intrinsics.d(notificationData, "notificationData");
        String payloadString = notificationData.get("wdh-payload");
        String legacyMessage = notificationData.get("message");
        // wdh-payload takes priority, and message is ignored even when routing then fails. For
        // example, {wdh-payload: x, message: m} with no wdh-app yields UnrecognizedNotification.
        if (payloadString != null) {
            String appName = notificationData.get("wdh-app");
            if (appName != null) {
                // Each case checks equals before returning, so a different name that happens to
                // share the hash breaks out here and ends as UnrecognizedNotification.
                switch (appName.hashCode()) {
                    case -415188382:
                        if (appName.equals("welrafen")) {
                            String type = notificationData.get("wdh-type");
                            // Only the details feature type is accepted, and a missing or
                            // different type gives UnrecognizedNotification. The payload string
                            // becomes the messageId.
                            if (type == null || type.hashCode() != 1726605006 || !type.equals("welrafen_details_feature_name")) {
                                return UnrecognizedNotification.INSTANCE;
                            }
                            return new WelraFenNotification(payloadString);
                        }
                        break;
                    case -1047860588:
                        if (appName.equals("dashboard")) {
                            String dashboardType = notificationData.get("wdh-type");
                            // A null type is mapped to hash 0, which matches neither case, so it
                            // falls through to UnrecognizedNotification without equals being
                            // called on null.
                            if ((dashboardType != null ? dashboardType.hashCode() : 0) == -1658226702 && dashboardType.equals("velnomex_unlinking")) {
                                return VelnoMexUnlinkingNotification.INSTANCE;
                            }
                            if ((dashboardType != null ? dashboardType.hashCode() : 0) == 1819239563 && dashboardType.equals("questionnaire-service")) {
                                return new QuestionnaireNotification(payloadString);
                            }
                            return UnrecognizedNotification.INSTANCE;
                        }
                        break;
                    case 2023666210:
                        // battery_low ignores both wdh-type and the payload content.
                        if (appName.equals("battery_low")) {
                            return BatteryLowNotification.INSTANCE;
                        }
                        break;
                }
            }
            return UnrecognizedNotification.INSTANCE;
        } else if (legacyMessage != null) {
            return new LegacyIftttNotification(legacyMessage);
        } else {
            return UnrecognizedNotification.INSTANCE;
        }
    }
}
