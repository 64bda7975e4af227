package app.hearing.details;

import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;

/**
 * The stored details of one paired hearing aid (model, style name) tagged with the pair status
 * they were read for.
 */
public final class HearingAidDetails {
    public final PairStatus pairStatus;
    public final Side side;
    public final String model;
    public final String audiologicalStyleName;

    public HearingAidDetails(PairStatus pairStatus, Side side, String model, String audiologicalStyleName) {
        this.pairStatus = pairStatus;
        this.side = side;
        this.model = model;
        this.audiologicalStyleName = audiologicalStyleName;
    }

    @Override
    public String toString() {
        return "HearingAidDetails(pairStatus=" + pairStatus + ", side=" + side + ", model=" + model
                + ", audiologicalStyleName=" + audiologicalStyleName + ")";
    }
}
