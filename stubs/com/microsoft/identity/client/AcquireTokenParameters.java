// Stand-in for the Microsoft identity client (MSAL, com.microsoft.identity.client:msal, not served): called members only.
package com.microsoft.identity.client;

import android.app.Activity;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AcquireTokenParameters {
    private final Activity activity;
    private final List<String> scopes;
    private final String authority;
    private final AuthenticationCallback callback;
    private final Prompt prompt;
    private final String loginHint;
    private final List<Pair<String, String>> extraQueryStringParameters;

    AcquireTokenParameters(Builder builder) {
        activity = builder.activity;
        scopes = builder.scopes;
        authority = builder.authority;
        callback = builder.callback;
        prompt = builder.prompt;
        loginHint = builder.loginHint;
        extraQueryStringParameters = builder.extraQueryStringParameters;
    }

    public Activity getActivity() {
        return activity;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public String getAuthority() {
        return authority;
    }

    public AuthenticationCallback getCallback() {
        return callback;
    }

    public Prompt getPrompt() {
        return prompt;
    }

    public String getLoginHint() {
        return loginHint;
    }

    public List<Pair<String, String>> getExtraQueryStringParameters() {
        return extraQueryStringParameters;
    }

    public static class Builder {
        private Activity activity;
        private List<String> scopes = Collections.emptyList();
        private String authority;
        private AuthenticationCallback callback;
        private Prompt prompt = Prompt.WHEN_REQUIRED;
        private String loginHint;
        private List<Pair<String, String>> extraQueryStringParameters = new ArrayList<>();

        public Builder startAuthorizationFromActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withScopes(List<String> scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder fromAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public Builder withCallback(AuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder withPrompt(Prompt prompt) {
            this.prompt = prompt;
            return this;
        }

        public Builder withLoginHint(String loginHint) {
            this.loginHint = loginHint;
            return this;
        }

        public Builder withAuthorizationQueryStringParameters(List<Pair<String, String>> parameters) {
            this.extraQueryStringParameters = parameters;
            return this;
        }

        public AcquireTokenParameters build() {
            return new AcquireTokenParameters(this);
        }
    }
}
