/*
 * Builds the My Account settings items when called, binding every switch to one MyAccountSettings
 * so that toggles report back through its click callback. With marketing support on, it yields
 * four items: a privacy policy switch, a marketing switch, the data location item and the sign-out
 * item. Otherwise it yields three: one combined consent switch, data location and sign-out. Labels
 * are read from string resources at call time, and the data location and sign-out items come from
 * the configuration provider.
 */
package app.myaccount.consents;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.ConsentItemEnabledCheck;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MarketingConsentItemEnabledCheck;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.PrivacyPolicyItemEnabledCheck;

import settings.navigation.SettingItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class ConsentItemsCallable<V> implements Callable {
    public final MyAccountConfigurationProvider dependencies;
    /**
     * Settings shared by every enabled check and listener created in call; a new instance arrives
     * with each mapping done by SettingsToItemsFunction.
     */
    public final MyAccountSettings $settings;

    public ConsentItemsCallable(MyAccountConfigurationProvider myAccountConfigurationProvider, MyAccountSettings myAccountSettings) {
        this.dependencies = myAccountConfigurationProvider;
        this.$settings = myAccountSettings;
    }

    @Override
    public Object call() {
        List list;
        // Builds with marketing consent get separate privacy policy and marketing switches. Others get one
        // combined consent switch.
        if (com.core.app.BuildConfig.MARKETING_IS_SUPPORTED) {
            SettingItem[] items = new SettingItem[4];
            String string3 = this.dependencies.myAccountStringsProvider.context.getString(R.string.settings_myaccount_privacypolicy_label);
            PrivacyPolicyItemEnabledCheck privacyPolicyItemAction = new PrivacyPolicyItemEnabledCheck(this.$settings);
            GdprConsentToggleListener gdprConsentToggleListener = new GdprConsentToggleListener(this.$settings);
            // The check object and the listener are both built on the same settings object.
            SettingItem SwitchItem2 = new SettingItem.SwitchItem(string3, null, 0, privacyPolicyItemAction, gdprConsentToggleListener, 6);
            // Each switch gets its own sortKey: privacy policy 3, marketing 2, combined consent 1.
            SwitchItem2.sortKey = 3L;
            items[0] = SwitchItem2;
            String string4 = this.dependencies.myAccountStringsProvider.context.getString(R.string.settings_myaccount_marketing_consent_label);
            MarketingConsentItemEnabledCheck marketingConsentItemAction = new MarketingConsentItemEnabledCheck(this.$settings);
            MarketingToggleListener marketingToggleListener = new MarketingToggleListener(this.$settings);
            SettingItem SwitchItem4 = new SettingItem.SwitchItem(string4, null, 0, marketingConsentItemAction, marketingToggleListener, 6);
            SwitchItem4.sortKey = 2L;
            items[1] = SwitchItem4;
            // Both branches end with data location and then sign-out, in this order, each built by
            // the provider from the same settings.
            items[2] = this.dependencies.createDataLocationItem(this.$settings);
            items[3] = this.dependencies.createSignOutItem(this.$settings);
            list = e0.b.b0.i.b.d(items);
        } else {
            SettingItem[] items = new SettingItem[3];
            String string5 = this.dependencies.myAccountStringsProvider.context.getString(R.string.settings_myaccount_consent_label);
            ConsentItemEnabledCheck consentItemAction = new ConsentItemEnabledCheck(this.$settings);
            // The combined switch uses GdprToggleListener, which sends the same
            // ConsentChangedEvent as the privacy policy switch's listener.
            GdprToggleListener gdprToggleListener = new GdprToggleListener(this.$settings);
            SettingItem SwitchItem6 = new SettingItem.SwitchItem(string5, null, 0, consentItemAction, gdprToggleListener, 6);
            SwitchItem6.sortKey = 1L;
            items[0] = SwitchItem6;
            items[1] = this.dependencies.createDataLocationItem(this.$settings);
            items[2] = this.dependencies.createSignOutItem(this.$settings);
            list = e0.b.b0.i.b.d(items);
        }
        return list;
    }
}
