/*
 * Gson request model that nests a program map under configuration, next to a fixed brand. This
 * gives JSON with a brand field and configuration.programs. ProgramsConfiguration compares and
 * hashes by its map alone.
 */
package app.ifttt3;

import com.google.gson.annotations.SerializedName;

import g0.j.b.g;

import java.util.Map;

public final class IftttConfiguration {
    @SerializedName("brand")
    public final String brand = "Acoustia";
    @SerializedName("configuration")
    public final ProgramsConfiguration configuration;

    public static final class ProgramsConfiguration {
        @SerializedName("programs")
        public final Map<String, String> programs;

        public ProgramsConfiguration(Map<String, String> map) {
            g.d(map, "programs");
            this.programs = map;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two instances are equal when they hold equal maps, which matches hashCode below.
                if (!(obj instanceof ProgramsConfiguration) || !g.a(this.programs, ((ProgramsConfiguration) obj).programs)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Map<String, String> map = this.programs;
            // A null map hashes to 0.
            if (map != null) {
                return map.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = c.b.a.a.a.a("ProgramsConfiguration(programs=");
            sb.append(this.programs);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The given map is stored by reference, not copied, so later changes to it show up in the
     * serialized configuration.
     */
    public IftttConfiguration(Map<String, String> map) {
        g.d(map, "programsMap");
        this.configuration = new ProgramsConfiguration(map);
    }
}
