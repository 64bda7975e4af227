/*
 * Holds an immutable triple: an age in seconds, an event priority and a count limit. Equality and
 * hashing are based on these values, so two instances built from the same numbers compare and hash
 * alike. The constructor assigns each field once and nothing changes them afterwards. The
 * component accessors return the fields in declaration order.
 */
package app.analytics.store;

import com.ixtatix.domain.GodzillaEventPriority;

public final class ExpiredEventsConfiguration {
  public final long expiredTimeInSeconds;

  public final GodzillaEventPriority godzillaEventPriority;

  public final int eventsLimit;

  public ExpiredEventsConfiguration(long expiredTimeInSeconds,
      GodzillaEventPriority godzillaEventPriority, int eventsLimit) {
    g0.j.b.g.d(godzillaEventPriority, "godzillaEventPriority");
    this.expiredTimeInSeconds = expiredTimeInSeconds;
    this.godzillaEventPriority = godzillaEventPriority;
    this.eventsLimit = eventsLimit;
  }

  // Destructuring in declaration order (Kotlin data-class style): seconds, priority, limit.
  public final long component1() {
    return expiredTimeInSeconds;
  }

  public final GodzillaEventPriority component2() {
    return godzillaEventPriority;
  }

  public final int component3() {
    return eventsLimit;
  }

  /**
   * Equal only when all three fields match; an object of another type, or any mismatched field,
   * falls through to false.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ExpiredEventsConfiguration)) {
      return false;
    }
    ExpiredEventsConfiguration that = (ExpiredEventsConfiguration) obj;
    if (expiredTimeInSeconds == that.expiredTimeInSeconds) {
      if (g0.j.b.g.a(godzillaEventPriority, that.godzillaEventPriority)) {
        if (eventsLimit == that.eventsLimit) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Folds the three field hashes with multiplier 31, and a null priority counts as 0. For example,
   * seconds 5 and limit 10 with priority hash p give (5*31+p)*31+10 = 4815+31p.
   */
  public int hashCode() {
    return (Long.valueOf(expiredTimeInSeconds).hashCode() * 31 + (godzillaEventPriority != null ? godzillaEventPriority.hashCode() : 0)) * 31 + Integer.valueOf(eventsLimit).hashCode();
  }

  public String toString() {
    return "ExpiredEventsConfiguration(expiredTimeInSeconds=" + expiredTimeInSeconds + ", godzillaEventPriority=" + godzillaEventPriority + ", eventsLimit=" + eventsLimit + ')';
  }
}
