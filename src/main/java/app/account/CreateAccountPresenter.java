/*
 * Presenter for the create account screen. It holds the fragment, an auth config, the identity
 * repository and the navigator. onStart subscribes to the repository's third-party authorization
 * Single, sending results to ThirdPartyAuthorizationAvailabilityListener and errors to
 * ThirdPartyConfigErrorLogger, and hands the subscription to addDisposable. The two sign-in
 * methods launch AuthenticationActivity from the navigator's fragment with the same request code
 * and differ only in the bundle passed.
 */
package app.account;

import com.ixnovik.auth.presentation.AuthenticationActivity;
import com.ixnovik.auth.presentation.SignInBundle;
import com.ixnovik.auth.presentation.ThirdPartyProviderBundle;
import com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment;
import com.ixtatix.remotecontrol.presentation.account.ThirdPartyAuthorizationAvailabilityListener;
import com.ixtatix.remotecontrol.presentation.account.ThirdPartyConfigErrorLogger;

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
     * Does nothing for a null provider. Otherwise it launches the authentication screen with a
     * bundle naming that provider.
     */
    public final void startThirdPartySignIn(String thirdPartyProvider) {
        if (thirdPartyProvider != null) {
            CreateAccountNavigator createAccountNavigator = this.createAccountNavigator;
            CreateAccountFragment createAccountFragment = createAccountNavigator.view;
            c.h.a.b.e.m.m.a.a(createAccountFragment, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthenticationActivity.class), 15,
                    new ThirdPartyProviderBundle(thirdPartyProvider));
        }
    }

    /**
     * Plain sign-in (the e-mail already has an account): the sign-in screen, whose result comes
     * back like the third-party sign-in's (request 15).
     */
    public final void startSignIn() {
        c.h.a.b.e.m.m.a.a(createAccountNavigator.view, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthenticationActivity.class), 15,
                SignInBundle.INSTANCE);
    }

    @Override
    public void onStart() {
        // Runs on every onStart, so each time the screen starts the third-party authorization is
        // checked again.
        io.reactivex.Single thirdPartyAuthorization = this.identitySettingsModel.getThirdPartyAuthorization();
        ThirdPartyAuthorizationAvailabilityListener createAccountPresenter$checkThirdPartyAuthorizationAvailability$1 = new ThirdPartyAuthorizationAvailabilityListener(this);
        // In subscribeBy the error handler comes before the success handler. The listener is given
        // this presenter so that it can act on the result.
        addDisposable(SubscribersKt.subscribeBy(thirdPartyAuthorization, ThirdPartyConfigErrorLogger.INSTANCE, createAccountPresenter$checkThirdPartyAuthorizationAvailability$1));
    }
}
