/*
 * Maps any input to the cached "enforce_update" preference, read with a false default. The stream
 * gets a Boolean it can use in place of a fresh value.
 */
package app.remotecontrol.settings;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import io.reactivex.functions.Function;

public final class EnforceUpdateFlagLoader<T, R> implements Function {
    public final RemoteControlCapabilityRepository repository;

    public EnforceUpdateFlagLoader(RemoteControlCapabilityRepository remoteControlCapabilityRepository) {
        this.repository = remoteControlCapabilityRepository;
    }

    /**
     * The argument is unused, and a key that was never set reads as false.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // on error, fall back to the cached flag
        return this.repository.ccsDataRepository.preferences.getBoolean("enforce_update", false);
    }
}
