/*
 * Turns a level number into one of the four ic_p drawable ids, chosen once at construction.
 */
package app.drawable;

import androidx.annotation.DrawableRes;

public final class LevelIconResource implements DrawableIdProvider {
    @DrawableRes
    public final int drawableRes;

    @Override
    public int getDrawableRes() {
        return this.drawableRes;
    }

    public LevelIconResource(int level) {
        // Levels 0, 1 and 2 give ic_p1, ic_p2 and ic_p3. Any other level, such as 3, 7 or -1,
        // falls through to ic_p4.
        this.drawableRes = level != 0 ? (level != 1 ? (level != 2 ? DrawableIds.ic_p4 : DrawableIds.ic_p3) : DrawableIds.ic_p2) : DrawableIds.ic_p1;
    }
}
