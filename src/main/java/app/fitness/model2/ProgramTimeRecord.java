package app.fitness.model2;

import com.ixtatix.domain.ProgramType;
import g0.j.b.g;

/** Usage time record for a program
 *
 * @property programType
 * @property amount amount of time
 * @property time formatted time
 * @property total total usage time
 */
public final class ProgramTimeRecord {
    /**
     * There is no equals or hashCode override, so two records with the same values are distinct
     * keys in sets and maps.
     */
    public final int amount;
    public final ProgramType programType;
    public final String time;
    public final int total;

    public ProgramTimeRecord(ProgramType programType, int amount, String time, int total) {
        super();

        g.d(programType, "programType");
        g.d(time, "time");
        this.programType = programType;
        this.amount = amount;
        this.time = time;
        this.total = total;
    }
}
