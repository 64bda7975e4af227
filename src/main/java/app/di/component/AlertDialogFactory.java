/*
 * Supplies a new AlertDialogInjector on each get call, built as an inner instance of the
 * data-location activity subcomponent held in owner.
 */
package app.di.component;

import javax.inject.Provider;

public class AlertDialogFactory implements Provider {
  public final AppComponentImpl.DataLocationActivitySubcomponent owner;

  public AlertDialogFactory(final AppComponentImpl.DataLocationActivitySubcomponent
      owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return owner.new AlertDialogInjector();
  }
}
