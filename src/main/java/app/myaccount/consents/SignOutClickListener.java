/*
 * On each click, sends the shared SignOutEvent.INSTANCE to the callback in the MyAccountSettings
 * given at construction. Unlike the data-location listener, it logs nothing.
 */
package app.myaccount.consents;

import android.view.View;

import app.myaccount.consents.MyAccountConfigurationProvider.MyAccountEvent;

public final class SignOutClickListener implements View.OnClickListener {
   public final MyAccountSettings settings;

   public SignOutClickListener(MyAccountSettings settings) {
      this.settings = settings;
   }

   @Override
   public final void onClick(View view) {
      this.settings.onItemClickedCallback.invoke(MyAccountEvent.SignOutEvent.INSTANCE);
   }
}
