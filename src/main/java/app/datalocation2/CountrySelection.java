/*
 * Models a two-state choice as a closed set of singleton subclasses, Selected and Unselected.
 * Neither overrides equals, so comparisons rely on identity with each INSTANCE.
 */
package app.datalocation2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CountrySelection {

    public static final class Selected extends CountrySelection {
        public static final Selected INSTANCE = new Selected();

        public Selected() {
            super(null);
        }
    }

    public static final class Unselected extends CountrySelection {
        public static final Unselected INSTANCE = new Unselected();

        public Unselected() {
            super(null);
        }
    }

    public CountrySelection() {
    }

    /**
     * Subclasses pass null here; the marker only picks this overload and is otherwise ignored.
     */
    public CountrySelection(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
