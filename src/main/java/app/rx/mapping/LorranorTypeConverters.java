/*
 * Room type converters that read enum columns back from their stored text by exact constant name,
 * for favourite type, side and modulation. Each uses the enum's valueOf, so text that matches no
 * constant throws IllegalArgumentException, and a null column fails the null check first.
 */
package app.rx.mapping;

import androidx.room.TypeConverter;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import com.ixtatix.remotecontrol.repository.lorranor.FavouriteType;

import kotlin.jvm.internal.Intrinsics;

public final class LorranorTypeConverters {
    @TypeConverter
    public final FavouriteType toFavouriteType(String favouriteTypeString) {
        Intrinsics.checkParameterIsNotNull(favouriteTypeString, "favouriteTypeString");
        // valueOf parses the same names that the DAO's 'DEFAULT' and 'USER' filters compare
        // against in the type column.
        return FavouriteType.valueOf(favouriteTypeString);
    }

    @TypeConverter
    public final Side toSide(String sideString) {
        Intrinsics.checkParameterIsNotNull(sideString, "sideString");
        return Side.valueOf(sideString);
    }

    @TypeConverter
    public final NoiseVariantModulationEntity toNoiseVariantModulation(String noiseVariantModulationEntityString) {
        Intrinsics.checkParameterIsNotNull(noiseVariantModulationEntityString, "noiseVariantModulationEntityString");
        return NoiseVariantModulationEntity.valueOf(noiseVariantModulationEntityString);
    }
}
