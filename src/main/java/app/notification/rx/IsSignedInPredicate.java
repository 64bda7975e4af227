/*
 * Keeps a Pair only when its second component is Boolean true. That Boolean is unboxed on return,
 * so it must not be null.
 */
package app.notification.rx;

import e0.b.a0.j;
import g0.j.b.g;
import kotlin.Pair;

public final class IsSignedInPredicate<T> implements j {

  public static final IsSignedInPredicate INSTANCE = new IsSignedInPredicate<>();

  @Override
  public boolean test(Object o) {
    Pair pair = (Pair) o;
    g.d(pair, "<name for destructuring parameter 0>");
    Boolean isUserSignedIn = (Boolean) pair.component2();
    g.a(isUserSignedIn, "isUserSignedIn");
    return isUserSignedIn;
  }
}
