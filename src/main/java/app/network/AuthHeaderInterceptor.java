/*
 * OkHttp interceptor that adds the fixed Authorization and Environment values given at
 * construction as headers to every outgoing request, then passes the request down the chain.
 */
package app.network;

import g0.j.b.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class AuthHeaderInterceptor implements Interceptor {
    public final String authorization;
    public final String environment;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.d(chain, "chain");
        Request request = chain.request();
        // newBuilder keeps URL, method, body and tags; only the two headers are added.
        Request newRequest = request.newBuilder()
                .addHeader("Authorization", this.authorization)
                .addHeader("Environment", this.environment)
                .build();
        // addHeader appends rather than replaces. A request that already carries either header is
        // sent with two values for it.
        return chain.proceed(newRequest);
    }


    public AuthHeaderInterceptor(String authorization, String environment) {
        Intrinsics.d(authorization, "authorization");
        Intrinsics.d(environment, "environment");
        this.authorization = authorization;
        this.environment = environment;
    }
}
