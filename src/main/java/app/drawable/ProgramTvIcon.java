/*
 * Returns one fixed drawable resource id from getDrawableRes, set once per instance.
 */
package app.drawable;

import androidx.annotation.DrawableRes;

public final class ProgramTvIcon implements DrawableIdProvider {
  @DrawableRes public final int iconRes = DrawableIds.ic_program_tv;

  @Override public int getDrawableRes() {
    return iconRes;
  }
}
