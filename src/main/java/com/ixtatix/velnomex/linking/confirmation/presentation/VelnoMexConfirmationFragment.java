/*
 * Shows the invitation found for a linking code and lets the user accept it. The confirm button
 * reads the code from the presenter's arguments and sends an accept request through the linking
 * repository. It keeps the subscription in presenter.disposable, where the cancellable loader's
 * DisposeAction can stop it. Navigation arguments come from a NavArgsLazy, and the presenter and
 * dialogManager fields must be set before the button or dialogs are used. Views are found through
 * an id cache that onDestroyView clears.
 */
package com.ixtatix.velnomex.linking.confirmation.presentation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.ixtatix.velnomex.linking.domain.Invitation;
import com.ixtatix.velnomex.linking.domain.LinkingCode;
import com.ixtatix.ui.RemoteControlButton;

import java.util.Arrays;
import java.util.HashMap;

import p0.m;
import p0.r.c.i;
import p0.r.c.j;
import p0.r.c.p;
import p0.r.c.u;

import shared.app.base.BaseFragment;
import shared.app.core.dialog.DialogManager;
import shared.app.myclinic.Ids;
import shared.app.myclinic.Layouts;
import shared.app.myclinic.Strings;
import shared.app.myclinic.linking.confirmation.presentation.AcceptInvitationErrorHandler;
import shared.app.myclinic.linking.confirmation.presentation.ConfirmationPresenter;
import shared.app.myclinic.linking.confirmation.presentation.HideLoaderAction;
import shared.app.myclinic.linking.confirmation.presentation.InvitationAcceptedHandler;
import shared.app.myclinic.linking.confirmation.presentation.MyClinicConfirmationFragmentArgs;
import shared.app.myclinic.linking.confirmation.presentation.ShowLoaderOnSubscribe;
import shared.app.myclinic.linking.data.AcceptInvitationRequest;
import shared.app.myclinic.linking.data.CompletableErrorMapper;
import shared.app.myclinic.linking.data.InvitationCodeBody;
import shared.app.myclinic.linking.data.LinkingRepository;
import shared.app.myclinic.linking.domain.model.LinkingModel;
import shared.app.navigation.ArgsProvider;
import shared.app.navigation.NavigationOwner;
import shared.app.schedulers.SchedulersProvider;
import shared.app.ui.components.loader.LoaderDialog;
import shared.app.ui.dialogs.DialogFactory;
import shared.generated.outline.helpers.Outlines;

public final class VelnoMexConfirmationFragment extends BaseFragment implements NavigationOwner, ArgsProvider<MyClinicConfirmationFragmentArgs> {
    /**
     * Holds two property descriptors, filled in by the static block: index 0 for args and index 1
     * for appName. getArgs and showInvitation each read their own slot.
     */
    public static final p0.u.i[] $$delegatedProperties;
    /**
     * Holds the result of wrapping AppNameProvider; showInvitation reads the app name from it
     * through getValue.
     */
    public final p0.d_2 appName = n0.c.f0.a.a(new AppNameProvider());
    public final p0.r.b.a<m> disposeCallback = new DisposeAction();
    public DialogManager dialogManager;
    /**
     * Navigation arguments of type MyClinicConfirmationFragmentArgs, built from the Bundle that
     * ArgumentsProvider supplies. A fragment without arguments fails on the first call to getArgs.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(u.a(MyClinicConfirmationFragmentArgs.class), new ArgumentsProvider(this));
    public ConfirmationPresenter presenter;

    public HashMap viewCache;

    public final int layoutId;

    static {
        p0.u.i[] properties = new p0.u.i[2];
        p argsProperty = new p(u.a(VelnoMexConfirmationFragment.class), "args",
                "getArgs()Lcom/ixtatix/velnomex/linking/confirmation/presentation/MyClinicConfirmationFragmentArgs;");
        u.a.a(argsProperty);
        properties[0] = argsProperty;
        p appNameProperty = new p(u.a(VelnoMexConfirmationFragment.class), "appName", "getAppName()Ljava/lang/String;");
        u.a.a(appNameProperty);
        properties[1] = appNameProperty;
        $$delegatedProperties = properties;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public VelnoMexConfirmationFragment() {
        this.layoutId = Layouts.fragment_my_clinic_confirmation;
    }

    /**
     * Returns the arguments from the NavArgsLazy field, so the Bundle is read and parsed only when
     * first requested.
     */
    public MyClinicConfirmationFragmentArgs getArgs() {
        p0.d_2 argsLazy = this.args;
        p0.u.i property = $$delegatedProperties[0];
        return (MyClinicConfirmationFragmentArgs) argsLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public NavController getNavController() {
        NavController findNavController = FragmentKt.findNavController(this);
        return findNavController;
    }

    /**
     * Returns the assigned presenter. An unset field ends in a thrown exception rather than
     * returning null.
     */
    @Override
    public ConfirmationPresenter getPresenter() {
        ConfirmationPresenter confirmationPresenter = this.presenter;
        if (confirmationPresenter != null) {
            return confirmationPresenter;
        }
        i.b("presenter");
        throw null;
    }

    /**
     * Clears the cache after the base teardown so that a recreated view is not served views from
     * the destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Only the confirm button gets a listener. Each click reads the linking code from
     * presenter.arguments and stops with an exception on a null code before any request is built.
     */
    @Override
    public void setupViews() {
        ((RemoteControlButton) findCachedView(Ids.velnoMexConfirmationButtonConfirm))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConfirmationPresenter presenter = VelnoMexConfirmationFragment.this.getPresenter();
                LinkingModel linkingModel = presenter.linkingModel;
                LinkingCode code = presenter.arguments.getLinkingCode();
                if (code == null) {
                    i.a("linkingCode");
                    throw null;
                }
                // Builds the accept request from the client configuration and
                // api.acceptInvitation, with the code's value wrapped in InvitationCodeBody inside
                // AcceptInvitationRequest and with CompletableErrorMapper attached.
                LinkingRepository repository = linkingModel.linkingRepository;
                n0.c.b acceptRequest = repository.getClientConfiguration()
                        .a(repository.api.acceptInvitation(new AcceptInvitationRequest(new InvitationCodeBody(code.getValue()))))
                        .a(new CompletableErrorMapper(repository));
                i.a(acceptRequest, "clientConfiguration\n    \u2026.error(mapError(error)) }");
                // Subscribed through Outlines.subscribeCompletableOnIo with the model's
                // schedulers, then combined with the presenter's mainThread scheduler,
                // ShowLoaderOnSubscribe and HideLoaderAction so that the presenter controls the
                // loader.
                n0.c.b acceptance = Outlines.subscribeCompletableOnIo((SchedulersProvider) linkingModel.schedulersProvider, acceptRequest,
                        "linkingRepository.accept\u2026(schedulersProvider.io())")
                        .a(((SchedulersProvider) presenter.schedulersProvider).mainThread())
                        .b(new ShowLoaderOnSubscribe(presenter)).a(new HideLoaderAction(presenter));
                i.a(acceptance, "linkingModel.acceptInvit\u2026lly { view.hideLoader() }");
                // InvitationAcceptedHandler and AcceptInvitationErrorHandler both wrap the
                // presenter. The resulting subscription is stored before it is registered so
                // DisposeAction can reach it, and each new click overwrites it.
                InvitationAcceptedHandler onComplete = new InvitationAcceptedHandler(presenter);
                presenter.disposable = n0.c.h0.i.a(acceptance, new AcceptInvitationErrorHandler(presenter), onComplete);
                n0.c.a0.c disposable = presenter.disposable;
                if (disposable != null) {
                    presenter.addDisposable(disposable);
                }
            }
        });
    }

    /**
     * Passes disposeCallback with the loader, so that dismissing the loader can stop the pending
     * acceptance.
     */
    public final void showCancellableLoader() {
        LoaderDialog.Companion loader = LoaderDialog.Companion;
        FragmentManager childFragmentManager = getChildFragmentManager();
        i.a(childFragmentManager, "this.childFragmentManager");
        loader.showCancellable(childFragmentManager, this.disposeCallback);
    }

    /**
     * Shows a message dialog with the incorrect-code text and an okay label. The local str is used
     * only to name the field when dialogManager is unset.
     */
    public final void showIncorrectCodeDialog() {
        DialogManager manager = this.dialogManager;
        String str = "dialogManager";
        if (manager != null) {
            DialogFactory factory = DialogFactory.INSTANCE;
            Context requireContext = requireContext();
            i.a(requireContext, "requireContext()");
            String string = getString(Strings.myclinics_codeinput_error_incorrectcode);
            i.a(string, "getString(R.string.mycli…nput_error_incorrectcode)");
            String string2 = getString(Strings.text_okay);
            i.a(string2, "getString(R.string.text_okay)");
            manager.show(DialogFactory.createMessageDialogDefault(factory, requireContext, string, string2, null, false, 24));
            return;
        }
        i.b(str);
        throw null;
    }

    /**
     * Shows a default error dialog for the current context. An unset dialogManager ends in an
     * exception.
     */
    public final void showErrorDialog() {
        DialogManager manager = this.dialogManager;
        if (manager != null) {
            DialogFactory factory = DialogFactory.INSTANCE;
            Context context = requireContext();
            i.a(context, "requireContext()");
            manager.show(DialogFactory.createErrorDialogDefault(factory, context, null, 2));
        } else {
            i.b("dialogManager");
            throw null;
        }
    }

    /**
     * Fills the confirmation message format with three arguments in a fixed order: the hcp name,
     * then the hcp business name, then the app name. A format with placeholders %1$s, %2$s and
     * %3$s receives them in that order. A null invitation ends in an exception.
     */
    public final void showInvitation(Invitation invitation) {
        if (invitation != null) {
            TextView textView = (TextView) findCachedView(Ids.velnoMexConfirmationMessage);
            i.a(textView, "velnoMexConfirmationMessage");
            String string = getString(Strings.myclinics_confirmation_message);
            i.a(string, "getString(R.string.myclinics_confirmation_message)");
            Object[] objArr = new Object[3];
            objArr[0] = invitation.getHcpName();
            objArr[1] = invitation.getHcpBusinessName();
            p0.d_2 appNameLazy = this.appName;
            p0.u.i property = $$delegatedProperties[1];
            objArr[2] = (String) appNameLazy.getValue();
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            i.a(format, "java.lang.String.format(this, *args)");
            textView.setText(format);
            return;
        }
        i.a("invitation");
        throw null;
    }

    /**
     * This loader is shown without a callback, so it has no route to disposeCallback.
     */
    public final void showLoader() {
        LoaderDialog.Companion loader = LoaderDialog.Companion;
        FragmentManager childFragmentManager = getChildFragmentManager();
        i.a(childFragmentManager, "this.childFragmentManager");
        loader.show(childFragmentManager);
    }

    /**
     * Shows a default info dialog for the current context. An unset dialogManager ends in an
     * exception.
     */
    public final void showInfoDialog() {
        DialogManager manager = this.dialogManager;
        if (manager != null) {
            DialogFactory factory = DialogFactory.INSTANCE;
            Context context = requireContext();
            i.a(context, "requireContext()");
            manager.show(DialogFactory.createInfoDialogDefault(factory, context, null, 2));
        } else {
            i.b("dialogManager");
            throw null;
        }
    }

    /**
     * Fragment version of the id cache. It returns null without caching while getView is null, so
     * a lookup made once the view exists still reaches findViewById.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    private final class AppNameProvider extends j implements p0.r.b.a {
        public AppNameProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return VelnoMexConfirmationFragment.this.getString(Strings.app_name);
        }
    }

    // Cancels the running acceptance request when the loader is dismissed.
    private final class DisposeAction extends j implements p0.r.b.a {
        public DisposeAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            ConfirmationPresenter presenter = VelnoMexConfirmationFragment.this.getPresenter();
            n0.c.a0.c disposable = presenter.disposable;
            if (disposable != null) {
                disposable.c();
            }
            presenter.disposable = null;
            return m.a;
        }
    }
}
