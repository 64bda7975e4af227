package app.network;

import g0.j.b.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rebuilds each request so that it carries Authorization and Environment headers with the values
 * given at construction.
 */
public class AuthHeaderInterceptor implements Interceptor {
    public final String authorization;
    public final String environment;

    @Override
    public Response a(Interceptor.Chain chain) throws IOException {
        Intrinsics.d(chain, "chain");
        Request request = chain.a();
        Intrinsics.c(request, "request");
        new LinkedHashMap<>();
        HttpUrl url = request.b_3;
        String method = request.c_4;
        RequestBody body = request.e_2;
        // copy of the request's tags
        LinkedHashMap tags;
        // Tags are copied so that the rebuilt request carries the same ones as the original.
        if (request.f_2.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.f_2;
            Intrinsics.c(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap<>(requestTags);
        }
        Headers.Builder headers = request.d.a();
        String authorization = this.authorization;
        Intrinsics.c("Authorization", "name");
        Intrinsics.c(authorization, "value");
        headers.a("Authorization", authorization);
        String environment = this.environment;
        Intrinsics.c("Environment", "name");
        Intrinsics.c(environment, "value");
        headers.a("Environment", environment);
        // The rebuilt request needs a URL; a missing one fails with IllegalStateException.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers newHeaders = headers.a();
        Map immutableTags = j0.i0.c_2.a(tags);
        // Method and body pass through unchanged; only headers and the tag map are rebuilt.
        return chain.a(new Request(url, method, newHeaders, body, immutableTags));
    }


    public AuthHeaderInterceptor(String authorization, String environment) {
        Intrinsics.d(authorization, "authorization");
        Intrinsics.d(environment, "environment");
        this.authorization = authorization;
        this.environment = environment;
    }
}
