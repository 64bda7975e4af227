/*
 * Models the three kinds of row the overview list holds: one shared introduction row, a program
 * without favourites that carries only a name, and a program with a name, a modulation and a map
 * of frequency pairs. The adapter tells them apart with instanceof and, for the introduction row,
 * by comparison with INSTANCE. The two program kinds define equals, hashCode and toString in terms
 * of their own fields.
 */
package app.lorranor.overview2;

import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import com.ixtatix.remotecontrol.presentation.settings.lorranorOverview.FrequencyType;

import g0.j.b.e;
import g0.j.b.g;

import java.util.Map;

import kotlin.Pair;

public abstract class LorranorOverviewItem {

    public LorranorOverviewItem() {
    }

    /**
     * The argument is ignored; subclasses call super(null), and that null selects this constructor
     * over the no-argument one.
     */
    public LorranorOverviewItem(e marker) {
    }

    /**
     * IntroductionItem does not override equals, so it keeps Object's identity equality.
     */
    public static final class IntroductionItem extends LorranorOverviewItem {

        /**
         * Shared instance that the adapter puts in its initial list and compares against when
         * choosing a layout.
         */
        public static final IntroductionItem INSTANCE = new IntroductionItem();

        public IntroductionItem() {
            super(null);
        }
    }

    public static final class NoFavouritesProgramItem extends LorranorOverviewItem {

        public final String displayProgramName;

        public NoFavouritesProgramItem(String displayProgramName) {
            super(null);
            g.d(displayProgramName, "displayProgramName");
            this.displayProgramName = displayProgramName;
        }

        @Override
        public boolean equals(Object object) {
            // Identity is checked first; otherwise only another NoFavouritesProgramItem can match,
            // so a ProgramItem with the same name is never equal to this one.
            if (this != object) {
                if (object instanceof NoFavouritesProgramItem) {
                    if (g.a((Object) this.displayProgramName, (Object) ((NoFavouritesProgramItem) object).displayProgramName)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            Object name = this.displayProgramName;
            // A null name would hash to 0.
            return name != null ? name.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("LorranorOverviewNoFavouritesProgramItem(displayProgramName=");
            stringBuilder.append(this.displayProgramName);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    public static final class ProgramItem extends LorranorOverviewItem {

        public final String displayProgramName;
        public final Map<FrequencyType, Pair<String, String>> frequencies;
        public final NoiseVariantModulationEntity modulationType;

        /**
         * The frequencies map is kept as the passed reference, so later changes to that map appear
         * in this item's hashCode and toString.
         */
        public ProgramItem(String displayProgramName, NoiseVariantModulationEntity modulationType, Map<FrequencyType, Pair<String, String>> frequencies) {
            super(null);
            g.d(displayProgramName, "displayProgramName");
            g.d(modulationType, "modulationType");
            g.d(frequencies, "frequencies");
            this.displayProgramName = displayProgramName;
            this.modulationType = modulationType;
            this.frequencies = frequencies;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof ProgramItem) {
                    ProgramItem programItem = (ProgramItem) object;
                    // All three fields are compared, and true is returned only when every
                    // comparison holds; hashCode uses the same three fields, so a new field must
                    // be added to both.
                    if (g.a((Object) this.displayProgramName, (Object) programItem.displayProgramName) && g.a(this.modulationType, programItem.modulationType) && g.a(this.frequencies, programItem.frequencies)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = this.displayProgramName;
            int i = 0;
            // Each field's hash is folded in with a multiplier of 31, and a null field counts as
            // 0. For hashes 1, 2 and 3, (1 * 31 + 2) * 31 + 3 = 1026.
            int hashCode = (name != null ? name.hashCode() : 0) * 31;
            NoiseVariantModulationEntity modulation = this.modulationType;
            hashCode = (hashCode + (modulation != null ? modulation.hashCode() : 0)) * 31;
            Map map = this.frequencies;
            if (map != null) {
                i = map.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("LorranorOverviewProgramItem(displayProgramName=");
            stringBuilder.append(this.displayProgramName);
            stringBuilder.append(", modulationType=");
            stringBuilder.append(this.modulationType);
            stringBuilder.append(", frequencies=");
            stringBuilder.append(this.frequencies);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }
}
