package alviro.usecase;

import app.network.TimeConstants;
import app.hearing.connection2.HearingAidDataMapper;
import com.ixtatix.alviro.domain.models.FitnessDataFetchingModel;

import g0.j.b.g;

import org.threeten.bp.OffsetDateTime;

/**
 * Maps the first usage date either to that date or to a no-data outcome after logging analytics.
 */
public final class FirstUsageDateMapper<T, R> implements e0.b.a0.h {
    public final FitnessDataFetchingModel model;

    public FirstUsageDateMapper(FitnessDataFetchingModel fitnessDataFetchingModel) {
        this.model = fitnessDataFetchingModel;
    }

    @Override
    public Object apply(Object obj) {
        e0.b.t tVar;
        OffsetDateTime offsetDateTime = (OffsetDateTime) obj;
        g.d(offsetDateTime, "firstDateOfUsage");
        // TimeConstants.MIN_TIME marks an unknown first usage; any other date is wrapped unchanged
        // in ConstantTimeCallable.
        if (!g.a(offsetDateTime, TimeConstants.MIN_TIME)) {
            tVar = e0.b.t.b(new ConstantTimeCallable(offsetDateTime));
        } else {
            // No known first usage date: log the current program analytics, then report that there is no data
            FitnessRepositories fitnessRepositories = this.model.fitnessFirstUseModel;
            e0.b.e analyticsEntities = fitnessRepositories.analyticsSourceRepository.currentlyConnectedNorveRo().d(HearingAidDataMapper.instance);
            g.a(analyticsEntities, "currentlyConnectedHearin…rogramAnalyticsEntity() }");
            // Entities of connected hearing aids go through BleFitnessMaybeMapper and
            // AnalyticsLogConsumer; the outcome then comes from NoDataErrorCallable.
            tVar = c.b.a.a.a.a(analyticsEntities.b(new BleFitnessMaybeMapper(fitnessRepositories)).a(new AnalyticsLogConsumer(fitnessRepositories)), "alviRoAnalyticsS…        .ignoreElements()")
                    .a(e0.b.t.a(NoDataErrorCallable.instance));
        }
        return tVar;
    }
}
