/*
 * Takes a serial number and program id pair and returns a Maybe built from the device store's DAO
 * lookup. The lookup passes through a field extraction, then a filter and then a state mapping,
 * and the last two are bound to the same store.
 */
package app.lorranor.overview;

import app.lorranor.LorranorDeviceStore;
import app.lorranor.LorranorFieldExtractor;
import app.lorranor.LorranorIdFilter;
import app.lorranor.LorranorStateMapper;
import app.util.helpers.CommonHelpers;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the stored lorranor device for a serial number and program id, then turns it into a
 * band attenuation stream.
 */
public final class BandAttenuationLoader<T, R> implements Function {
    public final LorranorDependencies $this_currentProgramIdForSideAndDevice;

    public BandAttenuationLoader(LorranorDependencies lorranorDependencies) {
        this.$this_currentProgramIdForSideAndDevice = lorranorDependencies;
    }

    @Override
    public final Object apply(Object o) {
        // Component one must be a String and component two a Number; other types fail these casts
        // with ClassCastException.
        Pair pair = (Pair) o;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        String serialNumber = (String) pair.component1();
        // intValue truncates a non-integer Number, so 3.7 becomes program id 3.
        int programId = ((Number) pair.component2()).intValue();
        LorranorDeviceStore favouriteRepository = this.$this_currentProgramIdForSideAndDevice.favouriteRepository;
        // An empty lookup, or a device the filter rejects, leaves this Maybe empty, so nothing
        // reaches downstream for that pair.
        io.reactivex.Maybe bandAttenuation = CommonHelpers.findLorranorDevice(favouriteRepository.lorranorDao, serialNumber, programId)
                .map(LorranorFieldExtractor.INSTANCE)
                .filter(new LorranorIdFilter(favouriteRepository))
                .map(new LorranorStateMapper<>(favouriteRepository));
        Intrinsics.checkExpressionValueIsNotNull(bandAttenuation, "getLorranorDeviceFor(ser…itusId).bandAttenuation }");
        return bandAttenuation;
    }
}
