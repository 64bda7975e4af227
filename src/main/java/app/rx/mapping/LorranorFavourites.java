package app.rx.mapping;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.ui.helpers.Helpers;
import app.hearingaid2.BandAttenuationEntity;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import com.ixtatix.remotecontrol.repository.lorranor.FavouriteType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One saved set of lorranor settings. It is linked to devices only through favourite_device_join,
 * not by a column here.
 */
@Entity(tableName = "lorranor_favourites")
public final class LorranorFavourites {

    public final String favouriteName;
    public final int volume;
    public final boolean isMuted;
    public final com.ixtatix.domain.Side side;
    @Embedded
    public final BandAttenuationEntity bandAttenuation;
    public final boolean isModulationEnabled;
    public final NoiseVariantModulationEntity modulationType;
    /**
     * Stored as text through LorranorTypeConverters. The DAO queries filter on 'DEFAULT' and
     * 'USER', so each favourite is found by exactly one of them.
     */
    public final FavouriteType type;
    /**
     * Local primary key
     */
    @PrimaryKey(autoGenerate = true)
    public final long id;
    /**
     * Set to the current clock time in milliseconds when the masked constructor's 0x200 bit is
     * set; otherwise it holds whatever the caller passed.
     */
    public final long time;

    public LorranorFavourites(String favouriteName, int volume, boolean isMuted, Side side,
                              BandAttenuationEntity bandAttenuation, boolean isModulationEnabled,
                              NoiseVariantModulationEntity modulationType, FavouriteType type,
                              long id, long time) {
        Intrinsics.checkParameterIsNotNull(favouriteName, "favouriteName");
        Intrinsics.checkParameterIsNotNull(side, "side");
        Intrinsics.checkParameterIsNotNull(bandAttenuation, "bandAttenuation");
        Intrinsics.checkParameterIsNotNull(modulationType, "modulationType");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.favouriteName = favouriteName;
        this.volume = volume;
        this.isMuted = isMuted;
        this.side = side;
        this.bandAttenuation = bandAttenuation;
        this.isModulationEnabled = isModulationEnabled;
        this.modulationType = modulationType;
        this.type = type;
        // With autoGenerate on a primitive long key, an id of 0 tells Room to assign a new id on
        // insert; insertFavourite returns that id.
        this.id = id;
        this.time = time;
    }

    public LorranorFavourites(String favouriteName, int volume, boolean isMuted, Side side,
                              BandAttenuationEntity bandAttenuation, boolean isModulationEnabled,
                              NoiseVariantModulationEntity modulationType, FavouriteType type,
                              long id, long time, int i) {
        // Bit 0x100 forces id to 0 so Room generates the key, and bit 0x200 stamps the current
        // time. E.g. mask 768 is 0x300 and sets both; bits below 0x100 have no effect in this
        // constructor.
        this(favouriteName, volume, isMuted, side, bandAttenuation, isModulationEnabled,
                modulationType, type, (i & 0x100) != 0 ? 0L : id, (i & 0x200) != 0 ? System.currentTimeMillis() : time);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LorranorFavourites)) {
            return false;
        } else {
            LorranorFavourites other = (LorranorFavourites) o;
            return Intrinsics.areEqual(this.favouriteName, other.favouriteName)
            && this.volume == other.volume
            && this.isMuted == other.isMuted
            && Intrinsics.areEqual(this.side, other.side)
            && Intrinsics.areEqual(this.bandAttenuation, other.bandAttenuation)
            && this.isModulationEnabled == other.isModulationEnabled
            && Intrinsics.areEqual(this.modulationType, other.modulationType)
            && Intrinsics.areEqual(this.type, other.type)
            && this.id == other.id
            && this.time == other.time;
        }
    }

    @Override
    public int hashCode() {
        String favouriteNameHash = this.favouriteName;
        int prime = favouriteNameHash != null ? favouriteNameHash.hashCode() : 0;
        int isMutedVal = 1;
        int prime2 = ((prime * 31) + this.volume) * 31;
        // Booleans count as 1 when true and 0 when false; e.g. a muted favourite adds 1 before the
        // next multiplication by 31.
        if (!this.isMuted) {
            isMutedVal = 0;
        }
        int prime3 = (prime2 + isMutedVal) * 31;
        Side side = this.side;
        int prime4 = (prime3 + (side != null ? side.hashCode() : 0)) * 31;
        BandAttenuationEntity bandAttenuation = this.bandAttenuation;
        int prime5 = (prime4 + (bandAttenuation != null ? bandAttenuation.hashCode() : 0)) * 31;
        int modulationVal = 1;
        if (!this.isModulationEnabled) {
            modulationVal = 0;
        }
        int prime6 = (prime5 + modulationVal) * 31;
        NoiseVariantModulationEntity modulationType = this.modulationType;
        int prime7 = (prime6 + (modulationType != null ? modulationType.hashCode() : 0)) * 31;
        FavouriteType type = this.type;
        int prime8 = prime7 + (type != null ? type.hashCode() : 0);
        int prime9 = prime8 * 31;
        long lId = this.id;
        // Folds each 64-bit value into 32 bits by XORing its high and low halves, the same way as
        // Long.hashCode.
        int lIdVal = ((int) (lId ^ (lId >>> 32)));
        int prime10 = (prime9 + lIdVal) * 31;
        long lTime = this.time;
        return prime10 + ((int) (lTime ^ (lTime >>> 32)));
    }

    @Override
    public String toString() {
        return Helpers.appendLongAndString(
                Helpers.newBuilderFromString("LorranorFavourites(favouriteName=")
                        .append(favouriteName).append(", volume=").append(volume).append(", isMuted=")
                        .append(isMuted).append(", side=").append(side).append(", bandAttenuation=")
                        .append(bandAttenuation).append(", isModulationEnabled=")
                        .append(isModulationEnabled).append(", modulationType=")
                        .append(modulationType).append(", type=").append(type).append(", id=")
                        .append(id).append(", time="), time, ")");
    }

    public static LorranorFavourites copy(LorranorFavourites originalObj,
                                          String favouriteName, int volume, boolean isMuted, Side side,
                                          BandAttenuationEntity bandAttenuation, boolean isModulationEnabled,
                                          NoiseVariantModulationEntity modulationType, FavouriteType type,
                                          long id, long time, int i) {
        // Bit 1<<n selects the original's value for the nth parameter after originalObj; e.g. i =
        // 0x202 keeps the original volume and time and takes every other field from the arguments.
        String fName = (i & 1) != 0 ? originalObj.favouriteName : favouriteName;
        int vol = (i & 2) != 0 ? originalObj.volume : volume;
        boolean muted = (i & 4) != 0 ? originalObj.isMuted : isMuted;
        Side snd = (i & 8) != 0 ? originalObj.side : side;
        BandAttenuationEntity band = (i & 0x10) != 0 ? originalObj.bandAttenuation : bandAttenuation;
        boolean modulation = (i & 0x20) != 0 ? originalObj.isModulationEnabled : isModulationEnabled;
        NoiseVariantModulationEntity modType = (i & 0x40) != 0 ? originalObj.modulationType : modulationType;
        FavouriteType fType = (i & 0x80) != 0 ? originalObj.type : type;
        long longId = (i & 0x100) != 0 ? originalObj.id : id;
        long longTime = (i & 0x200) != 0 ? originalObj.time : time;
        if (originalObj == null) {
            throw null;
        } else {
            // These checks run on the merged values, so a null argument passes when its bit makes
            // copy use the original's value instead.
            Intrinsics.checkParameterIsNotNull(fName, "favouriteName");
            Intrinsics.checkParameterIsNotNull(snd, "side");
            Intrinsics.checkParameterIsNotNull(band, "bandAttenuation");
            Intrinsics.checkParameterIsNotNull(modType, "modulationType");
            Intrinsics.checkParameterIsNotNull(fType, "type");
            return new LorranorFavourites(fName, vol, muted, snd, band, modulation, modType, fType,
                    longId, longTime);
        }
    }

    public static final class Factory {
        public final LorranorFavourites createDefault(Side snd,
                                                      boolean isModulationEnabled,
                                                      NoiseVariantModulationEntity modulationType) {
            Intrinsics.checkParameterIsNotNull(snd, "side");
            Intrinsics.checkParameterIsNotNull(modulationType, "modulationType");
            // Mask 768 (0x300) gives id 0 and the current time. The result has volume 0, is
            // unmuted, uses zero attenuation and has type DEFAULT, which
            // findDefaultFavouriteForDevice matches once a join row links it to a device.
            return new LorranorFavourites("DEFAULT",
                    0,
                    false,
                    snd,
                    ZERO_ATTENUATION,
                    isModulationEnabled,
                    modulationType,
                    FavouriteType.DEFAULT,
                    0L,
                    0L,
                    768);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Shared Factory instance; createDefault takes all it needs from its arguments and keeps no
     * state between calls.
     */
    public static final Factory factory = new Factory(null);
    /**
     * A single zero-gain attenuation instance is reused by every favourite that createDefault
     * builds.
     */
    public static final BandAttenuationEntity ZERO_ATTENUATION = new BandAttenuationEntity(0, 0, 0);
}
