/*
 * Adds a bearer token to every OkHttp request that passes through this interceptor. intercept
 * blocks while it fetches a token silently from the authentication model, and it turns any failure
 * into a not-authorized error. On an empty token it first runs signOut, which fetches a
 * configuration token and then marks the user signed out and clears the stored email. Otherwise
 * the request is rebuilt from its URL, method, body, tags and headers, with an Authorization
 * header added, and sent on down the chain.
 */
package app.auth;

import android.annotation.SuppressLint;

import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.UserEmailStore;
import app.auth.signup.AuthInteractor;
import app.userstate.SignedOut;
import app.userstate.UserStateWriter;

import com.ixtatix.common.utility.NetworkError;

import io.reactivex.Single;

import g0.j.b.g;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AuthInterceptor implements Interceptor {
    public final AuthInteractor authenticationModel;
    public final UserStateWriter userStateChanger;
    public final UserEmailStore userEmailRepository;
    public final AuthHandler authenticationRepository;

    public AuthInterceptor(AuthInteractor authenticationModel, UserStateWriter userStateChanger, UserEmailStore userEmailRepository, AuthHandler authenticationRepository) {
        g.d(authenticationModel, "authenticationModel");
        g.d(userStateChanger, "userStateChanger");
        g.d(userEmailRepository, "userEmailRepository");
        g.d(authenticationRepository, "authenticationRepository");
        this.authenticationModel = authenticationModel;
        this.userStateChanger = userStateChanger;
        this.userEmailRepository = userEmailRepository;
        this.authenticationRepository = authenticationRepository;
    }

    /**
     * The method is synchronized and holds the lock across chain.proceed, so requests through one
     * instance get their token and are sent one at a time; a slow call delays every request
     * waiting on the lock.
     */
    @Override
    public synchronized Response intercept(Interceptor.Chain chain) throws IOException {
        String token;
        g.d(chain, "chain");
        try {
            // The wait for the token is capped at ten seconds. blockingGet raises a timeout or
            // upstream error as a RuntimeException, which the catch below maps to
            // NotAuthorizedException, so callers see one error type.
            Single<String> tokenSingle = this.authenticationModel.obtainTokenSilently().timeout(10L, TimeUnit.SECONDS);
            if (tokenSingle != null) {
                token = tokenSingle.blockingGet();
            } else {
                throw null;
            }
        } catch (RuntimeException ex) {
            String message = "not authorized. Ex: " + ex;
            g.d(message, "warning");
            throw NetworkError.NotAuthorizedException.INSTANCE;
        }
        // An empty token counts as signed out: the local sign-out step runs before the request is
        // rejected, and the request is never sent.
        if (g.a((Object) token, (Object) "")) {
            g.d("not authorized. token is empty", "warning");
            signOut();
            throw NetworkError.NotAuthorizedException.INSTANCE;
        }
        Request oldRequest = chain.request();
        if (oldRequest != null) {
            g.c(oldRequest, "request");
            new LinkedHashMap<>();
            HttpUrl url = oldRequest.url();
            String method = oldRequest.method();
            RequestBody body = oldRequest.body();
            LinkedHashMap tags;
            // Tags are copied into a fresh mutable map, so the new request does not share the
            // original request's map.
            if (oldRequest.getTags$okhttp().isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map oldTags = oldRequest.getTags$okhttp();
                g.c(oldTags, "$this$toMutableMap");
                tags = new LinkedHashMap<>(oldTags);
            }
            Headers.Builder newBuilder = oldRequest.headers().newBuilder();
            // add appends to the headers the request already carries; the value is "Bearer "
            // followed by the token, e.g. token abc gives "Bearer abc".
            String header = "Bearer " + token;
            g.c("Authorization", "name");
            g.c(header, "value");
            newBuilder.add("Authorization", header);
            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }
            Headers headers = newBuilder.build();
            Map immutableTags = okhttp3.internal.Util.toImmutableMap(tags);
            return chain.proceed(new Request(url, method, headers, body, immutableTags));
        }
        throw null;
    }

    /**
     * Waits up to ten seconds for a configuration token, and only if that succeeds sets the state
     * to SignedOut and clears the email. A RuntimeException leaves both unchanged and is not
     * rethrown, so intercept still goes on to throw its own error.
     */
    @SuppressLint("CheckResult")
    public final void signOut() {
        try {
            Single tokenSingle = this.authenticationRepository.obtainTokenFromConfiguration().timeout(10L, TimeUnit.SECONDS);
            if (tokenSingle != null) {
                tokenSingle.blockingGet();
                this.userStateChanger.setUserState(SignedOut.INSTANCE);
                this.userEmailRepository.clearUserEmail();
            } else {
                throw null;
            }
        } catch (RuntimeException ex) {
            g.d("Error during sign out - refresh token expired", "error");
            g.d(ex, "error");
        }
    }
}
