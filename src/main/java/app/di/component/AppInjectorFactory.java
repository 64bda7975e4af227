/*
 * Returns a new AppInjector, created as an inner instance of the held AppComponentImpl, on every
 * get() call.
 */
package app.di.component;

public class AppInjectorFactory implements f0.a.a {
  public final AppComponentImpl module;

  public AppInjectorFactory(AppComponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return this.module.new AppInjector(null);
  }
}
