/*
 * Passes only CountrySelection.FromSettings values whose isFromToken flag is true. Other
 * CountrySelection types give false, and non-CountrySelection input fails the cast.
 */
package app.datalocation;

import datalocation.state.CountrySelection;
import e0.b.a0.j;
import g0.j.b.g;

public final class FlaggedEventFilter<T> implements j {
   public static final FlaggedEventFilter INSTANCE = new FlaggedEventFilter();

   @Override
   public boolean test(Object o) {
      CountrySelection selection = (CountrySelection) o;
      g.d(selection, "it");
      return selection instanceof CountrySelection.FromSettings && ((CountrySelection.FromSettings) selection).isFromToken;
   }
}
