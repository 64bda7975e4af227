/*
 * Builds the ConsentEntryCondition that LoaderDestinationResolverFactory passes on as its
 * all-consents-valid check, from a ConsentValidnessMapper taken from the injected source.
 */
package app.launch.factory;

import app.consent.model.ConsentValidnessMapper;
import app.consent3.ConsentEntryCondition;
import d0.b.b;
import f0.a.a;
import g0.j.b.g;

public final class AllConsentsValidEntryConditionFactory
  implements b {
  public final a<ConsentValidnessMapper> consentValidnessModelProvider;

  public AllConsentsValidEntryConditionFactory(
      a<ConsentValidnessMapper> consentValidnessModelProvider) {
    this.consentValidnessModelProvider = consentValidnessModelProvider;
  }

  /**
   * Each call fetches the mapper again and constructs a new condition, so this factory caches no
   * instance.
   */
  @Override
  public Object get() {
    ConsentValidnessMapper consentValidnessModel = consentValidnessModelProvider.get();
    g.d(consentValidnessModel, "consentValidnessModel");
    ConsentEntryCondition condition = new ConsentEntryCondition(consentValidnessModel);
    c.h.a.b.e.m.m.a.a(condition, "Cannot return null from a non-@Nullable @Provides method");
    return condition;
  }
}
