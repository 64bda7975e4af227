/*
 * Stateless source of the BaseUrlInterceptor: get() calls
 * NetworkModuleKt.createHostSelectionInterceptor each time, so the shared INSTANCE carries no
 * state of its own.
 */
package app.di.component;

import app.network.BaseUrlInterceptor;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final  class ResourceModuleFactory implements Factory<BaseUrlInterceptor> {
  public static final ResourceModuleFactory INSTANCE = new ResourceModuleFactory();

  @Override
  public BaseUrlInterceptor get() {
    BaseUrlInterceptor instance = NetworkModuleKt.createHostSelectionInterceptor();
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
