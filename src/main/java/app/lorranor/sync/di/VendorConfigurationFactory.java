/*
 * Each get call takes a Context and a demo setup from its two providers, builds a new
 * HearingAidProfile through LorranorModule.provideVendorConfiguration, and returns it after
 * passing it through CommonHelpers.requireNonNullWithMessage. A demo setup with no programs yields
 * a profile with a null program map.
 */
package app.lorranor.sync.di;

import android.content.Context;

import app.hearingaid.DemoHearingAidSetup;
import app.util.helpers.CommonHelpers;
import app.connection.profile.HearingAidProfile;

public final class VendorConfigurationFactory implements d0.b.b {
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<DemoHearingAidSetup> demoConfigurationProvider;

    public VendorConfigurationFactory(f0.a.a<Context> contextProvider, f0.a.a<DemoHearingAidSetup> demoConfigurationProvider) {
        this.contextProvider = contextProvider;
        this.demoConfigurationProvider = demoConfigurationProvider;
    }

    @Override
    public Object get() {
        HearingAidProfile vendorInfo = LorranorModule.provideVendorConfiguration(this.contextProvider.get(), this.demoConfigurationProvider.get());
        CommonHelpers.requireNonNullWithMessage(vendorInfo, "Cannot return null from a non-@Nullable @Provides method");
        return vendorInfo;
    }
}
