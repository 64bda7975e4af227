/*
 * Records hearing-aid usage on the backend, then reads it through the app's AggregationApi. The
 * client uses an ISO-8601 OffsetDateTime adapter, needed by the date fields. The first test checks
 * the range of days that have usage and the per-day totals and programs. The second checks that a
 * user with no usage gets no start date.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.swagger.client.api.AggregationApi;
import io.swagger.client.model.ProgramUsageByDate;
import io.swagger.client.model.ProgramUsageRequestModel;
import io.swagger.client.model.UsageRequestModel;
import io.swagger.client.model.UsageResponseModel;

import java.time.LocalDate;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

/** Hearing-fitness usage through the app's AggregationApi: what the hearing aids logged, per day and program. */
public class FitnessServiceTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void start() {
        backend = LocalBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void usageIsSummedPerDayAndProgram() {
        // December 1 totals 3600 + 600 = 4200 seconds of P1; December 2 has nothing; December 3
        // has 1800 of TV1.
        backend.fitness.recordUsage("ida", LocalDate.of(2026, 12, 1), "P1", "General", 3600);
        backend.fitness.recordUsage("ida", LocalDate.of(2026, 12, 1), "P1", "General", 600);
        backend.fitness.recordUsage("ida", LocalDate.of(2026, 12, 3), "TV1", "TV", 1800);
        AggregationApi api = BackendClients.placeholderWithDates(AggregationApi.class, backend.url("fitness"), "ida");
        // Midnight at +01:00; equals on OffsetDateTime compares both the time and the offset, so
        // the answers must come back at +01:00.
        OffsetDateTime start = OffsetDateTime.of(2026, 12, 1, 0, 0, 0, 0, ZoneOffset.ofHours(1));

        // The reported range runs from the first day with usage, December 1, to the last, December
        // 3, which is start plus 2 days.
        UsageResponseModel range = api.apiAggregationGetHfUsagePost(new UsageRequestModel().currentLocalDate(start.plusDays(5)))
                .blockingFirst();
        assertEquals(start, range.programUsageFromDate);
        assertEquals(start.plusDays(2), range.programUsageToDate);

        // Asks for three days starting at start; the answer lists one entry per day.
        List<ProgramUsageByDate> days = api.apiAggregationGetProgramsUsagePost(new ProgramUsageRequestModel(start,
                ProgramUsageRequestModel.RangeTypeEnum.NUMBER_0, 3, null)).blockingFirst().getProgramsUsageByDate();
        assertEquals(3, days.size());
        assertEquals(4200, days.get(0).getTotalUsage());
        // December 2 appears with an empty program list instead of being skipped.
        assertEquals(0, days.get(1).getProgramsUsage().size());
        assertEquals("TV1", days.get(2).getProgramsUsage().get(0).getProgramId());
    }

    @Test
    public void aUserWithoutUsageHasNoFirstDay() {
        AggregationApi api = BackendClients.placeholderWithDates(AggregationApi.class, backend.url("fitness"), "jens");
        // jens has no recorded usage, so the start date is null.
        assertNull(api.apiAggregationGetHfUsagePost(new UsageRequestModel().currentLocalDate(OffsetDateTime.now()))
                .blockingFirst().programUsageFromDate);
    }
}
