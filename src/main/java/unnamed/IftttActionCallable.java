/*
 * Posts one formatted Android notification for an IFTTT event when call runs, then returns g0.e.a.
 * The kind picks both the expected NotificationResult subtype of event and the pair of string
 * resources. The event's single field becomes the format argument. The repository is reached
 * through the dependencies' notificationModel, so dependencies must be an IftttActionDependencies.
 */
package unnamed;

import app.notification.ifttt.NotificationResult;
import app.ifttt.actions.IftttActionDependencies;
import app.core.resources.StringResources;
import app.notification.payload.NotificationDependencies;

import java.util.concurrent.Callable;

// Shows the notification that belongs to the kind of IFTTT event.
public final class IftttActionCallable<V> implements Callable<Object> {
    /**
     * Cast per kind to ProgramResult, ValueResult, CountResult, DelayResult or MessageResult; a
     * type that does not match the kind throws ClassCastException in call.
     */
    public final Object event;
    public final int kind;
    public final Object dependencies;

    /**
     * Arguments arrive as kind, dependencies, event, which is not the field declaration order.
     */
    public IftttActionCallable(int kind, Object dependencies, Object event) {
        this.kind = kind;
        this.dependencies = dependencies;
        this.event = event;
    }

    /**
     * A null notificationModel ends in NullPointerException in every branch. Kinds 0 and 4 throw
     * it explicitly after the check, and kinds 1 to 3 throw it on the dereference.
     */
    @Override
    public final Object call() {
        int i = this.kind;
        if (i == 0) {
            NotificationDependencies notificationDependencies = ((IftttActionDependencies) this.dependencies).notificationModel;
            // The event is cast and read before the null check, so a wrong event type fails here
            // even when the model is null.
            String programName = ((NotificationResult.ProgramResult) this.event).program.name;
            if (notificationDependencies != null) {
                g0.j.b.g.d(programName, "programName");
                notificationDependencies.androidNotificationRepository.postFormattedNotification(StringResources.ifttt_action_programchanged, StringResources.ifttt_action_programchangeddescription, programName);
                return g0.e.a;
            }
            throw null;
        } else if (i == 1) {
            NotificationDependencies notificationDependencies = ((IftttActionDependencies) this.dependencies).notificationModel;
            // The ValueResult's int fills the volume-increased message.
            int value = ((NotificationResult.ValueResult) this.event).value;
            notificationDependencies.androidNotificationRepository.postFormattedNotification(StringResources.android_notification_ifttt_volume_increased, StringResources.android_notification_ifttt_volume_increased_description, value);
            return g0.e.a;
        } else if (i == 2) {
            NotificationDependencies notificationDependencies = ((IftttActionDependencies) this.dependencies).notificationModel;
            // The count fills the volume-decreased message.
            int count = ((NotificationResult.CountResult) this.event).count;
            notificationDependencies.androidNotificationRepository.postFormattedNotification(StringResources.android_notification_ifttt_volume_decreased, StringResources.android_notification_ifttt_volume_decreased_description, count);
            return g0.e.a;
        } else if (i == 3) {
            NotificationDependencies notificationDependencies = ((IftttActionDependencies) this.dependencies).notificationModel;
            // The delay fills the volume-changed message.
            int delay = ((NotificationResult.DelayResult) this.event).delay;
            notificationDependencies.androidNotificationRepository.postFormattedNotification(StringResources.ifttt_action_volumechanged, StringResources.ifttt_action_volumechangeddescription, delay);
            return g0.e.a;
        } else if (i == 4) {
            NotificationDependencies notificationDependencies = ((IftttActionDependencies) this.dependencies).notificationModel;
            // The message text fills the tts resource pair.
            String playedMessage = ((NotificationResult.MessageResult) this.event).message;
            if (notificationDependencies != null) {
                g0.j.b.g.d(playedMessage, "playedMessage");
                notificationDependencies.androidNotificationRepository.postFormattedNotification(StringResources.ifttt_action_tts, StringResources.ifttt_action_ttsdescription, playedMessage);
                return g0.e.a;
            }
            throw null;
        } else {
            // Kinds outside 0 to 4 throw NullPointerException.
            throw null;
        }
    }
}
