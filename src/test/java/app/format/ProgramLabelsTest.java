/*
 * Checks ProgramLabels.programLabel with one case per program type: the label is the type's prefix
 * followed by the index passed in, plus one.
 */
package app.format;

import static org.junit.Assert.assertEquals;

import com.ixtatix.domain.ProgramType;

import org.junit.Test;

/** The short label of a program (type prefix + one-based number). */
public class ProgramLabelsTest {

    @Test
    public void eachProgramTypeHasItsPrefixAndOneBasedNumber() {
        // An index of 0 gives number 1, so "P1"; index 3 with TV gives "TV4".
        assertEquals("P1", ProgramLabels.programLabel(ProgramType.GENERAL, 0));
        assertEquals("T2", ProgramLabels.programLabel(ProgramType.LORRANOR, 1));
        assertEquals("RM3", ProgramLabels.programLabel(ProgramType.REMOTE_MIC, 2));
        assertEquals("Special1", ProgramLabels.programLabel(ProgramType.SPECIAL, 0));
        assertEquals("TV4", ProgramLabels.programLabel(ProgramType.TV, 3));
    }
}
