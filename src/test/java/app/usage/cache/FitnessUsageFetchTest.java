/*
 * Runs the usage repository against the local backend's fitness service, wrapped in CachedUsageApi
 * with its own UsageCacheState. An OkHttp interceptor counts every request and sends the user id
 * as the bearer token. The first test records usage, checks the first day, then fetches a week:
 * the unknown program is dropped from the list, and an earlier range inside the fetched days sends
 * no request. The second test fetches two ranges with unfetched days between them and checks that
 * a range in that gap sends a request.
 */
package app.usage.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.fitness.AlviRoConfiguration;
import app.fitness.model2.DayTimeRange;
import app.hearing.connection2.ProgramUsageRepository;
import app.hearing.connection2.RemoteControlRepository;
import app.mode.AppModeRepository;
import app.network.BaseUrlInterceptor;
import app.usage.domain.ProgramUsageByDate2;
import app.usage.domain.ProgramUsageDomain;
import app.usage.domain.ProgramUsagesRangeBatch;

import backend.LocalBackend;

import com.google.gson.GsonBuilder;
import com.ixtatix.alviro.repository.DemoDataAggregationApi;
import com.ixtatix.common.utility.OffsetDateTimeAdapter;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.swagger.client.api.AggregationApi;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The wearing time per day and program comes from the aggregation service whose
 * address the fitness configuration gives; program ids the app does not know are dropped, and a
 * range inside the days already fetched is answered from the usage cache without a request.
 */
public class FitnessUsageFetchTest {

    @Test
    public void weekComesFromTheAggregationServiceAndAnEarlierRangeFromTheCache() {
        LocalBackend backend = LocalBackend.shared();
        // A random user id keeps this run's recordings apart from other data on the shared
        // backend.
        String user = "fitness-" + UUID.randomUUID();
        // Noon UTC keeps the minusDays values well inside their day, so the dates do not shift
        // near midnight.
        OffsetDateTime today = OffsetDateTime.now(ZoneOffset.UTC).with(LocalTime.NOON);
        // Day −6 gets P1 for 3600 s and XY7 for 900 s. Day −5 gets TV1 for 1800 s.
        backend.fitness.recordUsage(user, day(today.minusDays(6)), "P1", "General", 3600);
        backend.fitness.recordUsage(user, day(today.minusDays(6)), "XY7", "Unknown", 900);
        backend.fitness.recordUsage(user, day(today.minusDays(5)), "TV1", "TV", 1800);

        AtomicInteger requests = new AtomicInteger();
        RemoteControlRepository usage = cachedUsage(backend, user, requests);

        // The first day with usage is taken from the answer and asserted to be day −6. It is then
        // passed as the lower bound of every range below.
        OffsetDateTime firstDay = usage.getUsageByDate(today).blockingGet().programUsageFromDate;
        assertEquals(today.minusDays(6).toLocalDate(), firstDay.toLocalDate());

        // The range ends at the last instant of yesterday with length 6. Days −6 and −5 are read
        // from it below.
        ProgramUsagesRangeBatch week = usage.getProgramsUsage(new DayTimeRange(today.minusDays(1).with(LocalTime.MAX), 6),
                firstDay, null).blockingGet();
        ProgramUsageByDate2 first = dayOf(week, today.minusDays(6));
        // 4500 = 3600 (P1) + 900 (XY7): the day's total still counts the unknown program. Only P1
        // stays in programsUsage, at 3600 / 60 = 60 minutes.
        assertEquals(4500, first.totalUsage);
        assertEquals(1, first.programsUsage.size());
        ProgramUsageDomain general = first.programsUsage.get(0);
        assertEquals("P1", general.fitnessProgram.getProgramId());
        assertEquals(60, general.usageMinutes);
        assertEquals("TV1", dayOf(week, today.minusDays(5)).programsUsage.get(0).fitnessProgram.getProgramId());

        // The count is taken before a range ending at day −4 with length 2. An unchanged count
        // afterwards shows the answer came from the cache, and it still carries day −5's 1800 s.
        int sent = requests.get();
        ProgramUsagesRangeBatch earlier = usage.getProgramsUsage(new DayTimeRange(today.minusDays(4).with(LocalTime.MAX), 2),
                firstDay, null).blockingGet();
        assertEquals(sent, requests.get());
        assertEquals(1800, dayOf(earlier, today.minusDays(5)).totalUsage);
    }

    /**
     * A range after the fetched days, with unfetched days between: a later range inside that gap is fetched, not answered
     * from the cache.
     */
    @Test
    public void aRangeInTheGapBetweenTwoFetchedRangesIsFetched() {
        LocalBackend backend = LocalBackend.shared();
        String user = "fitness-" + UUID.randomUUID();
        OffsetDateTime today = OffsetDateTime.now(ZoneOffset.UTC).with(LocalTime.NOON);
        backend.fitness.recordUsage(user, day(today.minusDays(12)), "P1", "General", 3600);
        backend.fitness.recordUsage(user, day(today.minusDays(8)), "TV1", "TV", 1800);
        AtomicInteger requests = new AtomicInteger();
        RemoteControlRepository usage = cachedUsage(backend, user, requests);
        OffsetDateTime firstDay = usage.getUsageByDate(today).blockingGet().programUsageFromDate;

        // The ranges ending at days −11 and −1 leave the days between them unfetched. The third
        // range ends at day −7 and, by the assertion, includes day −8 with TV1's 1800 s, so it
        // must trigger a new request.
        usage.getProgramsUsage(new DayTimeRange(today.minusDays(11).with(LocalTime.MAX), 2), firstDay, null).blockingGet();
        usage.getProgramsUsage(new DayTimeRange(today.minusDays(1).with(LocalTime.MAX), 3), firstDay, null).blockingGet();
        int sent = requests.get();
        ProgramUsagesRangeBatch gap = usage.getProgramsUsage(new DayTimeRange(today.minusDays(7).with(LocalTime.MAX), 2),
                firstDay, null).blockingGet();
        assertTrue(requests.get() > sent);
        assertEquals(1800, dayOf(gap, today.minusDays(8)).totalUsage);
    }

    /** The usage repository over the aggregation service, as the user with the token given, behind the usage cache. */
    private static RemoteControlRepository cachedUsage(LocalBackend backend, String user, AtomicInteger requests) {
        // the app's host interceptor: ProgramUsageRepository points it at the configuration's aggregationApiUrl
        BaseUrlInterceptor hostSelection = new BaseUrlInterceptor();
        // The placeholder base URL is rewritten by hostSelection. That interceptor comes first,
        // then the counting one, so each request is counted once.
        AggregationApi api = new Retrofit.Builder()
                .baseUrl("https://thishosturlmustbereplaced/")
                .client(new OkHttpClient.Builder()
                        .addInterceptor(hostSelection)
                        .addInterceptor(chain -> {
                            // Counts every request the client sends. This counter is what the
                            // cache assertions compare.
                            requests.incrementAndGet();
                            // The user id itself is the bearer token, so the backend answers with
                            // this test's recordings.
                            return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + user).build());
                        })
                        .build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter()).create()))
                .build()
                .create(AggregationApi.class);
        // The configuration Single always gives the backend's "fitness" URL. Flowable.never()
        // means the app-mode repository never emits. Each call builds its own UsageCacheState, so
        // the two tests do not share cached days.
        return new CachedUsageApi(new ProgramUsageRepository(hostSelection,
                () -> Single.just(new AlviRoConfiguration(backend.url("fitness"))), new AppModeRepository(Flowable.never()),
                api, new DemoDataAggregationApi()), new UsageCacheState());
    }

    /**
     * Copies the year, month and day into a java.time date for recordUsage. The offset is dropped,
     * and because every input here is UTC the date stays the UTC date.
     */
    private static java.time.LocalDate day(OffsetDateTime date) {
        return java.time.LocalDate.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /**
     * Returns the first usage whose date matches the day. Otherwise it fails, listing the dates
     * that came back so the failure shows what the batch held.
     */
    private static ProgramUsageByDate2 dayOf(ProgramUsagesRangeBatch batch, OffsetDateTime day) {
        List<String> days = new ArrayList<>();
        for (ProgramUsageByDate2 usage : batch.usages) {
            if (usage.dateOfOccurence.toLocalDate().equals(day.toLocalDate())) {
                return usage;
            }
            days.add(usage.dateOfOccurence.toString());
        }
        throw new AssertionError("no usage on " + day.toLocalDate() + " in " + days);
    }
}
