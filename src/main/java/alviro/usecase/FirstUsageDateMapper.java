/*
 * Maps a first usage date to a Single. A real date is emitted unchanged. The MIN_TIME placeholder
 * instead triggers a logging pass over connected hearing aid data, after which the Single fails
 * with FitnessNoDataError. Callers therefore receive an error instead of a date.
 */
package alviro.usecase;

import app.network.TimeConstants;
import app.hearing.connection2.HearingAidDataMapper;
import com.ixtatix.alviro.domain.models.FitnessDataFetchingModel;

import g0.j.b.g;

import org.threeten.bp.OffsetDateTime;

public final class FirstUsageDateMapper<T, R> implements e0.b.a0.h<T, R> {
    public final FitnessDataFetchingModel model;

    public FirstUsageDateMapper(FitnessDataFetchingModel fitnessDataFetchingModel) {
        this.model = fitnessDataFetchingModel;
    }

    @Override
    public Object apply(Object obj) {
        io.reactivex.Single tVar;
        OffsetDateTime offsetDateTime = (OffsetDateTime) obj;
        g.d(offsetDateTime, "firstDateOfUsage");
        if (!g.a(offsetDateTime, TimeConstants.MIN_TIME)) {
            tVar = io.reactivex.Single.fromCallable(new ConstantTimeCallable(offsetDateTime));
        } else {
            // No known first usage date: log the current program analytics, then report that there is no data
            FitnessRepositories fitnessRepositories = this.model.fitnessFirstUseModel;
            io.reactivex.Flowable analyticsEntities = fitnessRepositories.analyticsSourceRepository.hearingAidData().map(HearingAidDataMapper.INSTANCE);
            g.a(analyticsEntities, "currentlyConnectedHearin…rogramAnalyticsEntity() }");
            // andThen subscribes to the error Single only after the logging chain completes. While
            // the hearing aid data Flowable keeps running, neither the error nor any value is
            // emitted.
            tVar = c.b.a.a.a.a(analyticsEntities.flatMapMaybe(new BleFitnessMaybeMapper(fitnessRepositories)).doOnNext(new AnalyticsLogConsumer(fitnessRepositories)), "alviRoAnalyticsS…        .ignoreElements()")
                    .andThen(io.reactivex.Single.error(NoDataErrorCallable.instance));
        }
        return tVar;
    }
}
