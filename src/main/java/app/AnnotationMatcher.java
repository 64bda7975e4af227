package app;

import c.h.d.a;
import c.h.d.b;

/**
 * Matches classes and fields that carry {@link FieldMarker}.
 */
public final class AnnotationMatcher implements a {
  /**
   * Holds no state, so one shared instance serves all callers.
   */
  public static final AnnotationMatcher INSTANCE = new AnnotationMatcher();

  @Override
  public boolean a(b field) {
    // A null argument gives false rather than throwing; both overloads behave this way.
    return (field != null ? field.a.getAnnotation(FieldMarker.class) : null) != null;
  }

  @Override
  public boolean a(Class<?> type) {
    return (type != null ? type.getAnnotation(FieldMarker.class) : null) != null;
  }
}
