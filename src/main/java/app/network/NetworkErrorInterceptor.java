/*
 * OkHttp interceptor that passes successful responses through and turns every other outcome into a
 * thrown NetworkError. A non-2xx response with a body is wrapped in a Retrofit HttpException and
 * handed to NetworkErrorMapper. UnknownApiError is used when the mapper returns null or the
 * response has no body. An IOException from the chain is reported as NoNetworkError.
 */
package app.network;

import com.ixtatix.common.utility.NetworkError;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import g0.j.b.Intrinsics;

import java.io.IOException;

import retrofit2.HttpException;

public final class NetworkErrorInterceptor implements Interceptor {
    public final NetworkErrorMapper networkErrorMapper;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.d(chain, "chain");

        try {
            Response response = chain.proceed(chain.request());
            if (response.isSuccessful()) {
                return response;
            }

            NetworkError error;
            ResponseBody body = response.body();
            if (body != null) {
                // retrofit2.Response.error rejects a successful raw response, and the isSuccessful
                // check above ensures this one is not.
                HttpException httpException = new HttpException(retrofit2.Response.error(body, response));
                NetworkError mappedError = this.networkErrorMapper.map(httpException);
                if (mappedError == null) {
                    mappedError = (NetworkError)NetworkError.UnknownApiError.INSTANCE;
                }

                error = (NetworkError)mappedError;
            } else {
                error = (NetworkError)NetworkError.UnknownApiError.INSTANCE;
            }

            throw error;
        } catch (IOException ex) {
            // Connection failures and timeouts raised by proceed surface to callers as this single
            // no-network error.
            throw NetworkError.NoNetworkError.INSTANCE;
        }
    }

    public NetworkErrorInterceptor(NetworkErrorMapper networkErrorMapper) {
        Intrinsics.d(networkErrorMapper, "networkErrorMapper");
        this.networkErrorMapper = networkErrorMapper;
    }
}
