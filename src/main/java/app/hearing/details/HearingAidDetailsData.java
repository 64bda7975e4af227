package app.hearing.details;

import com.ixtatix.domain.ProgramType;
import com.ixtatix.domain.Side;

import java.util.List;

/**
 * The details of one hearing aid as the app stored them when it was last connected (model, style,
 * serial number, revisions and the kinds of its programs), with what the callers derive from them.
 */
public final class HearingAidDetailsData {
    public final Side side;
    public final String model;
    public final String audiologicalStyleName;
    public final String serialNumber;
    public final String firmwareRevision;
    public final String softwareRevision;
    public final List<ProgramType> programTypes;
    /** Whether model and style name were stored: only then do the details count as present. */
    public final boolean hasModelAndStyleName;
    public final boolean hasTvProgram;
    public final int generalProgramCount;
    public final int lorranorProgramCount;

    public HearingAidDetailsData(Side side, String model, String audiologicalStyleName, String serialNumber,
                                 String firmwareRevision, String softwareRevision, List<ProgramType> programTypes) {
        this.side = side;
        this.model = model;
        this.audiologicalStyleName = audiologicalStyleName;
        this.serialNumber = serialNumber;
        this.firmwareRevision = firmwareRevision;
        this.softwareRevision = softwareRevision;
        this.programTypes = programTypes;
        this.hasModelAndStyleName = model != null && !model.isEmpty() && audiologicalStyleName != null && !audiologicalStyleName.isEmpty();
        this.hasTvProgram = programTypes.contains(ProgramType.TV);
        int general = 0;
        int lorranor = 0;
        for (ProgramType type : programTypes) {
            if (type == ProgramType.GENERAL) {
                general++;
            } else if (type == ProgramType.LORRANOR) {
                lorranor++;
            }
        }
        this.generalProgramCount = general;
        this.lorranorProgramCount = lorranor;
    }

    @Override
    public String toString() {
        return "HearingAidDetailsData(side=" + side + ", model=" + model + ", audiologicalStyleName=" + audiologicalStyleName
                + ", serialNumber=" + serialNumber + ", firmwareRevision=" + firmwareRevision + ", softwareRevision="
                + softwareRevision + ", programTypes=" + programTypes + ")";
    }
}
