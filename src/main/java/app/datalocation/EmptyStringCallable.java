/*
 * Supplies, through one shared instance, a Callable that returns the empty string on every call.
 */
package app.datalocation;

import java.util.concurrent.Callable;

public final class EmptyStringCallable<V> implements Callable {
   public static final EmptyStringCallable INSTANCE = new EmptyStringCallable();

   @Override
   public Object call() {
      return "";
   }
}
