/*
 * Declares the drawable and string resource ids that a bottom navigation tab needs.
 */
package c.a.a1.x.navigation;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public interface TabItem {

    @DrawableRes
    int getIconResId();

    @StringRes
    int getNameResId();
}
