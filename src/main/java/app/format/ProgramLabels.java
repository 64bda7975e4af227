package app.format;

import com.ixtatix.domain.ProgramType;

import g0.j.b.g;

import kotlin.NoWhenBranchMatchedException;

public final class ProgramLabels {

    // Builds a short label such as "P1" or "TV2" from the program type and its zero-based index.
    public static final String programLabel(ProgramType programType, int i) {
        // Index 0 gives number 1: ordinal 0 with i = 0 yields "P1".
        g.d(programType, "programType");
        int number = i + 1;
        // Labels follow ProgramType declaration order. Reordering or inserting constants changes
        // them.
        int ordinal = programType.ordinal();
        if (ordinal == 0) {
            return "P" + number;
        }
        if (ordinal == 1) {
            return "T" + number;
        }
        if (ordinal == 2) {
            return c.b.a.a.a.b("RM", number);
        }
        if (ordinal == 3) {
            return c.b.a.a.a.b("Special", number);
        }
        if (ordinal == 4) {
            return c.b.a.a.a.b("TV", number);
        }
        // Thrown for any ordinal of 5 or more.
        throw new NoWhenBranchMatchedException();
    }
}
