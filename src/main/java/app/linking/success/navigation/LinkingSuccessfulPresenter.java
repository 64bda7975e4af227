/*
 * Presenter for the linking success screen. It is built with its fragment, arguments, link store
 * and navigator, and it acts in onStart. There it binds the invitation's clinic into the
 * fragment's clinic view, then stores UnhandledAppLink in the AppLinkHandler.
 */
package app.linking.success.navigation;

import app.link.AppLinkHandler;
import app.link.UnhandledAppLink;
import app.linking.LinkingResourceIds;
import app.ui.base.LifecycleHelper;

import com.ixtatix.linking.domain.Invitation;
import com.ixtatix.linking.success.domain.LinkingSuccessfulArguments;
import com.ixtatix.linking.success.presentation.VelnoMexLinkingSuccessfulFragment;
import com.ixtatix.myclinicui.ClinicEntityView;

import g0.j.b.Intrinsics;

public final class LinkingSuccessfulPresenter extends LifecycleHelper
{
    public final VelnoMexLinkingSuccessfulFragment view;
    public final LinkingSuccessfulArguments arguments;
    public final AppLinkHandler appLinkStorage;
    public final LinkingNavigatorHolder navigator;

    public LinkingSuccessfulPresenter(VelnoMexLinkingSuccessfulFragment view, LinkingSuccessfulArguments arguments, AppLinkHandler appLinkStorage, LinkingNavigatorHolder linkingSuccessfulNavigator)
    {
        Intrinsics.d(view, "view");
        Intrinsics.d(arguments, "arguments");
        Intrinsics.d(appLinkStorage, "appLinkStorage");
        Intrinsics.d(linkingSuccessfulNavigator, "linkingSuccessfulNavigator");
        this.view = view;
        this.arguments = arguments;
        this.appLinkStorage = appLinkStorage;
        this.navigator = linkingSuccessfulNavigator;
    }

    /**
     * Each call binds the clinic again and resets the stored link, so repeated calls leave the
     * same result.
     */
    @Override
    public void onStart()
    {
        VelnoMexLinkingSuccessfulFragment velnoMexLinkingSuccessfulFragment = this.view;
        Invitation invitation = this.arguments.invitation;
        if (velnoMexLinkingSuccessfulFragment == null)
        {
            throw null;
        }
        Intrinsics.d(invitation, "invitation");
        ((ClinicEntityView) velnoMexLinkingSuccessfulFragment.findViewById(LinkingResourceIds.velnoMexView)).bindClinic(invitation.clinicEntity);
        // This runs after the binding. If the view lookup, the cast or bindClinic throws, the
        // stored app link is left unchanged.
        this.appLinkStorage.setAppLink(UnhandledAppLink.INSTANCE);
    }
}
