/*
 * OkHttp interceptor that rebuilds each request's URL from its current URL, a fixed placeholder
 * base and the configured baseUrl, then proceeds with the rebuilt request. baseUrl is volatile so
 * that another thread can set it. If it is null or cannot be parsed, the call fails with
 * IllegalArgumentException and is never sent.
 */
package app.network;

import g0.j.b.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class BaseUrlInterceptor implements Interceptor {
    public volatile String baseUrl;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        Intrinsics.d(chain, "chain");
        request = chain.request();
        String urlString = this.baseUrl;
        if (urlString != null) {
            // HttpUrl.parse returns null for text that is not an http or https URL. For example,
            // "example.com" without a scheme leads to the exception below.
            HttpUrl newBaseUrl = HttpUrl.parse(urlString);
            if (newBaseUrl != null) {
                Intrinsics.d(request, "$this$replaceDummyBaseUrlWith");
                Intrinsics.d(newBaseUrl, "newBaseUrl");
                String newUrl = g0.p.g.a(request.url().toString(),
                        "https://thishosturlmustbereplaced/",
                        newBaseUrl.toString(),
                        false,
                        4);
                Intrinsics.d(request, "$this$createNewRequestFrom");
                Intrinsics.d(newUrl, "newUrl");
                // newBuilder keeps the method, headers and body, so only the URL changes.
                Request.Builder builder = request.newBuilder();
                builder.url(newUrl);
                return chain.proceed(builder.build());
            }
        }
        throw new IllegalArgumentException("Invalid host format");
    }
}
