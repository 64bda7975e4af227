/*
 * Extracts consentServiceUrl from a ConsentCapabilitySettings object and returns that field as is;
 * INSTANCE is the shared stateless copy.
 */
package app.network.state;

import app.consent.settings.ConsentCapabilitySettings;

import g0.j.b.g;

public final class ResponseBodyMapper<T, R> implements e0.b.a0.h<T, R> {
  public static final ResponseBodyMapper INSTANCE = new ResponseBodyMapper();

  @Override
  public Object apply(Object o) {
    ConsentCapabilitySettings it = (ConsentCapabilitySettings) o;
    g.d(it, "it");
    return it.consentServiceUrl;
  }
}
