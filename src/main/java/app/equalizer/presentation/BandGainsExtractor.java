package app.equalizer.presentation;

import app.hearingaid.HearingAidProgram;

import com.ixtatix.domain.ProgramType;

import io.reactivex.functions.Function;

/**
 * The type of the current program (the equalizer button depends on which program runs).
 */
public final class BandGainsExtractor implements Function<HearingAidProgram, ProgramType> {
    public static final BandGainsExtractor INSTANCE = new BandGainsExtractor();

    @Override
    public ProgramType apply(HearingAidProgram program) {
        return program.programType;
    }
}
