// Stand-in for the Microsoft identity client (MSAL, com.microsoft.identity.client:msal, not served): called members only.
package com.microsoft.identity.client;

import java.util.Collections;
import java.util.List;

public class AcquireTokenSilentParameters {
    private final IAccount account;
    private final List<String> scopes;
    private final String authority;
    private final SilentAuthenticationCallback callback;
    private final boolean forceRefresh;

    AcquireTokenSilentParameters(Builder builder) {
        account = builder.account;
        scopes = builder.scopes;
        authority = builder.authority;
        callback = builder.callback;
        forceRefresh = builder.forceRefresh;
    }

    public IAccount getAccount() {
        return account;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public String getAuthority() {
        return authority;
    }

    public SilentAuthenticationCallback getCallback() {
        return callback;
    }

    public boolean getForceRefresh() {
        return forceRefresh;
    }

    public static class Builder {
        private IAccount account;
        private List<String> scopes = Collections.emptyList();
        private String authority;
        private SilentAuthenticationCallback callback;
        private boolean forceRefresh;

        public Builder forAccount(IAccount account) {
            this.account = account;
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

        public Builder withCallback(SilentAuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder forceRefresh(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
            return this;
        }

        public AcquireTokenSilentParameters build() {
            return new AcquireTokenSilentParameters(this);
        }
    }
}
