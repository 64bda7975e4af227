/*
 * Validates a typed linking code and, when it passes, asks the linking repository for the matching
 * invitation while a full-screen loader is shown. submitCode turns the code into an
 * InvalidCodeState, which is shown as a validation error, or a passing state, which starts the
 * request. The request's outcome goes to GetInvitationErrorHandler or NavigateToConfirmation.
 * onStart clears any stored pending code and then, the first time only, fills the input field with
 * the code from the navigation arguments and submits it.
 */
package app.linking.codeinput;

import app.common.None;
import linking.di.LinkingDependencies;
import app.linking.LinkingResourceIds;
import linking.api.InvitationErrorMapper;
import linking.api.InvitationMapper;
import linking.api.LinkingRepository;
import app.linking.codeinput.state.CodeInputResultHelper;
import app.linking.codeinput.state.CodeInputState;
import app.linking.codeinput.state.DigitPatterns;
import app.linking.codeinput.state.EmptyCodeState;
import app.linking.codeinput.state.InvalidCodeState;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;
import app.ui.helpers.Helpers;
import app.util.helpers.CommonHelpers;

import com.ixtatix.linking.codeinput.domain.ValidationError;
import com.ixtatix.linking.codeinput.presentation.VelnoMexCodeInputFragment;
import com.ixtatix.linking.codeinput.presentation.GetInvitationErrorHandler;
import com.ixtatix.linking.codeinput.presentation.NavigateToConfirmation;
import com.ixtatix.myclinicstate.domain.LinkingCode;
import com.ixtatix.ui.components.editText.EditTextView;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

public final class CodeInputPresenter extends LifecycleHelper {
    /**
     * Subscription of the latest invitation request; each submitCode call that passes validation
     * replaces it.
     */
    public Disposable disposable;
    /** The code of the arguments is submitted once, not again when the user comes back to this screen. */
    public boolean argumentsCodeSubmitted;
    public final VelnoMexCodeInputFragment view;
    public final CodeInputArguments navigationArgs;
    public final CodeInputResultHelper linkingCodeValidator;
    public final LinkingDependencies linkingModel;
    public final PendingLinkingCodeStore velnoMexStateModel;
    public final CodeInputDependencies navigator;
    public final SchedulersProvider schedulersProvider;

    public CodeInputPresenter(VelnoMexCodeInputFragment view, CodeInputArguments navigationArgs,
            CodeInputResultHelper linkingCodeValidator, LinkingDependencies linkingModel,
            PendingLinkingCodeStore velnoMexStateModel, CodeInputDependencies navigator,
            SchedulersProvider schedulersProvider) {
        super();
        this.view = view;
        this.navigationArgs = navigationArgs;
        this.linkingCodeValidator = linkingCodeValidator;
        this.linkingModel = linkingModel;
        this.velnoMexStateModel = velnoMexStateModel;
        this.navigator = navigator;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Either shows a validation error in the view and stops, or builds and subscribes the
     * invitation request; nothing is returned, and results arrive through the subscriber
     * callbacks.
     */
    public final void submitCode(LinkingCode linkingCode) {
        // A code must be non-empty, exactly six characters long and digits only.
        CodeInputState codeInputState;
        // The checks run in order, so each input gets only the first failing error: "" gives
        // EMPTY, "12345" gives INCORRECT_LENGTH, "12a456" has six characters but fails the
        // whole-string digit match and gives ILLEGAL_CHARACTERS, and "123456" passes.
        if (linkingCode.code.length() == 0) {
            codeInputState = new InvalidCodeState(ValidationError.EMPTY);
        } else if (linkingCode.code.length() != 6) {
            codeInputState = new InvalidCodeState(ValidationError.INCORRECT_LENGTH);
        } else {
            String code = linkingCode.code;
            if (!DigitPatterns.digitPattern.matches(code)) {
                codeInputState = new InvalidCodeState(ValidationError.ILLEGAL_CHARACTERS);
            } else {
                // EmptyCodeState marks a code that passed every check; only InvalidCodeState is
                // tested below.
                codeInputState = EmptyCodeState.INSTANCE;
            }
        }
        if (codeInputState instanceof InvalidCodeState) {
            view.showValidationError(((InvalidCodeState) codeInputState).error);
        } else {
            LinkingRepository linkingRepository = linkingModel.linkingRepository;
            // updateApiHost must complete before getInvitation is subscribed. Errors go to
            // InvitationErrorMapper, which supplies the Single to continue with, and
            // InvitationMapper then maps the success value.
            Single invitation = linkingRepository.updateApiHost()
                    .andThen(linkingRepository.linkingApi.getInvitation(linkingCode.code))
                    .onErrorResumeNext(InvitationErrorMapper.INSTANCE)
                    .map(InvitationMapper.INSTANCE);
            // Subscribe scheduling uses the linking model's schedulers, while results are observed
            // on this presenter's main-thread scheduler, where the view is touched. The loader is
            // shown on subscribe and hidden in doFinally, which runs after success, error or
            // disposal.
            Single getInvitationRequest = Helpers.scheduleSingle(linkingModel.schedulersProvider, invitation,
                    "linkingRepository.getInv\u2026(schedulersProvider.io())")
                    .observeOn(schedulersProvider.mainThread())
                    .doOnSubscribe(new ShowLoaderConsumer(this))
                    .doFinally(new HideLoaderAction(this));
            NavigateToConfirmation onSuccess = new NavigateToConfirmation(this, linkingCode);
            Disposable newDisposable = SubscribersKt.subscribeBy(getInvitationRequest,
                    new GetInvitationErrorHandler(this), onSuccess);
            // The subscription is kept in disposable and also passed to register from the
            // lifecycle base.
            disposable = newDisposable;
            if (newDisposable != null) {
                register(newDisposable);
            }
        }
    }

    @Override
    public void onStart() {
        // Drop any stored pending code, then restore and submit the code passed in the arguments.
        PendingLinkingCodeStore velnoMexStateModel = this.velnoMexStateModel;
        // Removing the preference key and emitting None clear the pending code in storage, and
        // subscribers of the subject also see that no code is pending.
        CommonHelpers.removeKey(velnoMexStateModel.pendingLinkingCodeRepository.preferences, "PENDING_CODE");
        velnoMexStateModel.pendingLinkingCodeSubject.onNext(None.INSTANCE);
        CodeInputArguments navigationArgs = this.navigationArgs;
        // Nothing is submitted when there are no arguments, when they hold no code, or when the
        // code was already submitted on an earlier start.
        if (navigationArgs != null && !argumentsCodeSubmitted) {
            LinkingCode linkingCode = navigationArgs.linkingCode;
            if (linkingCode != null) {
                // The field is filled first so the user sees the same code that submitCode
                // validates.
                String code = linkingCode.code;
                ((EditTextView) view.findViewById(LinkingResourceIds.velnoMexCodeInputField)).setText(code);
                argumentsCodeSubmitted = true;
                submitCode(linkingCode);
            }
        }
    }
}
