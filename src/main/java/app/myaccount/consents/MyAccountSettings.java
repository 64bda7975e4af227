/*
 * Immutable value that bundles the consent state, the selected country name and the callback that
 * receives row events. The row builders and click listeners read it. equals and hashCode cover all
 * three fields, and the callback is compared by its own equals, so two settings built with
 * different callback objects differ even when the data matches.
 */
package app.myaccount.consents;

import app.ui.helpers.Helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g0.j.b.Intrinsics;

public final class MyAccountSettings {
   public final ConsentsState consents;
   /**
    * An empty string means no country has been chosen; createDataLocationItem then shows the
    * not-yet-selected text.
    */
   public final String selectedCountry;
   /**
    * Receives every MyAccountEvent the rows emit, for example SignOutEvent.INSTANCE when sign-out
    * is tapped.
    */
   public final Function1<MyAccountConfigurationProvider.MyAccountEvent, Unit> onItemClickedCallback;

   public MyAccountSettings(ConsentsState consents, String selectedCountry, Function1<? super MyAccountConfigurationProvider.MyAccountEvent, Unit> onItemClickedCallback) {
      Intrinsics.d(consents, "consents");
      Intrinsics.d(selectedCountry, "selectedCountry");
      Intrinsics.d(onItemClickedCallback, "onItemClickedCallback");
      this.consents = consents;
      this.selectedCountry = selectedCountry;
      // The cast narrows the wildcard type. It holds for callers because the function is only ever
      // invoked with MyAccountEvent values.
      this.onItemClickedCallback = (Function1<MyAccountConfigurationProvider.MyAccountEvent, Unit>)onItemClickedCallback;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof MyAccountSettings) {
            MyAccountSettings other = (MyAccountSettings)o;
            if (Intrinsics.areEqual(this.consents, other.consents) && Intrinsics.areEqual((Object)this.selectedCountry, (Object)other.selectedCountry) && Intrinsics.areEqual(this.onItemClickedCallback, other.onItemClickedCallback)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      ConsentsState consents = this.consents;
      int callbackHash = 0;
      int consentsHash;
      if (consents != null) {
         consentsHash = consents.hashCode();
      } else {
         consentsHash = 0;
      }

      String selectedCountry = this.selectedCountry;
      int countryHash;
      if (selectedCountry != null) {
         countryHash = selectedCountry.hashCode();
      } else {
         countryHash = 0;
      }

      Function1<MyAccountConfigurationProvider.MyAccountEvent, Unit> callback = this.onItemClickedCallback;
      if (callback != null) {
         callbackHash = callback.hashCode();
      }

      return (consentsHash * 31 + countryHash) * 31 + callbackHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = Helpers.newBuilderFromString("MyAccountSettings(consents=");
      builder.append(this.consents);
      builder.append(", selectedCountry=");
      builder.append(this.selectedCountry);
      builder.append(", onItemClickedCallback=");
      builder.append(this.onItemClickedCallback);
      builder.append(")");
      return builder.toString();
   }
}
