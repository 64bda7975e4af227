/*
 * Sends a MarketingConsentChangedEvent, not the ConsentChangedEvent the GDPR switches send, so the
 * callback can tell the marketing switch apart, carrying the new checked state.
 */
package app.myaccount.consents;

import android.widget.CompoundButton;

public final class MarketingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MyAccountSettings settings;

    public MarketingToggleListener(MyAccountSettings myAccountSettings) {
        this.settings = myAccountSettings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.settings.onItemClickedCallback.invoke(new MyAccountConfigurationProvider.MyAccountEvent.MarketingConsentChangedEvent(z));
    }
}
