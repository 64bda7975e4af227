/*
 * RxJava function that returns the modulationType of a LorranorFavourites. The shared instance
 * holds no state, so any stream can reuse it.
 */
package app.rx.mapping;

import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the modulation type of a given LorranorFavourites object
 */
public final class ModulationTypeMapper<T, R> implements Function<T, R> {
    @Override
    public Object apply(Object o) {
        // A non-favourite input fails here with ClassCastException before the null check runs.
        LorranorFavourites it = (LorranorFavourites) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.modulationType;
    }

    public static final ModulationTypeMapper<LorranorFavourites, NoiseVariantModulationEntity> instance = new ModulationTypeMapper<>();

}
