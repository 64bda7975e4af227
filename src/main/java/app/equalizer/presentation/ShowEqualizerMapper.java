package app.equalizer.presentation;

import com.ixtatix.domain.ProgramType;

import io.reactivex.functions.Function;

import kotlin.Triple;

/**
 * Whether the streaming-equalizer button is shown: the left aid is connected, the aids support
 * the streaming equalizer and the current program has streamed sound (every program page but the
 * tinnitus sound's carries the button).
 */
public final class ShowEqualizerMapper implements Function<Triple<ProgramType, Boolean, Boolean>, Boolean> {
    public static final ShowEqualizerMapper INSTANCE = new ShowEqualizerMapper();

    @Override
    public Boolean apply(Triple<ProgramType, Boolean, Boolean> state) {
        ProgramType programType = state.getFirst();
        boolean leftConnected = state.getSecond();
        boolean equalizerSupported = state.getThird();
        return leftConnected && equalizerSupported && programType != ProgramType.LORRANOR;
    }
}
