/*
 * Holds one demo program before its name is resolved: nameResId is a string resource id that
 * DemoHearingAidSetup turns into text when building each ProgramEntry. There is no equals or
 * hashCode, so templates compare by identity.
 */
package app.hearingaid;

import com.weldefen.blegenericmodule.ble.characteristics.programInfo.ProgramInfoCharacteristic;

import g0.j.b.g;

public final class ProgramTemplate {
    public final ProgramInfoCharacteristic.ProgramCategory category;
    public final boolean boostable;
    public final int id;
    public final int nameResId;
    public final boolean lorranor;

    public ProgramTemplate(int id, int nameResId, ProgramInfoCharacteristic.ProgramCategory programCategory, boolean lorranor, boolean boostable) {
        g.d(programCategory, "programCategory");
        this.id = id;
        this.nameResId = nameResId;
        this.category = programCategory;
        this.lorranor = lorranor;
        this.boostable = boostable;
    }
}
