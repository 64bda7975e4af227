/*
 * Supplies the ic_program_audio_clip drawable id through DrawableIdProvider, and every instance
 * returns that same value.
 */
package app.drawable;

import androidx.annotation.DrawableRes;

public final class ProgramAudioClipIcon implements DrawableIdProvider {

    @DrawableRes
    public final int drawableRes;

    @Override
    public int getDrawableRes() {
        return drawableRes;
    }

    public ProgramAudioClipIcon() {
        drawableRes = DrawableIds.ic_program_audio_clip;
    }
}
