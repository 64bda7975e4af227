/*
 * Dagger factory for TimeZoneFormat that takes no inputs and delegates to
 * ClinicModule.provideApiTimeZoneSettings, which builds a new instance per get(); the one
 * stateless INSTANCE is shared by all callers.
 */
package app.clinic.injection;

import app.clinic.data.TimeZoneFormat;

import dagger.internal.Factory;

public final class ApiTimeZoneSettingsFactory implements Factory {
    public static final ApiTimeZoneSettingsFactory INSTANCE = new ApiTimeZoneSettingsFactory();

    @Override
    public Object get() {
        TimeZoneFormat provideApiTimeZoneSettings = ClinicModule.provideApiTimeZoneSettings();
        c.h.a.b.e.m.m.a.a(provideApiTimeZoneSettings, "Cannot return null from a non-@Nullable @Provides method");
        return provideApiTimeZoneSettings;
    }
}
