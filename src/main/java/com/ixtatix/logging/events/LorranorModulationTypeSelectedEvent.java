/*
 * Defines one analytics event that records which of five modulation settings was chosen, from OFF
 * through BUSTLING. The constructor hands a fixed event name and the version "1.0" to the base
 * class before it stores the single enum field, which Gson writes under the key "ModulationType".
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import g0.j.b.g;

public final class LorranorModulationTypeSelectedEvent extends BaseAnalyticsEvent {

    @SerializedName("ModulationType")
    public final ModulationType modulationType;

    public LorranorModulationTypeSelectedEvent(ModulationType modulationType) {
        super("LorranorModulationTypeSelected", "1.0");
        g.d(modulationType, "modulationType");
        this.modulationType = modulationType;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LorranorModulationTypeSelectedEvent) {
                LorranorModulationTypeSelectedEvent event = (LorranorModulationTypeSelectedEvent) o;
                if (g.a(modulationType, event.modulationType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ModulationType modulationType = this.modulationType;
        // With only one field, the hash is just the enum's own hash, and a null field gives 0.
        return modulationType != null ? modulationType.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LorranorModulationTypeSelectedEvent(modulationType=" + modulationType + ")";
    }

    /**
     * Each JSON string is set by its annotation rather than taken from the constant name, so
     * renaming a constant keeps its JSON output unchanged as long as the annotation is kept.
     */
    public enum ModulationType {
        @SerializedName("OFF") OFF,
        @SerializedName("TRANQUIL") TRANQUIL,
        @SerializedName("MILD") MILD,
        @SerializedName("SPIRITED") SPIRITED,
        @SerializedName("BUSTLING") BUSTLING;

        ModulationType() {

        }
    }
}
