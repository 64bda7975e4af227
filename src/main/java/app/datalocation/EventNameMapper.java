/*
 * Turns each CountrySelection passed to apply into its country's name; input of any other type
 * fails the cast.
 */
package app.datalocation;

import datalocation.state.CountrySelection;
import e0.b.a0.h;
import g0.j.b.g;

public final class EventNameMapper<T, R> implements h<T, R> {
   public static final EventNameMapper INSTANCE = new EventNameMapper();

   @Override
   public Object apply(Object o) {
      CountrySelection selection = (CountrySelection) o;
      g.d(selection, "it");
      return selection.getCountry().getName();
   }
}
