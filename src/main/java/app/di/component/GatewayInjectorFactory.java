/*
 * Returns a new GatewayInjector, created as an inner instance of the held MainSubcomponentImpl, on
 * every get() call.
 */
package app.di.component;

public class GatewayInjectorFactory implements f0.a.a {
  public final AppComponentImpl.MainSubcomponentImpl module;

  public GatewayInjectorFactory(AppComponentImpl.MainSubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return this.module.new GatewayInjector(null);
  }
}
