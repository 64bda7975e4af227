/*
 * Turns a failure labelled sendEmailSignUp into the Completable error the stream should carry. The
 * original error passes on unless it is an ApiError whose parsed code marks an existing account.
 */
package app.auth.signup;

import app.auth2.ApiErrorParser;
import app.auth2.AuthError;

import com.ixnovik.auth.domain.AuthenticationException;
import com.ixtatix.common.utility.NetworkError;

import g0.j.b.Intrinsics;

import java.io.IOException;

public final class SignUpErrorMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final SignUpErrorMapper INSTANCE = new SignUpErrorMapper();

    @Override
    public Object apply(Object input) throws IOException {
        Throwable error = (Throwable) input;
        Intrinsics.d(error, "it");
        Intrinsics.d("sendEmailSignUp() error: " + error, "error");
        io.reactivex.Completable completable = io.reactivex.Completable.error(error);
        if (!(error instanceof NetworkError.ApiError)) {
            error = null;
        }
        NetworkError.ApiError apiError = (NetworkError.ApiError) error;
        if (apiError != null) {
            AuthError authError = ApiErrorParser.parse(apiError.getHttpError());
            if (authError != null) {
                String errorCode = authError.code;
                int hashCode = errorCode.hashCode();
                // The hash only narrows the candidates and equals decides. Either
                // UserAlreadyInTenant or UserAlreadyAcceptedInvitation becomes
                // AccountAlreadyExistsException with the code kept. Any other code, or a null
                // parse result, leaves the original error.
                if (hashCode == 297276220 ? errorCode.equals("UserAlreadyInTenant") : hashCode == 1749222253 && errorCode.equals("UserAlreadyAcceptedInvitation")) {
                    completable = io.reactivex.Completable.error((Throwable) new AuthenticationException.AccountAlreadyExistsException(authError.code));
                }
            }
        }
        return completable;
    }
}
