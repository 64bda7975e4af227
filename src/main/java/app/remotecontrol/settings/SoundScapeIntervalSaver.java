/*
 * Unwraps an Option holding the soundscape update interval and stores it under
 * "sound_scape_update_interval_seconds". It writes -1 when the Option yields null, and
 * ConfigValueMapper produces Options of this shape.
 */
package app.remotecontrol.settings;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import app.common.Option;
import c.a.cache.CachePreferences;
import app.util.helpers.CommonHelpers;
import io.reactivex.functions.Consumer;

public final class SoundScapeIntervalSaver<T> implements Consumer {
    public final RemoteControlCapabilityRepository repository;

    public SoundScapeIntervalSaver(RemoteControlCapabilityRepository remoteControlCapabilityRepository) {
        this.repository = remoteControlCapabilityRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        CachePreferences cachePreferences = this.repository.ccsDataRepository;
        // For example, an Option of 30 stores 30, while an Option whose get returns null stores
        // -1. This keeps an absent interval distinct from a real interval of zero.
        Integer num = (Integer) ((Option) obj).get();
        CommonHelpers.putInt(cachePreferences.preferences, "sound_scape_update_interval_seconds", num != null ? num.intValue() : -1);
    }
}
