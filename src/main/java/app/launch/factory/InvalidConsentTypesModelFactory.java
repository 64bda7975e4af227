/*
 * Builds the InvalidConsentTypesModel from a ConsentValidnessMapper; the Intro, Auth and Consents
 * resolver factories each take this model type.
 */
package app.launch.factory;

import app.consent.model.ConsentValidnessMapper;
import app.consent3.InvalidConsentTypesModel;
import d0.b.b;
import f0.a.a;
import g0.j.b.g;

public final class InvalidConsentTypesModelFactory
  implements b {
  public final a<ConsentValidnessMapper> consentValidnessModelProvider;

  public InvalidConsentTypesModelFactory(
      a<ConsentValidnessMapper> consentValidnessModelProvider) {
    this.consentValidnessModelProvider = consentValidnessModelProvider;
  }

  /**
   * The mapper is fetched and wrapped in a new model on each call. It is the same mapper type that
   * AllConsentsValidEntryConditionFactory uses for the consent entry condition.
   */
  @Override
  public Object get() {
    ConsentValidnessMapper consentValidnessModel = consentValidnessModelProvider.get();
    g.d(consentValidnessModel, "consentValidnessModel");
    InvalidConsentTypesModel model = new InvalidConsentTypesModel(consentValidnessModel);
    c.h.a.b.e.m.m.a.a(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
