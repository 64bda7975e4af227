/*
 * Models overview entries as two final subclasses of one abstract base. Each subclass is an
 * immutable value with field-by-field equality and hashing, so two entries holding the same data
 * compare equal even when built separately. The base constructors do nothing, and both subclasses
 * call the marker form with null.
 */
package app.lorranor.overview;

import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An entry in the lorranor overview list, identified by program id. It is either a full program
 * with modulation and per-side frequencies, or an unsupported program with only an id and a name.
 * The list is sorted by getProgramId, so both variants must return their stored id.
 */
public abstract class LorranorOverviewProgram {

    /**
     * An entry shown without overview data. The id is not range-checked, so any int, including a
     * negative one, is accepted.
     */
    public static final class LorranorOverviewUnsupportedProgramEntity extends LorranorOverviewProgram {
        public final int programId;
        public final String programName;

        /**
         * Only the name needs a null check here; the id is a primitive and cannot be null.
         */
        public LorranorOverviewUnsupportedProgramEntity(int programId, String programName) {
            super(null);
            Intrinsics.checkParameterIsNotNull(programName, "programName");
            this.programId = programId;
            this.programName = programName;
        }

        @Override
        public int getProgramId() {
            return this.programId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // The instanceof check is on this exact subclass, so a full entry with the same id
                // and name is never equal to this one.
                if (!(other instanceof LorranorOverviewUnsupportedProgramEntity) || this.programId != ((LorranorOverviewUnsupportedProgramEntity) other).programId || !Intrinsics.areEqual(this.programName, ((LorranorOverviewUnsupportedProgramEntity) other).programName)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Id times 31 plus the name hash, so id 2 and a name hashing to 10 give 72.
            int i = this.programId * 31;
            String str = this.programName;
            return i + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The shared builder helpers produce the text; the id is appended here and the name
            // and closing bracket are passed to the finishing helper.
            StringBuilder sb = Helpers.startBuilder("LorranorOverviewUnsupportedProgramEntity(programId=");
            sb.append(this.programId);
            sb.append(", programName=");
            return Helpers.finishBuilder(sb, this.programName, ")");
        }
    }

    /**
     * A program with full overview data. The constructor rejects null for every reference field,
     * so a side without data has to use LorranorFrequencies.EMPTY.
     */
    public static final class LorranorOverviewProgramEntity extends LorranorOverviewProgram {
        public final LorranorFrequencies leftFrequencies;
        /**
         * Compared with its own equals during equality, so that type decides whether two entries'
         * modulations match.
         */
        public final NoiseVariantModulationEntity modulationType;
        public final int programId;
        public final String programName;
        public final LorranorFrequencies rightFrequencies;

        /**
         * Parameters come in id, name, modulation, left, right order, which differs from the field
         * declaration order.
         */
        public LorranorOverviewProgramEntity(int programId, String programName, NoiseVariantModulationEntity modulationType, LorranorFrequencies leftFrequencies, LorranorFrequencies rightFrequencies) {
            super(null);
            Intrinsics.checkParameterIsNotNull(programName, "programName");
            Intrinsics.checkParameterIsNotNull(modulationType, "modulationType");
            Intrinsics.checkParameterIsNotNull(leftFrequencies, "leftFrequencies");
            Intrinsics.checkParameterIsNotNull(rightFrequencies, "rightFrequencies");
            this.programId = programId;
            this.programName = programName;
            this.modulationType = modulationType;
            this.leftFrequencies = leftFrequencies;
            this.rightFrequencies = rightFrequencies;
        }

        @Override
        public int getProgramId() {
            return this.programId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // All five fields must match, so two entries that differ only in their right-side
                // frequencies are unequal.
                if (!(other instanceof LorranorOverviewProgramEntity) || this.programId != ((LorranorOverviewProgramEntity) other).programId || !Intrinsics.areEqual(this.programName, ((LorranorOverviewProgramEntity) other).programName) || !Intrinsics.areEqual(this.modulationType, ((LorranorOverviewProgramEntity) other).modulationType) || !Intrinsics.areEqual(this.leftFrequencies, ((LorranorOverviewProgramEntity) other).leftFrequencies) || !Intrinsics.areEqual(this.rightFrequencies, ((LorranorOverviewProgramEntity) other).rightFrequencies)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Chains each field with a multiplier of 31 in id, name, modulation, left, right
            // order. The zero branches are never taken because the constructor rejects null for
            // every reference field.
            int i = this.programId * 31;
            String str = this.programName;
            int i2 = 0;
            int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
            NoiseVariantModulationEntity noiseVariantModulationEntity = this.modulationType;
            int hashCode2 = (hashCode + (noiseVariantModulationEntity != null ? noiseVariantModulationEntity.hashCode() : 0)) * 31;
            LorranorFrequencies lorranorFrequencies = this.leftFrequencies;
            int hashCode3 = (hashCode2 + (lorranorFrequencies != null ? lorranorFrequencies.hashCode() : 0)) * 31;
            LorranorFrequencies lorranorFrequencies2 = this.rightFrequencies;
            if (lorranorFrequencies2 != null) {
                i2 = lorranorFrequencies2.hashCode();
            }
            return hashCode3 + i2;
        }

        @Override
        public String toString() {
            // Prints every field in constructor order, using each value's own toString.
            StringBuilder sb = Helpers.startBuilder("LorranorOverviewProgramEntity(programId=");
            sb.append(this.programId);
            sb.append(", programName=");
            sb.append(this.programName);
            sb.append(", modulationType=");
            sb.append(this.modulationType);
            sb.append(", leftFrequencies=");
            sb.append(this.leftFrequencies);
            sb.append(", rightFrequencies=");
            sb.append(this.rightFrequencies);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Abstract, so every subclass must implement it; it is the only member read through the base
     * type in this package.
     */
    public abstract int getProgramId();

    public LorranorOverviewProgram() {
    }

    /**
     * Both subclasses call this form with null. The argument is ignored, so it behaves like the
     * no-argument constructor.
     */
    public LorranorOverviewProgram(DefaultConstructorMarker $constructor_marker) {
    }
}
