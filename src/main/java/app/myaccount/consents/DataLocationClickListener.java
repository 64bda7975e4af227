/*
 * Click handler for the data-location settings row. On each click it first logs a UI action tagged
 * with the data-location trigger source and the user-settings screen. It then sends the shared
 * DataLocationNavigationEvent to the callback held by the MyAccountSettings it was built with.
 */
package app.myaccount.consents;

import android.view.View;

import app.hearing.logging.LoggingActionsKt;
import app.myaccount.consents.MyAccountConfigurationProvider.MyAccountEvent;

import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.events.UiActionEvent;

public final class DataLocationClickListener implements View.OnClickListener {
   public final MyAccountSettings settings;

   public DataLocationClickListener(MyAccountSettings settings) {
      this.settings = settings;
   }

   @Override
   public final void onClick(View view) {
      LoggingActionsKt.logUiAction(UiActionEvent.TriggerSource.DATALOCATION_NAVIGATE_FROM_SETTINGS, ScreenIdentifier.USER_SETTINGS);
      this.settings.onItemClickedCallback.invoke(MyAccountEvent.DataLocationNavigationEvent.INSTANCE);
   }
}
