package app.hearing.connection2;

import app.fitness.model2.TimeRange;
import app.usage.domain.ProgramUsagesRangeBatch;
import io.swagger.client.model.UsageResponseModel;

import org.threeten.bp.OffsetDateTime;

/**
 * Remote source of usage data; getProgramsUsage is scoped by a TimeRange, a date and a
 * caller-supplied cacheKey.
 */
public interface RemoteControlRepository {

    e0.b.t<ProgramUsagesRangeBatch> getProgramsUsage(TimeRange programRange, OffsetDateTime date, String cacheKey);

    e0.b.t<UsageResponseModel> getUsageByDate(OffsetDateTime date);
}
