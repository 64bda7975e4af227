/*
 * Chooses the messages API key once, at construction, from the backend environment subtype.
 * Production and staging each get their own key, while test and IP-port environments share a
 * third; any other subtype throws NoWhenBranchMatchedException. MessagesFetcher sends this key
 * with every request.
 */
package app.welrafen.data;

import app.backend.environment.BackendEnvironment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class InAppCommNetworkSettings {
    public final String apiKey;

    public InAppCommNetworkSettings(BackendEnvironment environment) {
        Intrinsics.checkParameterIsNotNull(environment, "environment");
        if (environment instanceof BackendEnvironment.ProdBackendEnvironment) {
            this.apiKey = "YOUR_API_KEY_1";
        } else if (environment instanceof BackendEnvironment.StagingBackendEnvironment) {
            this.apiKey = "YOUR_API_KEY_2";
        } else if ((environment instanceof BackendEnvironment.TestBackendEnvironment) || (environment instanceof BackendEnvironment.IpPortBackendEnvironment)) {
            this.apiKey = "YOUR_API_KEY_3";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
