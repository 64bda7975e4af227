/*
 * Base class and variants of a settings row. Every row has a title, a subtitle, an optional
 * numeric id and a sort key, and each variant adds its own listener. The mask constructors let
 * callers omit arguments by setting bits; the resulting values are then checked for null.
 */
package settings.navigation;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingItem {
    public final boolean hasItemId;
    /**
     * The value -1 means the row has no id, which hasItemId records.
     */
    public final int itemId;
    public String subtitle;
    public String title;
    /**
     * Starts at -1 for every row; the constructors do not set it.
     */
    public long sortKey = -1;

    /**
     * The marker parameter is not read. Title and subtitle are stored without null checks here,
     * and the subclasses check them.
     */
    public SettingItem(String str, String str2, int i, DefaultConstructorMarker marker) {
        this.title = str;
        this.subtitle = str2;
        this.itemId = i;
        this.hasItemId = i != -1;
    }

    public static final class ButtonItem extends SettingItem {
        public final View.OnClickListener clickListener;

        // Mask bit 2 selects the empty subtitle, bit 4 the missing item id.
        public ButtonItem(String str, String str2, int i, View.OnClickListener onClickListener, Function0 noArgFunction, int mask) {
            super(str, (mask & 2) != 0 ? "" : str2, (mask & 4) != 0 ? -1 : i, null);
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(this.subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(onClickListener, "clickListener");
            this.clickListener = onClickListener;
        }
    }

    public static final class SwitchItem extends SettingItem {
        public final CompoundButton.OnCheckedChangeListener checkedListener;
        /**
         * Supplies the switch's Boolean state when asked; it is checked non-null at construction.
         */
        public final Function0<Boolean> stateProvider;

        // Mask bit 2 selects the empty subtitle, bit 4 the missing item id.
        public SwitchItem(String str, String str2, int i, Function0 noArgFunction, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, int mask) {
            // Example: mask 6 replaces both subtitle and id, giving an empty subtitle and -1
            // whatever was passed.
            this(str, (mask & 2) != 0 ? "" : str2, (mask & 4) != 0 ? -1 : i, noArgFunction, onCheckedChangeListener);
        }

        public SwitchItem(String str, String str2, int i, Function0<Boolean> noArgFunction, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
            super(str, str2, i, null);
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(str2, "subtitle");
            Intrinsics.checkNotNullParameter(noArgFunction, "defaultState");
            Intrinsics.checkNotNullParameter(onCheckedChangeListener, "clickListener");
            this.stateProvider = noArgFunction;
            this.checkedListener = onCheckedChangeListener;
        }
    }

    public static final class ActionItem extends SettingItem {
        public final View.OnClickListener clickListener;
        /**
         * The only field here that may be null, either passed as null or dropped by mask bit 16.
         */
        public final Function0<Integer> iconProvider;

        // Mask bit 2 selects the empty subtitle, bit 4 the missing item id, bit 16 no icon provider.
        public ActionItem(String str, String str2, int i, View.OnClickListener onClickListener, Function0 noArgFunction, int mask) {
            // Example: mask 18 (16 + 2) blanks the subtitle and drops the icon provider while
            // keeping the given id.
            this(str, (mask & 2) != 0 ? "" : str2, (mask & 4) != 0 ? -1 : i, onClickListener, (mask & 0x10) != 0 ? null : noArgFunction);
        }

        public ActionItem(String str, String str2, int i, View.OnClickListener onClickListener, Function0<Integer> noArgFunction) {
            super(str, str2, i, null);
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(str2, "subtitle");
            Intrinsics.checkNotNullParameter(onClickListener, "clickListener");
            this.clickListener = onClickListener;
            // Stored without a null check, so a provider nulled by bit 16 is accepted.
            this.iconProvider = noArgFunction;
        }
    }
}
