package app.common;

import app.ui.helpers.Helpers;
import g0.j.a.l;
import g0.j.b.e;
import g0.j.b.g;

import kotlin.NoWhenBranchMatchedException;

/**
 * A helper object for managing successful and failure cases.
 * */
public abstract class Result2<T> {

  public Result2() {}

  public Result2(e marker) {}

  /**
   * A function which allows returning data from either the success or failure case
   * of a Result2 object.
   *
   * @param fnS contains a function which will return the data from the success case or
   *     handle the success case in some way.
   * @param fnF contains a function which will return the data from the failure case or
   *     handle the failure case in some way.
   * */
  public final <R> R fold(
      l<? super T, ? extends R> fnS,
      l<? super Throwable, ? extends R> fnF
  ) {
    g.d(fnS, "fnS");
    g.d(fnF, "fnF");
    Result2<T> result2 = this;
    // Exactly one of the two functions runs, and its result is returned.
    if (result2 instanceof Success) {
      return fnS.invoke(((Success<T>) result2).value);
    } else if (result2 instanceof Failure) {
      return fnF.invoke(((Failure) result2).throwable);
    } else {
      // Reached only for a subclass other than Success or Failure.
      throw new NoWhenBranchMatchedException();
    }
  }

  /** Returns the data from a successful Result2, else throws an exception from a failure case. */
  public final T getOrThrow() {
    Result2<T> result2 = this;
    if (result2 instanceof Success) {
      return ((Success<T>) result2).value;
    } else if (result2 instanceof Failure) {
      // sneakyThrow always throws the stored throwable itself, checked exceptions included, so the
      // outer throw never runs. It only satisfies the compiler.
      throw Result2.<RuntimeException>sneakyThrow(((Failure) result2).throwable);
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }

  /** Throws the given throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    // E is erased, so the cast checks nothing and the throwable keeps its real type.
    throw (E) thrown;
  }

  /**
   * The success case of a Result2 object.
   * value contains either null or generic data that's returned in a successful result.
   * */
  public static final class Success<T> extends Result2<T> {
    /**
     * May be null. hashCode maps a null value to 0.
     */
    public final T value;

    public Success(T value) {
      super(null);
      this.value = value;
    }

    public boolean equals(Object second) {
      if (this != second) {
        return second instanceof Success && g.a(value, ((Success) second).value);
      } else {
        return true;
      }
    }

    public int hashCode() {
      final T thisValue = value;
      // A null value hashes to 0, matching equals for two null values.
      return (thisValue != null ? thisValue.hashCode() : 0);
    }

    public String toString() {
      return Helpers.newBuilderFromString("Success(data=").append(value).append(")").toString();
    }
  }

  /**
   * The error case of a Result2 object.
   * throwable contains the exception to be thrown in the case of a getOrThrow call.
   * */
  public static final class Failure extends Result2 {
    /**
     * Extends raw Result2, so one Failure can stand for a failed Result2 of any T.
     */
    public final Throwable throwable;

    public Failure(Throwable throwable) {
      super(null);
      g.d(throwable, "throwable");
      this.throwable = throwable;
    }

    public boolean equals(Object second) {
      // super.equals is identity, so the same instance is equal even before the throwables are
      // compared.
      return super.equals(second) || (second != null && (second instanceof Failure) &&
          g.a(this.throwable, ((Failure) second).throwable));
    }

    public int hashCode() {
      final Throwable thisThrowable = this.throwable;
      return (thisThrowable != null ? thisThrowable.hashCode() : 0);
    }

    public String toString() {
      return Helpers.newBuilderFromString("Failure(throwable=").append(throwable).append(")").
          toString();
    }
  }
}
