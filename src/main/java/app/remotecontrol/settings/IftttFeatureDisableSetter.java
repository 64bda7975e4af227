/*
 * Stores a Boolean stream element under the "ifttt_feature_disable" preference in the repository's
 * cache, in the same way as the other flag setters.
 */
package app.remotecontrol.settings;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import c.a.cache.CachePreferences;
import app.util.helpers.CommonHelpers;
import io.reactivex.functions.Consumer;

public final class IftttFeatureDisableSetter<T> implements Consumer {
    public final RemoteControlCapabilityRepository repository;

    public IftttFeatureDisableSetter(RemoteControlCapabilityRepository remoteControlCapabilityRepository) {
        this.repository = remoteControlCapabilityRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // A null element fails on booleanValue before the write, which leaves the stored flag
        // unchanged.
        Boolean bool = (Boolean) obj;
        CachePreferences cachePreferences = this.repository.ccsDataRepository;
        CommonHelpers.putBoolean(cachePreferences.preferences, "ifttt_feature_disable", bool.booleanValue());
    }
}
