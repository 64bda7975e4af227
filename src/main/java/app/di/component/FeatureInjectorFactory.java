/*
 * Returns a new FeatureInjector, created as an inner instance of the held MainSubcomponentImpl, on
 * every get() call.
 */
package app.di.component;

public class FeatureInjectorFactory implements f0.a.a {
  public final AppComponentImpl.MainSubcomponentImpl module;

  public FeatureInjectorFactory(AppComponentImpl.MainSubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return this.module.new FeatureInjector(null);
  }
}
