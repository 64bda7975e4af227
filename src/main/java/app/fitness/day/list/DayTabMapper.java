/*
 * Turns a batch of program usages into day tabs, one per calendar day, walking back from the batch
 * end date and stopping before startDate or the day of firstAlviRoDate, whichever comes later. A
 * first pass builds a UsageSummary per day with display texts and up to eight programs; a second
 * pass turns each summary into a DayTabViewEntity with formatted per-program times and
 * percentages. fitnessContract supplies the hour and minute suffixes.
 */
package app.fitness.day.list;

import app.fitness.FitnessConsentState;
import app.fitness.model2.GoalPercentage;
import app.fitness.model2.ProgramTimeRecord;
import app.fitness.model2.TimeFrameTotalAverage;
import app.fitness.model2.UsageSummary;
import app.usage.domain.ProgramUsageByDate2;
import app.usage.domain.ProgramUsageDomain;
import app.usage.domain.ProgramUsagesRangeBatch;

import com.ixtatix.domain.ProgramType;
import com.ixtatix.alviro.domain.TimeFrame;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.TextStyle;

public final class DayTabMapper {
    public final FitnessConsentState fitnessContract;

    public DayTabMapper(FitnessConsentState fitnessContract) {
        this.fitnessContract = fitnessContract;
    }

    public final List<DayTabViewEntity> toDayTabs(ProgramUsagesRangeBatch batch) {
        List<UsageSummary> result = new ArrayList<>(batch.usages.size());
        List<Pair<String, ProgramUsageByDate2>> usagesWithDate = new ArrayList<>(e0.b.b0.i.b.a(batch.usages, 10));
        for (ProgramUsageByDate2 usage : batch.usages) {
            usagesWithDate.add(new Pair<>(c.h.a.b.e.m.m.a.a(usage.dateOfOccurence), usage));
        }
        // Usages are keyed by the same call that later keys each loop day, so a day finds its
        // usage only when both calls produce the same string.
        Map<String, ProgramUsageByDate2> usagesByDate = g0.f.d.f(usagesWithDate);
        // Starting at the end of the last day and moving the first date to the start of its day
        // keeps the whole first day in range.
        OffsetDateTime tmpDate = batch.endDate.with(LocalTime.MAX);
        OffsetDateTime firstAlviRoDate = batch.firstAlviRoDate.with(LocalTime.MIN);
        // Moves back one day per pass, so summaries come out newest first; with the end two days
        // after the start and an earlier first date, three days are produced.
        for (; tmpDate.compareTo(batch.startDate) >= 0 && tmpDate.compareTo(firstAlviRoDate) >= 0; tmpDate = tmpDate.minusDays(1L)) {
            String dayOfWeek = tmpDate.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
            String dayOfWeekText = g0.p.g.a(dayOfWeek);
            String dayOfMonthText = String.valueOf(tmpDate.getDayOfMonth());
            Locale locale = Locale.getDefault();
            String month = new SimpleDateFormat("LLLL", locale).format(DateTimeUtils.toDate(tmpDate.toInstant()));
            String monthText = g0.p.g.a(month);
            String yearText = String.valueOf(tmpDate.getYear());
            String isoDate = tmpDate.toLocalDate().toString();
            ProgramUsageByDate2 programUsageByDate = usagesByDate.get(c.h.a.b.e.m.m.a.a(tmpDate));
            List<ProgramUsageDomain> programsUsage = programUsageByDate != null ? programUsageByDate.programsUsage : null;
            // At most the first 8 programs of a day are kept.
            List list = programsUsage != null
                    ? programsUsage.subList(0, Math.min(8, programsUsage.size()))
                    : EmptyList.INSTANCE;
            result.add(new UsageSummary(tmpDate, dayOfWeekText, dayOfMonthText, monthText + " " + yearText, isoDate, list));
        }
        List<DayTabViewEntity> dayTabs = new ArrayList<>(e0.b.b0.i.b.a(result, 10));
        for (UsageSummary summary : result) {
            // The id is the epoch second of the day's last instant, so later days get larger ids
            // and sort after earlier ones.
            long id = summary.date.toEpochSecond();
            String dayOfWeekText = summary.dayOfWeekText;
            String dayOfMonthText = summary.dayOfMonthText;
            String monthAndYearText = summary.monthAndYearText;
            Iterable<ProgramUsageDomain> programsUsage = (Iterable<ProgramUsageDomain>) summary.programsUsage;
            // The total covers only the programs kept by the cut above, so percentages are shares
            // among those up to eight programs.
            int totalUsageMinutes = 0;
            for (ProgramUsageDomain programUsage : programsUsage) {
                totalUsageMinutes += programUsage.usageMinutes;
            }
            List<ProgramTimeRecord> programList = new ArrayList<>(e0.b.b0.i.b.a(programsUsage, 10));
            for (ProgramUsageDomain programUsage : programsUsage) {
                ProgramType type = programUsage.fitnessProgram.getProgramType();
                int programId = programUsage.fitnessProgram.getProgramNumber();
                FitnessConsentState contract = this.fitnessContract;
                int usageMinutes = programUsage.usageMinutes;
                // Negative minutes stop the whole mapping with an IllegalArgumentException.
                if (usageMinutes < 0) {
                    throw new IllegalArgumentException("Cannot format negative time");
                }
                int hours = usageMinutes / 60;
                int minutes = usageMinutes % 60;
                // For 135 minutes hours is 2 and minutes 15, giving "2" plus the hours suffix, a
                // space, "15" and the minutes suffix; 45 minutes gives "45", a space and the
                // minutes suffix.
                String usageTime = hours == 0
                        ? usageMinutes + " " + contract.minutesSuffix()
                        : hours + contract.hoursSuffix() + " " + minutes + contract.minutesSuffix();
                int percentage = new GoalPercentage(programUsage.usageMinutes, totalUsageMinutes).getPercentage();
                programList.add(new ProgramTimeRecord(type, programId, usageTime, percentage));
            }
            long totalUsage = summary.total;
            TimeFrameTotalAverage timeFrameTotalAverage = new TimeFrameTotalAverage(totalUsage, totalUsage, TimeFrame.DAY);
            dayTabs.add(new DayTabViewEntity(id, dayOfWeekText, dayOfMonthText, monthAndYearText, programList, timeFrameTotalAverage));
        }
        return dayTabs;
    }
}
