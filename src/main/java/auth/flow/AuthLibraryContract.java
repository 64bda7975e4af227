/*
 * Declares what the presenter and navigator need from the authentication library: restarting
 * authentication, with or without an origin, and handling errors for an activity, plus a
 * configuration subscription.
 */
package auth.flow;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.presentation.AuthenticationActivity;

public interface AuthLibraryContract {

  int getRequestCode();

  void startAuthentication(AppCompatActivity activity);

  void startAuthenticationFrom(
      AppCompatActivity activity,
      AuthenticationAction.Origin origin
  );

  void handleError(
      Throwable throwable,
      AuthenticationActivity activity
  );

  /**
   * The caller keeps the returned Disposable and is responsible for cancelling the subscription.
   */
  io.reactivex.disposables.Disposable subscribeToConfiguration(ConfigurationProvider configurationProvider);
}
