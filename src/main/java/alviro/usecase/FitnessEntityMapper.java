/*
 * Maps a pair of first usage date and optional current program to a program-usage call on the
 * remote-control repository. The time range for that call is fixed at construction. The program,
 * if present, becomes a label built from its type and id.
 */
package alviro.usecase;

import app.common.Option;
import app.format.ProgramLabels;
import app.hearingaid.HearingAidProgram;
import app.hearing.connection2.RemoteControlRepository;
import app.fitness.model2.TimeRange;
import com.ixtatix.alviro.domain.models.FitnessDataFetchingModel;

import g0.j.b.g;

import kotlin.Pair;

import org.threeten.bp.OffsetDateTime;

public final class FitnessEntityMapper<T, R> implements e0.b.a0.h<T, R> {
    public final FitnessDataFetchingModel model;
    public final TimeRange repository;

    public FitnessEntityMapper(FitnessDataFetchingModel fitnessDataFetchingModel, TimeRange timeRange) {
        this.model = fitnessDataFetchingModel;
        this.repository = timeRange;
    }

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        g.d(pair, "<name for destructuring parameter 0>");
        // The first pair element is the first usage date and the second is the Option holding the
        // program.
        OffsetDateTime offsetDateTime = (OffsetDateTime) pair.component1();
        Option component2 = (Option) pair.component2();
        RemoteControlRepository remoteControlRepository = this.model.repository;
        TimeRange timeRange = this.repository;
        g.a(offsetDateTime, "firstDateOfUsage");
        HearingAidProgram hearingAidProgram = (HearingAidProgram) component2.get();
        // When the option yields null, null is passed as the label.
        return remoteControlRepository.getProgramsUsage(timeRange, offsetDateTime, hearingAidProgram != null ? ProgramLabels.programLabel(hearingAidProgram.programType, hearingAidProgram.id) : null);
    }
}
