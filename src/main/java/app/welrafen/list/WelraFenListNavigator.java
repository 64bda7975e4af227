/*
 * Opens the details screen for one message. It wraps the message id in details arguments and
 * builds the list-to-details directions from them.
 */
package app.welrafen.list;

import app.consent2.NavControllerProvider;

import com.ixtatix.welrafen.model.WelraFenDetailsFragmentArguments;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

public final class WelraFenListNavigator {
    public final NavControllerProvider navigableView;

    public WelraFenListNavigator(NavControllerProvider navigableView) {
        this.navigableView = navigableView;
    }

    public final void navigateToDetails(MessageId messageId) {
        WelraFenDetailsFragmentArguments arguments = new WelraFenDetailsFragmentArguments(messageId);
        // null is passed for ListActions, which the directions constructor allows because it
        // checks only its first argument.
        NotificationListToDetailsDirections directions = new NotificationListToDetailsDirections(arguments, null);
        c.h.a.b.e.m.m.a.a(navigableView, directions);
    }
}
