package app.drawable;

import androidx.annotation.DrawableRes;

public final class ProgramTierIcon implements DrawableIdProvider {
  @DrawableRes public final int iconRes;

  /**
   * Tier is offset by one against the icon names, so tier 0 gives ic_t1. Tier 3 and tier -1 both
   * fall to ic_t4.
   */
  public ProgramTierIcon(int tier) {
    // Tiers 0..2 have their own icon; every other value uses the last one.
    switch (tier) {
      case 0: iconRes = DrawableIds.ic_t1; break;

      case 1: iconRes = DrawableIds.ic_t2; break;

      case 2: iconRes = DrawableIds.ic_t3; break;

      default: iconRes = DrawableIds.ic_t4;
    }
  }

  @Override public int getDrawableRes() {
    return iconRes;
  }
}
