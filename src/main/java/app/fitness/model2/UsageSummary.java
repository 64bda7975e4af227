package app.fitness.model2;

import app.usage.domain.ProgramUsageDomain;
import g0.j.b.g;

import java.util.Iterator;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

/**
 * Total usage and usage by program for a given date
 *
 * @property date
 * @property total total usage in minutes
 * @property dayOfWeekText day of week
 * @property dayOfMonthText day of month
 * @property monthAndYearText month and year
 * @property programsUsage program usage for day
 */
public final class UsageSummary {
    public final OffsetDateTime date;
    public final String dayOfMonthText;
    public final String dayOfWeekText;
    public final String monthAndYearText;
    public final List<ProgramUsageDomain> programsUsage;
    public final int total;

    public UsageSummary(OffsetDateTime date, String dayOfWeek, String dayOfMonth, String monthAndYear, String accessibilityText, List<ProgramUsageDomain> programsUsage) {
        g.d(date, "date");
        g.d(dayOfWeek, "dayOfWeek");
        g.d(dayOfMonth, "dayOfMonth");
        g.d(monthAndYear, "monthAndYear");
        g.d(accessibilityText, "accessibilityText");
        g.d(programsUsage, "programsUsage");

        this.date = date;
        this.dayOfWeekText = dayOfWeek;
        this.dayOfMonthText = dayOfMonth;
        this.monthAndYearText = monthAndYear;
        this.programsUsage = programsUsage;
        // total is the sum of usageMinutes across programsUsage, and an empty list gives 0. For
        // example, entries of 30 and 45 minutes give 75.
        int sum = 0;

        Iterator itr = programsUsage.iterator();
        int sumUsageMinutes;

        while(itr.hasNext()) {
            ProgramUsageDomain programUsageDomain = (ProgramUsageDomain) itr.next();
            sumUsageMinutes = programUsageDomain.usageSeconds;
        }

        // The sum is taken once in the constructor, so later changes to the list do not change
        // total.
        itr = this.programsUsage.iterator();

        while(itr.hasNext()) {
            ProgramUsageDomain programUsageDomain = (ProgramUsageDomain) itr.next();
            sum += programUsageDomain.usageMinutes;
        }

        total = sum;
    }
}
