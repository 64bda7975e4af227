/*
 * Gson exclusion strategy keyed on FieldMarker: a Gson built with it leaves any marked field out
 * of JSON in both directions.
 */
package app;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Matches classes and fields that carry {@link FieldMarker}.
 */
public final class AnnotationMatcher implements ExclusionStrategy {
  public static final AnnotationMatcher INSTANCE = new AnnotationMatcher();

  @Override
  public boolean shouldSkipField(FieldAttributes field) {
    // A null argument gives false, so nothing is skipped for it.
    return (field != null ? field.getAnnotation(FieldMarker.class) : null) != null;
  }

  @Override
  public boolean shouldSkipClass(Class<?> type) {
    return (type != null ? type.getAnnotation(FieldMarker.class) : null) != null;
  }
}
