/*
 * Supplies the model from its provider as the state changer. provideConsentStateChanger returns
 * its argument, so the object returned is that same model.
 */
package app.consent.di2;

import app.consent.DataLoggingConsentModel;

import app.util.helpers.CommonHelpers;

import d0.b.b;
import f0.a.a;

public final class ConsentStateChangerFactory implements b {
  public final a<DataLoggingConsentModel> modelProvider;

  public ConsentStateChangerFactory(a<DataLoggingConsentModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    DataLoggingConsentModel model = modelProvider.get();
    DataLoggingConsentModule.provideConsentStateChanger(model);
    CommonHelpers.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
