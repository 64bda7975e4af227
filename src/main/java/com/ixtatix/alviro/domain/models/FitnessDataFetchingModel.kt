package com.ixtatix.alviro.domain.models

import app.hearing.control.CurrentProgramMapper
import app.hearing.connection2.RemoteControlRepository
import app.fitness.model2.DayTimeRange
import app.fitness.model2.MonthTimeRange
import app.fitness.model2.TimeRange
import app.fitness.model2.WeekTimeRange
import app.usage.domain.ProgramUsagesRangeBatch
import alviro.usecase.FirstUsageDateMapper
import alviro.usecase.FitnessEntityMapper
import alviro.usecase.FitnessRepositories
import alviro.usecase.ProgramUsageMapper
import app.common.Result2 as Result
import app.core.result.mapping.mapToResult
import app.scheduling.SchedulersProvider
import com.ixtatix.ble.BleServiceRepository
import com.ixtatix.alviro.domain.TimeFrame
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.zipWith
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

/**
 * Fetches program usage data in batches, keeping a cursor per time frame.
 */
class FitnessDataFetchingModel(
    @JvmField val repository: RemoteControlRepository,
    private val bleServiceRepository: BleServiceRepository,
    @JvmField val fitnessFirstUseModel: FitnessRepositories,
    private val schedulersProvider: SchedulersProvider
) {

    // Cursor states: where the next batch of each time frame ends.
    private var dayCursor: OffsetDateTime? = null
    private var weekCursor: OffsetDateTime? = null
    private var monthCursor: OffsetDateTime? = null

    /**
     * Resets the cursor so that it starts counting from today.
     * @param timeFrame to have its state reset.
     */
    fun resetCursor(timeFrame: TimeFrame) {
        // A null cursor makes the next fetch of that frame start from now.
        when (timeFrame) {
            TimeFrame.DAY -> dayCursor = null
            TimeFrame.WEEK -> weekCursor = null
            TimeFrame.MONTH -> monthCursor = null
        }
    }

    /**
     * Fetches usage data for the requested time-frame which may either be by the day/week/month.
     * @param timeFrame requested time interval in which to iterate.
     * @return [ProgramUsagesRangeBatch] with data for the time frame.
     */
    fun fetchTimeFrame(timeFrame: TimeFrame):
            Single<Result<ProgramUsagesRangeBatch>> {

        // A null cursor, on the first fetch or after a reset, falls back to the current time.
        val workingCursor = when (timeFrame) {
            TimeFrame.DAY -> dayCursor
            TimeFrame.WEEK -> weekCursor
            TimeFrame.MONTH -> monthCursor
        } ?: OffsetDateTime.now()

        return fetchBatch(
            workingCursor,
            when (timeFrame) {
                // Each range counts back from the cursor: 60 for day, 12 for week and month.
                TimeFrame.DAY -> DayTimeRange(workingCursor, 60)
                TimeFrame.WEEK -> WeekTimeRange(workingCursor, 12)
                TimeFrame.MONTH -> MonthTimeRange(workingCursor, 12)
            }
        ).doOnSuccess { result ->
            if (result is Result.Success) {
                // The next batch ends at 23:59:59.999999999 on the day before this batch starts,
                // so batches don't overlap. A failed result leaves the cursor unchanged, so
                // fetching again repeats the same batch.
                val nextCursor = result.value.startDate.minusDays(1).with(LocalTime.MAX)

                when (timeFrame) {
                    TimeFrame.DAY -> dayCursor = nextCursor
                    TimeFrame.WEEK -> weekCursor = nextCursor
                    TimeFrame.MONTH -> monthCursor = nextCursor
                }
            }
        }
    }

    /**
     * Fetches a singular batch of data.
     * A batch is a window of time calculated from [date] back to the selected [range].
     */
    fun fetchBatch(date: OffsetDateTime, range: TimeRange):
            Single<Result<ProgramUsagesRangeBatch>> {

        // Usages are mapped and given a first usage date, then paired with the current program
        // before entity mapping. All of this is subscribed on the io scheduler, so the cursor
        // update also runs there.
        return repository.getUsageByDate(date)
            .map(ProgramUsageMapper.instance)
            .flatMap(FirstUsageDateMapper<Any, SingleSource<OffsetDateTime>>(this))
            .zipWith(
                bleServiceRepository.getHearingAidService()
                    .map(CurrentProgramMapper.INSTANCE)
            )
            .flatMap(FitnessEntityMapper<Any, SingleSource<ProgramUsagesRangeBatch>>(this, range))
            .mapToResult { it }
            .subscribeOn(schedulersProvider.io())
    }
}
