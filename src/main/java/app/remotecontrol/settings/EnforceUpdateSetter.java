/*
 * Persists a Boolean emitted by a stream under the "enforce_update" preference. This is the key
 * EnforceUpdateFlagLoader reads back with a false default.
 */
package app.remotecontrol.settings;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import c.a.cache.CachePreferences;
import app.util.helpers.CommonHelpers;
import io.reactivex.functions.Consumer;

public final class EnforceUpdateSetter<T> implements Consumer {
    public final RemoteControlCapabilityRepository repository;

    public EnforceUpdateSetter(RemoteControlCapabilityRepository remoteControlCapabilityRepository) {
        this.repository = remoteControlCapabilityRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Unboxing with booleanValue throws if the element is null, so the stream must emit a
        // non-null Boolean.
        Boolean bool = (Boolean) obj;
        CachePreferences cachePreferences = this.repository.ccsDataRepository;
        CommonHelpers.putBoolean(cachePreferences.preferences, "enforce_update", bool.booleanValue());
    }
}
