package app.auth;

import android.annotation.SuppressLint;

import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.UserEmailStore;
import app.auth.signup.AuthInteractor;
import app.userstate.SignedOut;
import app.userstate.UserStateWriter;

import com.ixtatix.common.utility.NetworkError;

import e0.b.b0.d.c_2;
import e0.b.t;

import g0.j.b.g;

import j0.b0;
import j0.d0_2;
import j0.e0_2;
import j0.v;
import j0.w;
import j0.x;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Adds the current token as an Authorization header to every request. An empty token signs the
 * user out, then fails the request.
 */
public final class AuthInterceptor implements x {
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
     * Synchronized, and the forwarded call runs inside the lock. Requests through this interceptor
     * are therefore handled one at a time, token fetch included.
     */
    @Override
    public synchronized e0_2 a(x.a chain) throws IOException {
        String token;
        g.d(chain, "chain");
        // Any RuntimeException while obtaining the token becomes NotAuthorizedException, and the
        // request is never sent.
        try {
            t tokenSingle = this.authenticationModel.obtainToken().a(10L, TimeUnit.SECONDS);
            if (tokenSingle != null) {
                c_2 cSubscriber = new c_2();
                tokenSingle.a(cSubscriber);
                token = (String) cSubscriber.a();
            } else {
                throw null;
            }
        } catch (RuntimeException ex) {
            String message = "not authorized. Ex: " + ex;
            g.d(message, "warning");
            throw NetworkError.NotAuthorizedException.INSTANCE;
        }
        // An empty token counts as no session. Sign-out runs before the failure is thrown, so user
        // state is already SignedOut when the caller sees the error.
        if (g.a((Object) token, (Object) "")) {
            g.d("not authorized. token is empty", "warning");
            signOut();
            throw NetworkError.NotAuthorizedException.INSTANCE;
        }
        // The request is rebuilt with its URL, method, body and tags carried over. Only the
        // Authorization header is added.
        b0 oldRequest = chain.a();
        if (oldRequest != null) {
            g.c(oldRequest, "request");
            new LinkedHashMap<>();
            w url = oldRequest.b_3;
            String method = oldRequest.c_4;
            d0_2 body = oldRequest.e_2;
            LinkedHashMap tags;
            // The tags go into a new map, so the original request's tags are left unchanged.
            if (oldRequest.f_2.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map oldTags = oldRequest.f_2;
                g.c(oldTags, "$this$toMutableMap");
                tags = new LinkedHashMap<>(oldTags);
            }
            // Starts from the original headers so they carry over to the rebuilt request.
            v.a newBuilder = oldRequest.d.a();
            String header = "Bearer " + token;
            g.c("Authorization", "name");
            g.c(header, "value");
            newBuilder.a("Authorization", header);
            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }
            v headers = newBuilder.a();
            Map immutableTags = j0.i0.c_2.a(tags);
            return chain.a(new b0(url, method, headers, body, immutableTags));
        }
        throw null;
    }

    /**
     * State becomes SignedOut and the stored email is cleared only after the configuration token
     * lookup returns. If a RuntimeException occurs, both stay as they were and the exception goes
     * no further.
     */
    @SuppressLint("CheckResult")
    public final void signOut() {
        try {
            t tokenSingle = this.authenticationRepository.obtainTokenFromConfiguration().a(10L, TimeUnit.SECONDS);
            if (tokenSingle != null) {
                c_2 cSubscriber = new c_2();
                tokenSingle.a(cSubscriber);
                cSubscriber.a();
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
