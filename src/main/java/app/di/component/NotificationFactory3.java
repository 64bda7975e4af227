/*
 * Supplies a new NotificationInjector on each get call, created as an inner instance of the
 * questionnaire subcomponent held in owner.
 */
package app.di.component;

import javax.inject.Provider;

public class NotificationFactory3 implements Provider {
  public final AppComponentImpl.QuestionnaireComponent owner;

  public NotificationFactory3(final AppComponentImpl.QuestionnaireComponent owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return owner.new NotificationInjector();
  }
}
