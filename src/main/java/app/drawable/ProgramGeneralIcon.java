/*
 * Supplies one fixed drawable resource id through getDrawableRes, the same value on every call.
 */
package app.drawable;

import androidx.annotation.DrawableRes;

public final class ProgramGeneralIcon implements DrawableIdProvider {
  @DrawableRes public final int iconRes = DrawableIds.ic_program_general;

  @Override public int getDrawableRes() {
    return iconRes;
  }
}
