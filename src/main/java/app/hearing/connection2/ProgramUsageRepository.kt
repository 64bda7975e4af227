/*
 * Fetches usage aggregates from one of two injected AggregationApi clients, choosing the demo
 * client whenever the app is in demo mode. A single-day usage request can first run the fitness
 * config fetch, whose success value goes to a ConnectionStateConsumer. A programs usage request is
 * turned into a range batch by four steps applied in a fixed order: UsageFilter drops invalid
 * dates, UsageMapper keeps known program ids and converts them to domain objects, SummaryBuilder
 * wraps the list with the range bounds, and ProgramSorter orders programs within each date.
 */
package app.hearing.connection2

import app.fitness.FitnessConfigSource
import app.fitness.model2.FitnessProgram
import app.fitness.model2.TimeRange
import app.mode.AppModeProvider
import app.network.BaseUrlInterceptor
import app.usage.domain.FitnessProgramComparator
import app.usage.domain.ProgramUsageByDate2
import app.usage.domain.ProgramUsageDomain
import app.usage.domain.ProgramUsagesRangeBatch
import io.reactivex.Completable
import io.reactivex.Single
import io.swagger.client.api.AggregationApi
import io.swagger.client.model.ProgramUsage
import io.swagger.client.model.ProgramUsageByDate
import io.swagger.client.model.ProgramUsageRequestModel
import io.swagger.client.model.ProgramsUsageResponseModel
import io.swagger.client.model.UsageRequestModel
import io.swagger.client.model.UsageResponseModel
import org.threeten.bp.OffsetDateTime

/**
 * Demo mode is checked again on every call, so a mode switch applies to the next request without
 * rebuilding the repository.
 */
class ProgramUsageRepository(
        val hostSelectionInterceptor: BaseUrlInterceptor,
        private val fitnessSettingsConfig: FitnessConfigSource,
        private val applicationModeProvider: AppModeProvider,
        private val api: AggregationApi,
        private val demoApi :  AggregationApi
) : RemoteControlRepository {

    private val rangeType = ProgramUsageRequestModel.RangeTypeEnum.NUMBER_0

    override fun getUsageByDate(date: OffsetDateTime): Single<UsageResponseModel> {
        // The consumer is built with this repository and is handed the config only when the fetch
        // succeeds.
        val connectionStateChange = fitnessSettingsConfig.getConfig().doOnSuccess(ConnectionStateConsumer<Any>(this) as io.reactivex.functions.Consumer<app.fitness.AlviRoConfiguration>)

        // In demo mode the config fetch is skipped. Otherwise the usage request runs only after
        // the config completes, and a config error fails the returned Single.
        val connectionStateObs = when (applicationModeProvider.isDemo()) {
            true -> Completable.complete()
            else -> Completable.fromSingle(connectionStateChange)
        }

        return connectionStateObs.andThen<UsageResponseModel>(
                when{
                    applicationModeProvider.isDemo() -> demoApi
                    else ->  api
                }.apiAggregationGetHfUsagePost(UsageRequestModel()
                        .currentLocalDate(date)).singleOrError())
    }

    override fun getProgramsUsage(timeRange: TimeRange, firstAlviRoDate: OffsetDateTime, winkDeviceAddress: String?):
            Single<ProgramUsagesRangeBatch>
    {
        // The day count sent is one more than the range reports, for example dayCount 6 is sent as
        // 7.
        val usageRequestModel = ProgramUsageRequestModel(timeRange.startDateTime, rangeType, timeRange.dayCount + 1,winkDeviceAddress)
        val usagesObservable = when {
            applicationModeProvider.isDemo() -> demoApi
            else -> api
        }.apiAggregationGetProgramsUsagePost(usageRequestModel).singleOrError()
                .map(UsageFilter)
                .map(UsageMapper)
                .map(SummaryBuilder(firstAlviRoDate, timeRange))
                .map(ProgramSorter)

        return usagesObservable
    }

    /**
     * A date entry is dropped when its fromDate is OffsetDateTime.MIN, its total is negative or
     * any program has negative seconds. A date with no programs passes, because all is true on an
     * empty list. A missing list gives an empty result.
     */
    object UsageFilter : io.reactivex.functions.Function<ProgramsUsageResponseModel, List<ProgramUsageByDate>> {
        override fun apply(usageResponse: ProgramsUsageResponseModel): List<ProgramUsageByDate> {
            return usageResponse
                    .programsUsageByDate?.filter { sdk ->
                        sdk.fromDate != OffsetDateTime.MIN
                                && sdk.totalUsage >= 0
                                && sdk.programsUsage.all { it.usageSeconds >= 0 }
            } ?: listOf()
        }

    }

    object UsageMapper : io.reactivex.functions.Function<List<ProgramUsageByDate>, List<ProgramUsageByDate2>> {
        override fun apply(listOfSdkUsages: List<ProgramUsageByDate>): List<ProgramUsageByDate2> {
            return listOfSdkUsages.map { dbo: ProgramUsageByDate ->
                ProgramUsageByDate2(dbo.fromDate,
                        dbo.totalUsage,
                        dbo.programsUsage.filter { sdk: ProgramUsage ->
                            val programId = sdk.programId
                            // The exception is only built, never thrown, and the parsed number is discarded.
                            IllegalStateException("Program type not recognized in id: $programId")
                            Regex("\\d+").find(programId)?.value?.toInt()
                            // Only ids in these shapes are kept: "P3" or "T7" (one digit only, so
                            // "P12" is dropped), "RM", "RMM2", "TV", "TVV4", "Special" or
                            // "Speciall1". The + repeats only the last letter, and the trailing
                            // digit is optional.
                            programId.matches(Regex("^P\\d$")) ||
                                    programId.matches(Regex("^T\\d$")) ||
                                    programId.matches(Regex("^(RM+)(\\d?)$")) ||
                                    programId.matches(Regex("^(Special+)(\\d?)$")) ||
                                    programId.matches(Regex("^(TV+)(\\d?)$"))
                        }.map { sdk: ProgramUsage ->
                            ProgramUsageDomain(FitnessProgram((sdk.programId)), sdk.programName, sdk.usageSeconds, 0, 8)
                        }
                )
            }
        }

    }

    /**
     * Each date's usages pass through unchanged; only the first-use date and the range start and
     * end are added.
     */
    class SummaryBuilder(private val firstAlviRoDate: OffsetDateTime, private val timeRange: TimeRange)
        : io.reactivex.functions.Function<List<ProgramUsageByDate2>, app.usage.domain.ProgramUsagesRangeBatch> {

        override fun apply(listOfProgramUsages: List<ProgramUsageByDate2>): app.usage.domain.ProgramUsagesRangeBatch {
            return app.usage.domain.ProgramUsagesRangeBatch(
                    firstAlviRoDate,
                    timeRange.startDateTime,
                    timeRange.endDateTime,
                    listOfProgramUsages)
        }
    }

    /**
     * Each date's programs are ordered by FitnessProgramComparator, while the date and the total
     * stay the same.
     */
    object ProgramSorter : io.reactivex.functions.Function<app.usage.domain.ProgramUsagesRangeBatch, app.usage.domain.ProgramUsagesRangeBatch> {
        override fun apply(batch: app.usage.domain.ProgramUsagesRangeBatch): app.usage.domain.ProgramUsagesRangeBatch {

            val sortedUsages = batch.usages.map { programUsage ->
                ProgramUsageByDate2(
                        programUsage.dateOfOccurence,
                        programUsage.totalUsage,
                        programUsage.programsUsage.sortedWith(FitnessProgramComparator())
                )
            }

            // Every other batch field is kept as built by SummaryBuilder.
            return app.usage.domain.ProgramUsagesRangeBatch(batch.firstAlviRoDate, batch.startDate, batch.endDate, sortedUsages)
        }
    }
}
