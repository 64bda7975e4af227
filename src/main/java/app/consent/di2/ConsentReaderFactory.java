/*
 * Supplies the model from its provider as the consent reader. provideConsentReader returns its
 * argument, so the object returned is exactly the model the provider gave, and ignoring that
 * call's result changes nothing.
 */
package app.consent.di2;

import app.consent.DataLoggingConsentModel;

import app.util.helpers.CommonHelpers;

import d0.b.b;
import f0.a.a;

public final class ConsentReaderFactory implements b {
  public final a<DataLoggingConsentModel> modelProvider;

  public ConsentReaderFactory(a<DataLoggingConsentModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    DataLoggingConsentModel model = modelProvider.get();
    DataLoggingConsentModule.provideConsentReader(model);
    CommonHelpers.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
