/*
 * Stateless predicate that passes only the RUNNING work state; a null state fails the test. One
 * shared instance is kept in a static field.
 */
package app.godzilla.sync;

import androidx.work.WorkInfo;

import io.reactivex.functions.Predicate;

public final class RunningStateFilter<T> implements Predicate<WorkInfo.State> {

  public static final RunningStateFilter instance = new RunningStateFilter<>();

  @Override
  public boolean test(WorkInfo.State state) {
    return state == WorkInfo.State.RUNNING;
  }
}
