package app.consent2;

/**
 * Provides arguments to subscribers to pass into callback methods.
 *
 * This is useful where the functionality is being shared between views but the arguments need
 * to change either based on the view that's using a particular callback or due to them changing.
 *
 * @param <ArgumentsType> the arguments that the view provided to perform an action.
 */
public interface ArgumentsProvider<ArgumentsType> {

  /** Returns the arguments that the view provided to perform an action. */
  ArgumentsType getArguments2();
}
