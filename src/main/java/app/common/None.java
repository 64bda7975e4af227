package app.common;

/** Represents a missing value as an object. */
public final class None extends Option {

  /**
   * Option.of returns this shared instance for every null value.
   */
  public static final None INSTANCE = new None();
  public None() {
    super(null);
  }
}
