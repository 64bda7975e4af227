package app.welrafen;

import androidx.annotation.DrawableRes;

import com.ixtatix.inappcommunicationstate.model.MessageType;
import com.weldefen.remotecontrol.R;

/**
 * The icon of an in-app message in the message list, by its type: alerts get the alert icon,
 * information and the welcome message the info icon.
 */
public final class IconsProvider {

    @DrawableRes
    public int iconFor(MessageType type) {
        switch (type) {
            case ALERT:
                return R.drawable.ic_branding_icons_inapp_communication_alert;
            case INFO:
            case WELCOME:
            default:
                return R.drawable.ic_branding_icons_inapp_communication_info;
        }
    }
}
