package app.auth.signup;

import android.util.Patterns;

import com.ixnovik.auth.domain.AuthenticationException;

import io.reactivex.Completable;

/** Checks the e-mail address the user typed before anything is sent to the account service. */
public final class ConsentProvides {

  public ConsentProvides() {
  }

  /** Completes for a well-formed address; fails with InvalidEmailException otherwise. */
  public Completable isEmailValid(String email) {
    return Completable.defer(() -> {
      if (email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
        return Completable.complete();
      }
      return Completable.error(new AuthenticationException.InvalidEmailException(email));
    });
  }
}
