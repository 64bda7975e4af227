/*
 * Bundles, after null checks, the user-state reader, locale repository, data-location settings
 * repository and schedulers provider for the cache mappers; ClearCachedSettingsMapper and
 * ReadCachedSettingsMapper reach the settings cache through dataLocationSettingsRepository.
 */
package datalocation.interactor;

import app.locale.repository.LocaleRepository;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;
import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCacheDependencies {
    /**
     * Both cache mappers read this repository's settingsCache field, one to clear it and one to
     * observe it.
     */
    public final DataLocationSettingsRepository dataLocationSettingsRepository;
    public final LocaleRepository localeRepository;
    public final SchedulersProvider schedulersProvider;
    public final UserStateReader userStateProvider;

    public SettingsCacheDependencies(UserStateReader userStateReader, LocaleRepository localeRepository2, DataLocationSettingsRepository dataLocationSettingsRepository2, SchedulersProvider schedulersProvider2) {
        Intrinsics.checkParameterIsNotNull(userStateReader, "userStateProvider");
        Intrinsics.checkParameterIsNotNull(localeRepository2, "localeRepository");
        Intrinsics.checkParameterIsNotNull(dataLocationSettingsRepository2, "dataLocationSettingsRepository");
        Intrinsics.checkParameterIsNotNull(schedulersProvider2, "schedulersProvider");
        this.userStateProvider = userStateReader;
        this.localeRepository = localeRepository2;
        this.dataLocationSettingsRepository = dataLocationSettingsRepository2;
        this.schedulersProvider = schedulersProvider2;
    }
}
