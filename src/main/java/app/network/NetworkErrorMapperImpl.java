/*
 * Maps HTTP failures to NetworkError. A 404 is first given to LocalizationNotRecognizedMapping,
 * which receives this mapper and the exception. Any other status, or a 404 that the mapping cannot
 * turn into a result, becomes a generic ApiError wrapping the exception.
 */
package app.network;

import com.google.gson.Gson;
import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.common.utility.LocalizationNotRecognizedMapping;

import kotlin.jvm.functions.Function1;
import g0.j.b.Intrinsics;

import retrofit2.HttpException;

public final class NetworkErrorMapperImpl implements NetworkErrorMapper {
    public final Gson gson;

    @Override
    public NetworkError map(HttpException exception) {
        Intrinsics.d(exception, "exception");
        NetworkError error;
        if (exception.code() == 404) {
            Function1<HttpException, NetworkError.LocalizationNotRecognized> block = new LocalizationNotRecognizedMapping(this,
                    exception);
            Intrinsics.d(block, "block");
            Object parsed = null;
            try {
                parsed = block.invoke(exception);
            } catch (Exception e) {
                // a body that cannot be parsed falls back to a plain API error
            }
            // A null result falls back in the same way as a thrown one. Example: a 500 always
            // gives ApiError, and a 404 whose mapping yields null also gives ApiError.
            error = (NetworkError.LocalizationNotRecognized) parsed;
            if (error == null) error = (NetworkError) (new NetworkError.ApiError(exception));
        } else {
            error = (NetworkError) (new NetworkError.ApiError(exception));
        }

        return error;
    }

    public  NetworkErrorMapperImpl(Gson gson) {
        Intrinsics.d(gson, "gson");
        this.gson = gson;
    }
}
