/*
 * The hours ID, 2131820544, is set in the static block; minutes is 2131820545.
 */
package app.fitness;

public final class TimeResources {
  public static final int hours;

  public static final int minutes = 2131820545;

  static {
    hours = 2131820544;
  }
}
