/*
 * Drives the authentication screen. On start it reads the AuthAction from AuthenticationArguments
 * and builds one RxJava Single for that kind of action; the work runs on an io scheduler and the
 * result arrives on the main thread. Successful results go through the consumer classes to
 * handleAction, which restarts authentication or finishes the activity. Reset-password and sign-up
 * failures go to handleError, which maps known exceptions to navigator errors; sign-in failures go
 * straight to the library contract. Each subscription is passed to addDisposable.
 */
package auth.flow;

import android.net.Uri;

import app.ui.base.LifecycleHelper;
import app.network.DefaultInstance;
import app.scheduling.SchedulersProvider;
import app.auth.signup.AuthInteractor;
import app.auth.signup.PasswordResetFunction;
import app.auth.signup.AuthActionRelay;
import app.auth.signup.SignUpFunction;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.OneCustomerClient;
import app.auth.onecustomer.SignInFunction;
import app.auth.onecustomer.SignInLogger;
import app.auth.onecustomer.ThirdPartySignInFunction;
import app.auth.onecustomer.ThirdPartySignInLogger;
import app.auth.onecustomer.api.GetInvitationStatusOutput;
import app.auth.onecustomer.api.GetPasswordResetStatusOutput;

import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.domain.AuthenticationException;
import com.ixnovik.auth.domain.ResetPasswordError;
import com.ixnovik.auth.domain.SignUpError;
import com.ixnovik.auth.presentation.AuthenticationActivity;
import com.ixnovik.auth.repository.oneCustomer.PasswordResetConfirmedException;
import com.ixnovik.auth.repository.oneCustomer.PasswordResetExpiredException;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import g0.j.b.g;

public final class AuthenticationPresenter extends LifecycleHelper {

  public final AuthenticationActivity activity;
  public final AuthenticationArguments authenticationArguments;
  public final AuthLibraryContract authLibraryContract;
  public final AuthInteractor authenticationModel;
  public final AuthNavigator authNavigator;
  public final SchedulersProvider schedulersProvider;

  public AuthenticationPresenter(
          AuthenticationActivity activity,
          AuthenticationArguments authenticationArguments,
          AuthLibraryContract authLibraryContract,
          AuthInteractor authenticationModel,
          AuthNavigator authNavigator,
          SchedulersProvider schedulersProvider
) {
    this.activity = activity;
    this.authenticationArguments = authenticationArguments;
    this.authLibraryContract = authLibraryContract;
    this.authenticationModel = authenticationModel;
    this.authNavigator = authNavigator;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call builds and subscribes a new chain, so every start of the screen repeats the request
   * for the current action.
   */
  @Override
  public void onStart() {
    AuthAction action = this.authenticationArguments.action;
    // Sign-in is matched against the shared INSTANCE; the other actions carry data and are matched
    // by type.
    if (g.a(action, SignInAction.INSTANCE)) {
      AuthInteractor model = this.authenticationModel;
      AuthHandler repository = model.authenticationRepository;
      // The configuration is fetched first and the sign-in step is chained with flatMap, so
      // sign-in runs only after a configuration arrives.
      Single configured = repository.authLibraryConfig.getConfiguration()
              .flatMap(new SignInFunction(repository, this.activity));
      // Logging happens only on success, before the chain is given to persistOrigin.
      Single logged = configured.doOnSuccess(new SignInLogger(DefaultInstance.instance));
      // The chain is tagged with Origin.SIGN_IN through persistOrigin, and AuthActionRelay is
      // called with each successful result.
      Single signedIn = repository.persistOrigin(logged, AuthenticationAction.Origin.SIGN_IN)
              .doOnSuccess(new AuthActionRelay(model));
      // The chain subscribes on the model's io scheduler and delivers on the main thread, because
      // the consumers call setResult and finish on the activity.
      Disposable disposable =
              signedIn.subscribeOn(model.schedulersProvider.io())
                      .observeOn(this.schedulersProvider.mainThread())
                      .subscribe(new SignInConsumer<>(this), new SignInErrorConsumer<>(this));
      addDisposable(disposable);
    } else if (action instanceof SignInUsingThirdPartyAction) {
      String thirdPartyProvider = ((SignInUsingThirdPartyAction)action).thirdPartyProvider;
      AuthInteractor model = this.authenticationModel;
      AuthHandler repository = model.authenticationRepository;
      Single configured = repository.authLibraryConfig.getConfiguration()
              .flatMap(new ThirdPartySignInFunction(repository, this.activity, thirdPartyProvider));
      Single logged = configured.doOnSuccess(new ThirdPartySignInLogger(DefaultInstance.instance));
      Single signedIn = repository.persistOrigin(logged, AuthenticationAction.Origin.SIGN_IN)
              .doOnSuccess(new AuthActionRelay(model));
      Disposable disposable =
              signedIn.subscribeOn(model.schedulersProvider.io())
                      .observeOn(this.schedulersProvider.mainThread())
                      .subscribe(new SignInThirdPartyConsumer<>(this), new SignInThirdPartyErrorConsumer<>(this));
      addDisposable(disposable);
    } else if (action instanceof ConfirmResetPasswordAction) {
      Uri uri = ((ConfirmResetPasswordAction)action).uri;
      AuthInteractor model = this.authenticationModel;
      // The rid parameter identifies the reset request. If it is missing, an empty id is sent
      // instead of failing here; for example, a link with no query string calls
      // getPasswordResetStatus with "".
      String requestId = uri.getQueryParameter("rid");
      if (requestId == null) {
        requestId = "";
      }
      OneCustomerClient dataSource = model.oneCustomerRepository.oneCustomerClient;
      Single<GetPasswordResetStatusOutput> status = dataSource.oneCustomerApi.getPasswordResetStatus(requestId);
      // In RxJava the subscribeOn nearest the source takes effect, so the status request runs on
      // the client's io scheduler. PasswordResetFunction then turns the status into an
      // AuthenticationAction.
      Single checked =
              status.subscribeOn(dataSource.schedulersProvider.io())
                      .flatMap(new PasswordResetFunction(model, requestId, this.activity))
                      .doOnSuccess(new AuthActionRelay(model));
      Disposable disposable =
              checked.subscribeOn(model.schedulersProvider.io())
                      .observeOn(this.schedulersProvider.mainThread())
                      .subscribe(new ResetPasswordConsumer<>(this), new ResetPasswordErrorConsumer<>(this));
      addDisposable(disposable);
    } else if (action instanceof ConfirmSignUpAction) {
      Uri uri = ((ConfirmSignUpAction)action).uri;
      AuthInteractor model = this.authenticationModel;
      // A missing iid, flow_version or country_code becomes the literal text "NOT FOUND" and is
      // passed on, so the status call and SignUpFunction receive that text instead of null.
      String invitationId = uri.getQueryParameter("iid");
      if (invitationId == null) {
        invitationId = "NOT FOUND";
      }
      String flowVersion = uri.getQueryParameter("flow_version");
      if (flowVersion == null) {
        flowVersion = "NOT FOUND";
      }
      String countryCode = uri.getQueryParameter("country_code");
      if (countryCode == null) {
        countryCode = "NOT FOUND";
      }
      OneCustomerClient dataSource = model.oneCustomerRepository.oneCustomerClient;
      Single<GetInvitationStatusOutput> status = dataSource.oneCustomerApi.getInvitationStatus(invitationId);
      Single checked =
              status.subscribeOn(dataSource.schedulersProvider.io())
                      .flatMap(new SignUpFunction(model, invitationId, flowVersion, countryCode, this.activity))
                      .doOnSuccess(new AuthActionRelay(model));
      Disposable disposable =
              checked.subscribeOn(model.schedulersProvider.io())
                      .observeOn(this.schedulersProvider.mainThread())
                      .subscribe(new SignUpConsumer<>(this), new SignUpErrorConsumer<>(this));
      addDisposable(disposable);
    }
  }

  /**
   * Four known exceptions are turned into a cancelled result carrying an error enum, and the
   * navigator then finishes the activity. For example, a PasswordResetExpiredException gives
   * RESET_PASSWORD_ERROR_KEY set to PASSWORD_RESET_EXPIRED_ERROR. Any other throwable goes to the
   * library contract together with the activity.
   */
  public static void handleError(AuthenticationPresenter presenter, Throwable error) {
    if (error instanceof PasswordResetExpiredException) {
      presenter.authNavigator.showResetPasswordError(ResetPasswordError.PASSWORD_RESET_EXPIRED_ERROR);
    } else if (error instanceof PasswordResetConfirmedException) {
      presenter.authNavigator.showResetPasswordError(ResetPasswordError.PASSWORD_RESET_ALREADY_CONFIRMED_ERROR);
    } else if (error instanceof AuthenticationException.AccountAlreadyConfirmedException) {
      presenter.authNavigator.showSignUpError(SignUpError.USER_RECONFIRMED_INVITATION);
    }
    else if (error instanceof AuthenticationException.AccountInvitationExpiredException) {
      presenter.authNavigator.showSignUpError(SignUpError.INVITATION_EXPIRED_ERROR);
    }
    else {
      presenter.authLibraryContract.handleError(error, presenter.activity);
    }
  }

  /**
   * AccessTokenReceived restarts authentication from the navigator's activity using the origin
   * that the action carries. Reset restarts it without an origin. Start finishes with result code
   * 0, the value of Activity.RESULT_CANCELED. Any other action is ignored.
   */
  public static void handleAction(AuthenticationPresenter presenter, AuthenticationAction action) {
    if (action instanceof AuthenticationAction.AccessTokenReceived) {
       presenter.authNavigator.contract.startAuthenticationFrom(presenter.authNavigator.activity, ((AuthenticationAction.AccessTokenReceived) action).origin);
    } else if (action instanceof AuthenticationAction.Reset) {
      presenter.authNavigator.contract.startAuthentication(presenter.authNavigator.activity);
    } else if (action instanceof AuthenticationAction.Start) {
      presenter.authNavigator.activity.setResult(0);
      presenter.authNavigator.activity.finish();
    }
  }
}
