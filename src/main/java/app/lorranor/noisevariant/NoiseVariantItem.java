/*
 * Value type pairing a modulation with a drawable resource id; equals, hashCode and toString are
 * all defined over both fields.
 */
package app.lorranor.noisevariant;

import androidx.annotation.DrawableRes;

import app.ui.helpers.Helpers;

import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;

import g0.j.b.Intrinsics;

/**
 * A data carrier class for a modulation entity and it's associated icon.
 */
public final class NoiseVariantItem {
    public final NoiseVariantModulationEntity modulation;
    public final int iconRes;

    public NoiseVariantItem(NoiseVariantModulationEntity modulation, @DrawableRes int iconRes) {
        Intrinsics.d(modulation, "modulation");
        this.modulation = modulation;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Equal when the other object is a NoiseVariantItem whose modulation compares equal
            // through Intrinsics.a and whose iconRes matches.
            return other instanceof NoiseVariantItem && Intrinsics.a(this.modulation, ((NoiseVariantItem) other).modulation) && this.iconRes == ((NoiseVariantItem) other).iconRes;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        NoiseVariantModulationEntity modulation = this.modulation;
        // Example: a modulation hash of 7 and iconRes 100 give 7 * 31 + 100 = 317.
        return (modulation != null ? modulation.hashCode() : 0) * 31 + this.iconRes;
    }

    @Override
    public String toString() {
        // The text is built from this prefix, the modulation and iconRes through the Helpers
        // methods.
        StringBuilder builder = Helpers.stringBuilderOf("NoiseVariantItem(modulation=");
        builder.append(this.modulation).append(", iconRes=");
        return Helpers.appendAndBuild(builder, this.iconRes, ")");
    }
}
