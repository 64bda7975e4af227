/*
 * Lets the user type a linking code and submit it. The OK button and the field's done action both
 * call submitCode, which validates the text and then either shows a field error or starts the
 * invitation request through the presenter's linking model. The presenter and dialogManager fields
 * must be set before use. The running request is kept in presenter.disposable so that the
 * cancellable loader's DisposeAction can stop it. Views are found through an id cache that
 * onDestroyView clears, so lookups after a new view is created reach the new hierarchy.
 */
package com.ixtatix.velnomex.linking.codeinput.presentation;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.ixtatix.velnomex.linking.domain.LinkingCode;
import com.ixtatix.ui.RemoteControlButton;
import com.ixtatix.ui.components.editText.EditTextView;

import java.util.Arrays;
import java.util.HashMap;

import n0.c.a0.c;
import n0.c.u;

import p0.m;
import p0.r.b.a;
import p0.r.c.i;
import p0.r.c.j;

import shared.app.base.BaseFragment;
import shared.app.core.dialog.DialogManager;
import shared.app.myclinic.Ids;
import shared.app.myclinic.Layouts;
import shared.app.myclinic.Strings;
import shared.app.myclinic.linking.codeinput.domain.CodeValidationResult;
import shared.app.myclinic.linking.codeinput.domain.InvalidCode;
import shared.app.myclinic.linking.codeinput.domain.ValidationError;
import shared.app.myclinic.linking.codeinput.presentation.CodeInputPresenter;
import shared.app.myclinic.linking.codeinput.presentation.HideLoaderAction;
import shared.app.myclinic.linking.codeinput.presentation.InvitationErrorHandler;
import shared.app.myclinic.linking.codeinput.presentation.InvitationSuccessHandler;
import shared.app.myclinic.linking.codeinput.presentation.ShowLoaderOnSubscribe;
import shared.app.myclinic.linking.data.InvitationResponseConverter;
import shared.app.myclinic.linking.data.LinkingRepository;
import shared.app.myclinic.linking.data.SingleErrorMapper;
import shared.app.myclinic.linking.domain.model.LinkingModel;
import shared.app.navigation.NavigationOwner;
import shared.app.schedulers.SchedulersProvider;
import shared.app.ui.components.loader.LoaderDialog;
import shared.app.ui.dialogs.DialogFactory;
import shared.generated.outline.helpers.Outlines;

public final class VelnoMexCodeInputFragment extends BaseFragment implements NavigationOwner {
    /**
     * Handed to the loader in showCancellableLoader. It is created once per fragment and reads the
     * presenter only when invoked.
     */
    public final a<m> disposeCallback = new DisposeAction();
    public DialogManager dialogManager;
    public CodeInputPresenter presenter;

    /**
     * Map from id to view used by findCachedView; it is created on first lookup and emptied by
     * clearViewCache.
     */
    public HashMap viewCache;

    public final int layoutId;

    /**
     * Drops the cached views so that none of them outlive the hierarchy they came from. A map that
     * was never created stays null.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public VelnoMexCodeInputFragment() {
        this.layoutId = Layouts.fragment_my_clinic_code_input;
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
    public CodeInputPresenter getPresenter() {
        CodeInputPresenter codeInputPresenter = this.presenter;
        if (codeInputPresenter != null) {
            return codeInputPresenter;
        }
        i.b("presenter");
        throw null;
    }

    /**
     * Clears the cache after the base teardown. Without this, findCachedView would keep returning
     * views from the destroyed hierarchy once the fragment gets a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * The button click and the field's done action both route to submitCode, so both ways of
     * submitting behave the same.
     */
    @Override
    public void setupViews() {
        ((RemoteControlButton) findCachedView(Ids.velnoMexCodeInputOkButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VelnoMexCodeInputFragment.submitCode(VelnoMexCodeInputFragment.this);
            }
        });
        ((EditTextView) findCachedView(Ids.velnoMexCodeInputField)).setOnDoneListener(new SubmitCallback());
    }

    /**
     * Shows the loader in the child fragment manager together with disposeCallback, so that
     * dismissing the loader can stop the request held in presenter.disposable.
     */
    public final void showCancellableLoader() {
        LoaderDialog.Companion loader = LoaderDialog.Companion;
        FragmentManager childFragmentManager = getChildFragmentManager();
        i.a(childFragmentManager, "this.childFragmentManager");
        loader.showCancellable(childFragmentManager, this.disposeCallback);
    }

    /**
     * Shows a default error dialog built for the current context. A null dialogManager ends in an
     * exception instead of skipping the dialog.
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
     * No callback is passed here, unlike showCancellableLoader, so this loader has no route to
     * disposeCallback.
     */
    public final void showLoader() {
        LoaderDialog.Companion loader = LoaderDialog.Companion;
        FragmentManager childFragmentManager = getChildFragmentManager();
        i.a(childFragmentManager, "this.childFragmentManager");
        loader.show(childFragmentManager);
    }

    /**
     * Static so that both listeners can share it. It reads the field text, wraps it in a
     * LinkingCode and runs the presenter's validator. An InvalidCode result is reported to the
     * presenter's view, and nothing is sent.
     */
    public static final void submitCode(VelnoMexCodeInputFragment fragment) {
        CodeInputPresenter presenter = fragment.getPresenter();
        LinkingCode code = new LinkingCode(((EditTextView) fragment.findCachedView(Ids.velnoMexCodeInputField)).getText());
        CodeValidationResult result = presenter.validator.validate(code);
        if (result instanceof InvalidCode) {
            presenter.view.showValidationError(((InvalidCode) result).error);
        } else {
            // A valid code builds the invitation request from the repository's client
            // configuration and api.getInvitation, with SingleErrorMapper and
            // InvitationResponseConverter attached. The request is then subscribed through
            // Outlines.subscribeSingleOnIo with the model's schedulers provider.
            LinkingModel linkingModel = presenter.linkingModel;
            LinkingRepository repository = linkingModel.linkingRepository;
            u invitationRequest = repository.getClientConfiguration().a(repository.api.getInvitation(code.getValue()))
                    .f(new SingleErrorMapper<>(repository)).e(InvitationResponseConverter.INSTANCE);
            i.a(invitationRequest, "clientConfiguration\n    \u2026me, it.hcpBusinessName) }");
            // The presenter's mainThread scheduler, ShowLoaderOnSubscribe and HideLoaderAction are
            // all built on the presenter, so the presenter drives the loader around the request.
            u invitation = Outlines.subscribeSingleOnIo((SchedulersProvider) linkingModel.schedulersProvider, invitationRequest,
                    "linkingRepository.getInv\u2026(schedulersProvider.io())")
                    .a(((SchedulersProvider) presenter.schedulersProvider).mainThread())
                    .c(new ShowLoaderOnSubscribe(presenter)).a(new HideLoaderAction(presenter));
            i.a(invitation, "linkingModel.getInvitati\u2026lly { view.hideLoader() }");
            // The success handler receives the submitted code as well as the presenter; the error
            // handler receives only the presenter.
            InvitationSuccessHandler onSuccess = new InvitationSuccessHandler(presenter, code);
            // The subscription is stored in presenter.disposable before it is registered, so
            // DisposeAction can reach it. A later submit overwrites the field, which leaves only
            // the newest request reachable there.
            presenter.disposable = n0.c.h0.i.a(invitation, new InvitationErrorHandler(presenter), onSuccess);
            c disposable = presenter.disposable;
            if (disposable != null) {
                presenter.addDisposable(disposable);
            }
        }
    }

    /**
     * Maps each ValidationError constant to its message and shows it on the input field.
     * INCORRECT_LENGTH formats its message with the value 6 as the only argument; the other three
     * constants use their strings unformatted. A null error, or any constant outside these four,
     * ends in a thrown exception.
     */
    public final void showValidationError(ValidationError validationError) {
        String str;
        if (validationError == null) {
            i.a("validationResult");
            throw null;
        }
        EditTextView editTextView = (EditTextView) findCachedView(Ids.velnoMexCodeInputField);
        Context requireContext = requireContext();
        i.a(requireContext, "requireContext()");
        if (requireContext == null) {
            i.a("context");
            throw null;
        } else if (validationError != null) {
            switch (validationError) {
                case EMPTY:
                    String string = requireContext.getString(Strings.myclinics_codeinput_error_empty);
                    i.a(string, "context.getString(R.stri…cs_codeinput_error_empty)");
                    str = string;
                    break;
                case ILLEGAL_CHARACTERS:
                    String string2 = requireContext.getString(Strings.myclinics_codeinput_error_illegalcharacters);
                    i.a(string2, "context.getString(R.stri…_error_illegalcharacters)");
                    str = string2;
                    break;
                case INCORRECT_LENGTH:
                    Integer valueOf = Integer.valueOf(6);
                    String string3 = requireContext.getString(Strings.myclinics_codeinput_error_incorrectlength);
                    i.a(string3, "context.getString(R.stri…ut_error_incorrectlength)");
                    String format = String.format(string3, Arrays.copyOf(new Object[]{valueOf}, 1));
                    i.a(format, "java.lang.String.format(this, *args)");
                    str = format;
                    break;
                case REJECTED_BY_SERVER:
                    String string4 = requireContext.getString(Strings.myclinics_codeinput_error_incorrectcode);
                    i.a(string4, "context.getString(R.stri…nput_error_incorrectcode)");
                    str = string4;
                    break;
                default:
                    throw new p0.e();
            }
            editTextView.showError(str);
        } else {
            i.a("validationError");
            throw null;
        }
    }

    /**
     * Fragment version of the id cache. If getView returns null, because no view exists yet or it
     * was already destroyed, the method returns null and caches nothing, so a later call made once
     * the view exists still performs the lookup.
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

    // Cancels the running invitation request when the loader is dismissed.
    private final class DisposeAction extends j implements a {
        public DisposeAction() {
            super(0);
        }

        /**
         * Calls c() on the stored subscription if there is one, then clears the field in every
         * case. A second invocation therefore finds null and does nothing.
         */
        @Override
        public Object invoke() {
            CodeInputPresenter presenter = VelnoMexCodeInputFragment.this.getPresenter();
            c disposable = presenter.disposable;
            if (disposable != null) {
                disposable.c();
            }
            presenter.disposable = null;
            return m.a;
        }
    }

    /**
     * Done-action callback for the input field; it forwards to submitCode and returns m.a.
     */
    private final class SubmitCallback extends j implements a {
        public SubmitCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            VelnoMexCodeInputFragment.submitCode(VelnoMexCodeInputFragment.this);
            return m.a;
        }
    }
}
