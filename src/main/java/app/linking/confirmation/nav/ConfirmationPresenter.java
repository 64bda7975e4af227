/*
 * Binds the confirmation screen when its lifecycle starts. onStart looks up two views on the
 * fragment, fills one with the invitation's clinic and fills the other with a fixed string
 * resource. HideLoaderOnRun and ShowLoaderOnAccept read this presenter's view field to hide and
 * show a full screen loader over the same fragment.
 */
package app.linking.confirmation.nav;

import android.widget.TextView;

import app.linking.R;
import linking.di.LinkingDependencies;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

import com.ixtatix.linking.confirmation.domain.ConfirmationArguments;
import com.ixtatix.linking.confirmation.presentation.VelnoMexConfirmationFragment;
import com.ixtatix.linking.domain.Invitation;
import com.ixtatix.myclinicui.ClinicEntityView;

import g0.j.b.g;

/*
    Displays the invitation's clinic and the confirmation message.
 */
public final class ConfirmationPresenter extends LifecycleHelper {
    public final ConfirmationArguments arguments;
    public io.reactivex.disposables.Disposable disposable;
    public final LinkingDependencies linkingModel;
    public final LinkingNavContext navigator;
    public final SchedulersProvider schedulersProvider;
    public final VelnoMexConfirmationFragment view;

    /**
     * The constructor only keeps references to the five collaborators; nothing is looked up or
     * bound until onStart runs.
     */
    public ConfirmationPresenter(VelnoMexConfirmationFragment view, ConfirmationArguments arguments, LinkingDependencies linkingModel, LinkingNavContext navigator, SchedulersProvider schedulersProvider) {
        g.d(view, "view");
        g.d(arguments, "arguments");
        g.d(linkingModel, "linkingModel");
        g.d(navigator, "navigator");
        g.d(schedulersProvider, "schedulersProvider");
        this.view = view;
        this.arguments = arguments;
        this.linkingModel = linkingModel;
        this.navigator = navigator;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public void onStart() {
        VelnoMexConfirmationFragment fragment = this.view;
        // The invitation comes from the arguments given at construction, so every start rebinds
        // the same clinic.
        Invitation invitation = this.arguments.invitation;
        ((ClinicEntityView) fragment.findViewById(R.id.velnoMexView)).bindClinic(invitation.clinicEntity);
        TextView confirmationMessage = (TextView) fragment.findViewById(R.id.velnoMexConfirmationMessage);
        // The message comes from a fixed resource and does not depend on the invitation.
        confirmationMessage.setText(fragment.getString(R.string.myclinics_confirmation_message));
    }

}
