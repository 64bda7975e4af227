/*
 * Turns a failure labelled sendResetPasswordEmail into the Single error the stream should carry.
 * The original error passes on unchanged unless the case below matches.
 */
package app.auth.signup;

import app.auth2.ApiErrorParser;
import app.auth2.AuthError;

import com.ixnovik.auth.domain.AuthenticationException;
import com.ixtatix.common.utility.NetworkError;

import io.reactivex.Single;

import g0.j.b.Intrinsics;

import java.io.IOException;

public final class ResetPasswordErrorMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final ResetPasswordErrorMapper INSTANCE = new ResetPasswordErrorMapper();

    @Override
    public Object apply(Object input) throws IOException {
        Throwable error = (Throwable) input;
        Intrinsics.d(error, "it");
        Intrinsics.d("sendResetPasswordEmail() error: " + error, "error");
        Single single = Single.error(error);
        if (!(error instanceof NetworkError.ApiError)) {
            error = null;
        }
        NetworkError.ApiError apiError = (NetworkError.ApiError) error;
        // Only an ApiError whose parsed code is UserNotExistsInTenant is replaced, by an
        // AccountNotExistsException carrying that code. An IOException, a body the parser returns
        // null for, or any other code keeps the original error.
        if (apiError != null) {
            AuthError authError = ApiErrorParser.parse(apiError.getHttpError());
            if (authError != null && Intrinsics.areEqual((Object) authError.code, (Object) "UserNotExistsInTenant")) {
                single = Single.error((Throwable) new AuthenticationException.AccountNotExistsException(authError.code));
            }
        }
        return single;
    }
}
