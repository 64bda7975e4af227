/*
 * Supplies a new FavouritesInjector on each get call, created as an inner instance of the
 * questionnaire subcomponent held in owner.
 */
package app.di.component;

import javax.inject.Provider;

public class FavouritesFactory implements Provider {
  public final AppComponentImpl.QuestionnaireComponent owner;

  public FavouritesFactory(final AppComponentImpl.QuestionnaireComponent
      owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return owner.new FavouritesInjector();
  }
}
