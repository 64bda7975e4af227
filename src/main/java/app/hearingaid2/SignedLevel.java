/*
 * An int-valued level with three subtypes: PositiveLevel holds 1, NegativeLevel holds -1 and
 * CustomLevel holds any given value.
 */
package app.hearingaid2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SignedLevel {
  public final int value;
  
  public SignedLevel(int value, DefaultConstructorMarker marker) {
    this.value = value;
  }
  
  public static final class PositiveLevel extends SignedLevel {
    /**
     * A shared instance. Because the constructor is public and SignedLevel does not override
     * equals, other instances can exist, so compare value rather than references.
     */
    public static final SignedLevel.PositiveLevel INSTANCE = new SignedLevel.PositiveLevel();
    
    public PositiveLevel() {
      super(1, (DefaultConstructorMarker) null);
    }
  }
  
  public static final class NegativeLevel extends SignedLevel {
    public static final SignedLevel.NegativeLevel INSTANCE = new SignedLevel.NegativeLevel();
    
    public NegativeLevel() {
      super(-1, (DefaultConstructorMarker) null);
    }
  }
  
  public static final class CustomLevel extends SignedLevel {
    public CustomLevel(int value) {
      super(value, (DefaultConstructorMarker) null);
    }
  }
}
