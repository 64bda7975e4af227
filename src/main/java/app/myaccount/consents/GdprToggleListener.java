/*
 * Forwards each switch change as a ConsentChangedEvent with the new checked state to the settings
 * callback, the same event GdprConsentToggleListener sends.
 */
package app.myaccount.consents;

import android.widget.CompoundButton;

public final class GdprToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MyAccountSettings settings;

    public GdprToggleListener(MyAccountSettings myAccountSettings) {
        this.settings = myAccountSettings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.settings.onItemClickedCallback.invoke(new MyAccountConfigurationProvider.MyAccountEvent.ConsentChangedEvent(z));
    }
}
