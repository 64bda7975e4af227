package app.myaccount.consents;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountSettingsConfigurationProvider$createConsentItem$1;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountSettingsConfigurationProvider$createMarketingConsentItem$1;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountSettingsConfigurationProvider$createPrivacyPolicyItem$1;

import settings.navigation.SettingItem;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Builds the My Account setting items, choosing the layout by region. The region is checked on
 * every call, not once per instance.
 */
public final class ConsentItemsCallable<V> implements Callable {
    public final MyAccountConfigurationProvider dependencies;
    public final MyAccountSettings $settings;

    public ConsentItemsCallable(MyAccountConfigurationProvider myAccountConfigurationProvider, MyAccountSettings myAccountSettings) {
        this.dependencies = myAccountConfigurationProvider;
        this.$settings = myAccountSettings;
    }

    @Override
    public Object call() {
        List list;
        // GDPR regions get separate privacy policy and marketing switches. Other regions get one
        // combined consent switch.
        if (this.dependencies.regionProvider.isGdprRegion()) {
            SettingItem[] items = new SettingItem[4];
            String string3 = this.dependencies.contextHolder.context.getString(R.string.settings_myaccount_privacypolicy_label);
            MyAccountSettingsConfigurationProvider$createPrivacyPolicyItem$1 privacyPolicyItemAction = new MyAccountSettingsConfigurationProvider$createPrivacyPolicyItem$1(this.$settings);
            GdprConsentToggleListener gdprConsentToggleListener = new GdprConsentToggleListener(this.$settings);
            SettingItem SwitchItem2 = new SettingItem.SwitchItem(string3, null, 0, privacyPolicyItemAction, gdprConsentToggleListener, 6);
            // The sort keys are 3 for privacy policy and 2 for marketing, and the combined consent
            // switch below uses 1. Keep them distinct when adding items.
            SwitchItem2.sortKey = 3L;
            items[0] = SwitchItem2;
            String string4 = this.dependencies.contextHolder.context.getString(R.string.settings_myaccount_marketing_consent_label);
            MyAccountSettingsConfigurationProvider$createMarketingConsentItem$1 marketingConsentItemAction = new MyAccountSettingsConfigurationProvider$createMarketingConsentItem$1(this.$settings);
            MarketingToggleListener marketingToggleListener = new MarketingToggleListener(this.$settings);
            SettingItem SwitchItem4 = new SettingItem.SwitchItem(string4, null, 0, marketingConsentItemAction, marketingToggleListener, 6);
            SwitchItem4.sortKey = 2L;
            items[1] = SwitchItem4;
            // Both branches end with the same two provider items, placed after the consent
            // switches.
            items[2] = this.dependencies.createFirstItem(this.$settings);
            items[3] = this.dependencies.createSecondItem(this.$settings);
            list = e0.b.b0.i.b.d(items);
        } else {
            // Three items here against four in the GDPR branch, because one switch replaces two.
            SettingItem[] items = new SettingItem[3];
            String string5 = this.dependencies.contextHolder.context.getString(R.string.settings_myaccount_consent_label);
            MyAccountSettingsConfigurationProvider$createConsentItem$1 consentItemAction = new MyAccountSettingsConfigurationProvider$createConsentItem$1(this.$settings);
            GdprToggleListener gdprToggleListener = new GdprToggleListener(this.$settings);
            SettingItem SwitchItem6 = new SettingItem.SwitchItem(string5, null, 0, consentItemAction, gdprToggleListener, 6);
            SwitchItem6.sortKey = 1L;
            items[0] = SwitchItem6;
            items[1] = this.dependencies.createFirstItem(this.$settings);
            items[2] = this.dependencies.createSecondItem(this.$settings);
            list = e0.b.b0.i.b.d(items);
        }
        return list;
    }
}
