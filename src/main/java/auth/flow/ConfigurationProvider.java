/*
 * Supplies the authentication configuration as a single asynchronous RxJava value.
 */
package auth.flow;

import app.auth2.AuthenticationConfiguration;

import io.reactivex.Single;

public interface ConfigurationProvider {
  Single<AuthenticationConfiguration> getConfiguration();
}
