package app.common;

import g0.j.b.e;

/** A wrapper type which encapsulates data in an Option monad. */
public abstract class Option<ValueType> {

  public Option() {}

  /** Returns the wrapped value, or null when there is none. */
  public ValueType get() {
    // None inherits this, so a missing value reads as null. Only Some overrides it.
    return null;
  }

  /** Wraps the given value; a null value gives {@link None}. */
  public static <T> Option<T> of(T data) {
    if (data != null) {
      return new Some<>(data);
    } else {
      return None.INSTANCE;
    }
  }

  /**
   * Constructor for subclasses; the argument is ignored.
   */
  public Option(e marker) {}
}
