package c.a.fitness;

/**
 * Read side of the same flag, as a current value or a stream.
 */
public interface FitnessState {
  boolean isEnabled();

  /**
   * Observes the enabled state, starting with the current value.
   */
  io.reactivex.Flowable<Boolean> observeEnabled();
}
