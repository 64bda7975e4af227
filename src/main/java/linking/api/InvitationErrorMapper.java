/*
 * Maps a caught error to a failed Single. An API error with status 404 becomes the not-found
 * singleton, one with 410 becomes the expired singleton, and anything else passes through
 * unchanged. Apart from the returned stream type the logic matches ApiErrorMapper, so a status
 * rule changed in one should be changed in the other to keep them alike.
 */
package linking.api;

import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.linking.domain.LinkingCodeExpiredError;
import com.ixtatix.linking.domain.LinkingCodeNotFoundError;

import io.reactivex.Single;

import g0.j.b.g;
import retrofit2.HttpException;

// Turns HTTP 404 and 410 API errors into linking code errors and emits them as a failed Single.
public final class InvitationErrorMapper<T, R> implements e0.b.a0.h {

    @Override
    public Object apply(Object value) {
        Throwable error = (Throwable) value;
        g.d(error, "error");
        if (error instanceof NetworkError.ApiError) {
            NetworkError.ApiError apiError = (NetworkError.ApiError) error;
            HttpException httpError = apiError.getHttpError();
            g.d(httpError, "$this$isResourceNotFoundError");
            // Only these exact codes match; e.g. 400 or 409 fails both tests and the original
            // ApiError is emitted.
            if (httpError.code() == 404) {
                error = LinkingCodeNotFoundError.INSTANCE;
            } else {
                HttpException goneHttpError = apiError.getHttpError();
                g.d(goneHttpError, "$this$isResourceGoneError");
                if (goneHttpError.code() == 410) {
                    error = LinkingCodeExpiredError.INSTANCE;
                }
            }
        }

        return Single.error(error);
    }

    public InvitationErrorMapper() {
    }

    public static final InvitationErrorMapper INSTANCE = new InvitationErrorMapper<>();
}
