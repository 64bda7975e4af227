/*
 * Builds the data-location and sign-out rows for the account settings list, and defines the events
 * those rows emit. Row text comes from the Context inside the ContextHolder. Each row gets a click
 * listener that wraps the same MyAccountSettings, so taps reach its onItemClickedCallback as a
 * MyAccountEvent. The two navigation events are single shared instances, while the two consent
 * events carry a checked flag and compare by value.
 */
package app.myaccount.consents;

import app.build.BuildConfig;
import settings.navigation.SettingItem;
import app.ui.helpers.Helpers;

import com.weldefen.remotecontrol.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

public final class MyAccountConfigurationProvider {
   public final ContextHolder myAccountStringsProvider;
   public final BuildConfig buildConfig;

   public MyAccountConfigurationProvider(ContextHolder myAccountStringsProvider, BuildConfig buildConfig) {
      Intrinsics.d(myAccountStringsProvider, "myAccountStringsProvider");
      Intrinsics.d(buildConfig, "buildConfig");
      this.myAccountStringsProvider = myAccountStringsProvider;
      this.buildConfig = buildConfig;
   }

   /**
    * The label is a fixed string resource. The subtitle is the selected country name, or the
    * not-yet-selected resource string when selectedCountry is empty. For example, "Germany"
    * becomes the subtitle unchanged, while "" yields the placeholder text.
    */
   public final SettingItem.ButtonItem createDataLocationItem(MyAccountSettings settings) {
      String label = this.myAccountStringsProvider.context.getString(R.string.settings_myaccount_datalocation_label);
      Intrinsics.a(label, "context.getString(R.stri…count_datalocation_label)");
      String country = settings.selectedCountry;
      boolean hasCountry = false;
      String subtitle;
      // Only the length is tested, so any non-empty string, even one of spaces, counts as a
      // selection.
      if (country.length() > 0) {
         hasCountry = true;
      }

      // An empty country means none has been selected yet
      if (!hasCountry) {
         // Mapping the empty case to null lets the single null check below choose between the
         // country and the placeholder.
         country = null;
      }

      if (country != null) {
         subtitle = country;
      } else {
         subtitle = this.myAccountStringsProvider.context.getString(R.string.settings_myaccount_datalocation_subtitle_notyetselected);
         Intrinsics.a(subtitle, "context.getString(R.stri…_subtitle_notyetselected)");
      }

      // A new DataLocationClickListener captures the same settings, so this row's taps log and
      // then reach settings.onItemClickedCallback.
      SettingItem.ButtonItem item = new SettingItem.ButtonItem(label, subtitle, 0, new DataLocationClickListener(settings), null, 20);
      // This row's sortKey is 5 and the sign-out row's is 4, so the two rows carry distinct keys.
      item.sortKey = 5L;
      return item;
   }

   /**
    * Label text comes from a string resource and the icon is the logout drawable. A tap goes
    * through SignOutClickListener and sends SignOutEvent.INSTANCE to the same settings callback,
    * without logging.
    */
   public final SettingItem.ActionItem createSignOutItem(MyAccountSettings settings) {
      String label = this.myAccountStringsProvider.context.getString(R.string.ifttt_signout);
      Intrinsics.a(label, "context.getString(R.string.ifttt_signout)");
      SettingItem.ActionItem item = new SettingItem.ActionItem(label, null, R.drawable.ic_logout, new SignOutClickListener(settings), null, 18);
      item.sortKey = 4L;
      return item;
   }

   /**
    * Common base for everything the account rows report through onItemClickedCallback; receivers
    * tell the kinds apart by subclass.
    */
   public static abstract class MyAccountEvent {
      public MyAccountEvent() {
      }

      /**
       * Subclasses call this with null. It ignores the marker and just delegates to the
       * no-argument constructor.
       */
      public MyAccountEvent(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Carries no data, so the static initializer creates one INSTANCE, and
       * DataLocationClickListener sends that same object on every click.
       */
      public static final class DataLocationNavigationEvent extends MyAccountConfigurationProvider.MyAccountEvent {
         public static final DataLocationNavigationEvent INSTANCE;

         static {
            DataLocationNavigationEvent event = new DataLocationNavigationEvent();
            INSTANCE = event;
         }

         public DataLocationNavigationEvent() {
            super(null);
         }
      }

      /**
       * Carries no data; SignOutClickListener sends this one INSTANCE on every click.
       */
      public static final class SignOutEvent extends MyAccountConfigurationProvider.MyAccountEvent {
         public static final SignOutEvent INSTANCE;

         static {
            SignOutEvent event = new SignOutEvent();
            INSTANCE = event;
         }

         public SignOutEvent() {
            super(null);
         }
      }

      /**
       * Carries the new checked state of the consent toggle. Two events with the same flag are
       * equal and hash alike.
       */
      public static final class ConsentChangedEvent extends MyAccountConfigurationProvider.MyAccountEvent {
         public final boolean isChecked;

         public ConsentChangedEvent(boolean isChecked) {
            super(null);
            this.isChecked = isChecked;
         }

         @Override
         public boolean equals(Object o) {
            if (this != o) {
               if (o instanceof MyAccountConfigurationProvider.MyAccountEvent.ConsentChangedEvent) {
                  boolean checked = this.isChecked;
                  MyAccountConfigurationProvider.MyAccountEvent.ConsentChangedEvent other = (MyAccountConfigurationProvider.MyAccountEvent.ConsentChangedEvent)o;
                  if (checked == other.isChecked) {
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
            boolean checked = this.isChecked;
            int hash = checked ? 1 : 0;
            if (checked) {
               hash = 1;
            }

            return hash;
         }

         @Override
         public String toString() {
            return Helpers.appendBooleanAndString(Helpers.newBuilderFromString("Consent(isChecked="), this.isChecked, ")");
         }
      }

      /**
       * Same shape as ConsentChangedEvent but a separate type for the marketing consent toggle.
       * Because equals checks the exact class, the two event kinds never compare equal.
       */
      public static final class MarketingConsentChangedEvent extends MyAccountConfigurationProvider.MyAccountEvent {
         public final boolean isChecked;

         public MarketingConsentChangedEvent(boolean isChecked) {
            super(null);
            this.isChecked = isChecked;
         }

         @Override
         public boolean equals(Object o) {
            if (this != o) {
               if (o instanceof MyAccountConfigurationProvider.MyAccountEvent.MarketingConsentChangedEvent) {
                  boolean checked = this.isChecked;
                  MyAccountConfigurationProvider.MyAccountEvent.MarketingConsentChangedEvent other = (MyAccountConfigurationProvider.MyAccountEvent.MarketingConsentChangedEvent)o;
                  if (checked == other.isChecked) {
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
            boolean checked = this.isChecked;
            int hash = checked ? 1 : 0;
            if (checked) {
               hash = 1;
            }

            return hash;
         }

         @Override
         public String toString() {
            return Helpers.appendBooleanAndString(Helpers.newBuilderFromString("MarketingConsent(isChecked="), this.isChecked, ")");
         }
      }
   }
}
