package auth.flow;

import app.auth2.AuthenticationConfiguration;

import e0.b.t;

/**
 * Supplies the authentication configuration that the library subscribes to.
 */
public interface ConfigurationProvider {
  t<AuthenticationConfiguration> getConfiguration();
}
