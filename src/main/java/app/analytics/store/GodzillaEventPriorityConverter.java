package app.analytics.store;

import androidx.room.TypeConverter;

import com.ixtatix.domain.GodzillaEventPriority;

/**
 * This class converts a GodzillaEventPriority into an Int.
 */
public final class GodzillaEventPriorityConverter {
   /**
    * The column stores the int from getPriority(), not the enum name, so the stored number changes
    * if that value changes.
    */
   @TypeConverter
   public static final int priorityToInt(GodzillaEventPriority value) {
      g0.j.b.g.d(value, "value");
      return value.getPriority();
   }
}
