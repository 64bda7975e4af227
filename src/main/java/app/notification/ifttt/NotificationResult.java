/*
 * Result type with one variant per kind of value: a count, a delay, a message, a hearing-aid
 * program, a plain int value, or nothing. Each nested final subclass stores its single payload in
 * a public final field that is set once in its constructor.
 */
package app.notification.ifttt;

import app.hearingaid.HearingAidProgram;

import g0.j.b.Intrinsics;

public abstract class NotificationResult {
  public NotificationResult() {
  }

  public static final class CountResult extends NotificationResult {
    public final int count;

    public CountResult(int count) {
      super();
      this.count = count;
    }
  }

  public static final class DelayResult extends NotificationResult {
    public final int delay;

    public DelayResult(int delay) {
      super();
      this.delay = delay;
    }
  }

  public static final class EmptyResult extends NotificationResult {
    /**
     * EmptyResult carries no data, so this shared instance can be reused. Its constructor is still
     * public and allows other instances, so an identity check against instance does not match
     * every EmptyResult.
     */
    public static final EmptyResult instance = new EmptyResult();

    public EmptyResult() {
      super();
    }
  }

  public static final class MessageResult extends NotificationResult {
    public final String message;

    public MessageResult(String message, int unusedFlags, int mask) {
      super();
      Intrinsics.d(message, "message");
      int flags = mask;
      if ((flags & 2) != 0) {
      }
      this.message = message;
    }
  }

  public static final class ProgramResult extends NotificationResult {
    public final HearingAidProgram program;

    public ProgramResult(HearingAidProgram program) {
      super();
      Intrinsics.d(program, "program");
      this.program = program;
    }
  }

  public static final class ValueResult extends NotificationResult {
    public final int value;

    public ValueResult(int value) {
      super();
      this.value = value;
    }
  }
}
