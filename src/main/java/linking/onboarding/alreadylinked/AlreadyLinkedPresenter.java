/*
 * Shows the clinic from the screen's arguments once the screen starts: onStart takes the
 * ClinicEntity out of the AlreadyLinkedArguments, binds it into the ClinicEntityView found in the
 * fragment's layout, and then replaces the stored app link with UnhandledAppLink.INSTANCE. The
 * fragment, the arguments and the app-link handler are all supplied by
 * AlreadyLinkedPresenterFactory.
 */
package linking.onboarding.alreadylinked;

import app.link.AppLinkHandler;
import app.link.UnhandledAppLink;
import app.linking.LinkingResourceIds;
import app.ui.base.LifecycleHelper;
import linking.onboarding.activity.ActivityHolder;

import com.ixtatix.linking.onboarding.alreadylinked.presentation.AlreadyLinkedArguments;
import com.ixtatix.linking.onboarding.alreadylinked.presentation.AlreadyLinkedFragment;
import com.ixtatix.myclinicstate.domain.ClinicEntity;
import com.ixtatix.myclinicui.ClinicEntityView;

import g0.j.b.Intrinsics;

public final class AlreadyLinkedPresenter extends LifecycleHelper {
    public final AlreadyLinkedFragment view;
    public final AlreadyLinkedArguments arguments;
    public final AppLinkHandler appLinkStorage;
    public final ActivityHolder activityNavigator;

    public AlreadyLinkedPresenter(
            AlreadyLinkedFragment view,
            AlreadyLinkedArguments args,
            AppLinkHandler appLinkStorage,
            ActivityHolder linkingOnboardingActivityNavigator) {

        Intrinsics.d(view, "view");
        Intrinsics.d(args, "args");
        Intrinsics.d(appLinkStorage, "appLinkStorage");
        Intrinsics.d(linkingOnboardingActivityNavigator, "linkingOnboardingActivityNavigator");
        this.view = view;
        this.arguments = args;
        this.appLinkStorage = appLinkStorage;
        this.activityNavigator = linkingOnboardingActivityNavigator;
    }


    /**
     * Uses the fragment's requireView, so it must only be called once the fragment's view exists.
     */
    @Override
    public void onStart() {
        AlreadyLinkedFragment alreadyLinkedFragment = view;
        ClinicEntity clinicEntity = arguments.getClinicEntity();
        if (alreadyLinkedFragment == null) {
            throw null;
        }
        Intrinsics.d(clinicEntity, "clinicEntity");
        ((ClinicEntityView) alreadyLinkedFragment.requireView().findViewById(LinkingResourceIds.velnoMexView)).bindClinic(clinicEntity);
        // Runs after the binding, so the stored app link is replaced each time onStart is called,
        // not just the first time.
        appLinkStorage.setAppLink(UnhandledAppLink.INSTANCE);
    }

}
