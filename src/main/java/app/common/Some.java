package app.common;

/** Wrapper for a non-null found value. */
public final class Some<ValueType> extends Option<ValueType> {

  public final ValueType value;

  @Override
  public ValueType get() {
    return value;
  }

  public Some(ValueType value) {
    // The value is not checked here. Option.of never passes null, but direct construction can.
    super(null);
    this.value = value;
  }
}
