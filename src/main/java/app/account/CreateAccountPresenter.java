package app.account;

import com.ixnovik.auth.presentation.AuthenticationActivity;
import com.ixnovik.auth.presentation.AuthenticationActivity$Companion$startSignInUsingThirdPartyProviderForResult$1;
import com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment;
import com.ixtatix.remotecontrol.presentation.account.CreateAccountPresenter$checkThirdPartyAuthorizationAvailability$1;
import com.ixtatix.remotecontrol.presentation.account.CreateAccountPresenter$checkThirdPartyAuthorizationAvailability$2;

import app.auth.signup.AuthConfig;
import app.identity.auth.IdentityAuthRepository;
import app.ui.base.LifecycleHelper;

import io.reactivex.rxkotlin.SubscribersKt;

/**
 * Create Account Screen Presenter
 */
public final class CreateAccountPresenter extends LifecycleHelper {
    public final CreateAccountFragment view;
    public final AuthConfig emailSenderModel;
    public final IdentityAuthRepository identitySettingsModel;
    public final CreateAccountNavigator createAccountNavigator;

    public CreateAccountPresenter(CreateAccountFragment view, AuthConfig emailSenderModel, IdentityAuthRepository identitySettingsModel, CreateAccountNavigator createAccountNavigator) {
        super();
        this.view = view;
        this.emailSenderModel = emailSenderModel;
        this.identitySettingsModel = identitySettingsModel;
        this.createAccountNavigator = createAccountNavigator;
    }

    /**
     * A null provider is ignored and no sign-in is started.
     */
    public final void startThirdPartySignIn(String thirdPartyProvider) {
        if (thirdPartyProvider != null) {
            CreateAccountNavigator createAccountNavigator = this.createAccountNavigator;
            // Sign-in is started from the navigator's fragment, not from this presenter's view
            // field.
            CreateAccountFragment createAccountFragment = createAccountNavigator.view;
            c.h.a.b.e.m.m.a.a(createAccountFragment, g0.j.b.i.a(AuthenticationActivity.class), 15,
                    new AuthenticationActivity$Companion$startSignInUsingThirdPartyProviderForResult$1(thirdPartyProvider));
        }
    }


    /**
     * Runs on every start, so each return to the screen queries third-party authorization again
     * and passes another subscription to addDisposable.
     */
    @Override
    public void onStart() {
        e0.b.t thirdPartyAuthorization = this.identitySettingsModel.getThirdPartyAuthorization();
        // The handler is given this presenter so it can act on the screen once the result arrives.
        CreateAccountPresenter$checkThirdPartyAuthorizationAvailability$1 createAccountPresenter$checkThirdPartyAuthorizationAvailability$1 = new CreateAccountPresenter$checkThirdPartyAuthorizationAvailability$1(this);
        addDisposable(SubscribersKt.a(thirdPartyAuthorization, CreateAccountPresenter$checkThirdPartyAuthorizationAvailability$2.INSTANCE, createAccountPresenter$checkThirdPartyAuthorizationAvailability$1));
    }
}
