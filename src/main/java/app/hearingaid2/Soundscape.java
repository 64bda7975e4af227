/*
 * Base for named soundscapes; the marker argument is ignored.
 */
package app.hearingaid2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Soundscape {
  public final String name;
  
  public Soundscape(String name, DefaultConstructorMarker marker) {
    this.name = name;
  }
}
