/*
 * When the switch changes, sends a ConsentChangedEvent with the new checked state to the settings'
 * item click callback; the button itself is not inspected.
 */
package app.myaccount.consents;

import android.widget.CompoundButton;

public final class GdprConsentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MyAccountSettings settings;

    public GdprConsentToggleListener(MyAccountSettings myAccountSettings) {
        this.settings = myAccountSettings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.settings.onItemClickedCallback.invoke(new MyAccountConfigurationProvider.MyAccountEvent.ConsentChangedEvent(z));
    }
}
