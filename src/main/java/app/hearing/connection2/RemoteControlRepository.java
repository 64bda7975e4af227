/*
 * Declares two asynchronous usage queries as Singles: a program usage batch for a time range, date
 * and cache key, and a raw usage response for one date.
 */
package app.hearing.connection2;

import app.fitness.model2.TimeRange;
import app.usage.domain.ProgramUsagesRangeBatch;
import io.swagger.client.model.UsageResponseModel;

import org.threeten.bp.OffsetDateTime;

public interface RemoteControlRepository {

    io.reactivex.Single<ProgramUsagesRangeBatch> getProgramsUsage(TimeRange programRange, OffsetDateTime date, String cacheKey);

    io.reactivex.Single<UsageResponseModel> getUsageByDate(OffsetDateTime date);
}
