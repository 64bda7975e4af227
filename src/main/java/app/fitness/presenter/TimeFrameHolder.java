package app.fitness.presenter;

import com.ixtatix.alviro.domain.TimeFrame;

/**
 * Reports which TimeFrame, such as DAY, WEEK or MONTH, an implementer represents.
 */
public interface TimeFrameHolder {
    /** Receives the total and average of the period shown. */
    void setOnTotalAverageChangedListener(kotlin.jvm.functions.Function1<? super app.fitness.model2.TimeFrameTotalAverage, kotlin.Unit> listener);

    /** Asked for the next (older) page of this time frame. */
    void setShouldLoadNextPageListener(kotlin.jvm.functions.Function1<? super TimeFrame, kotlin.Unit> listener);

    TimeFrame getTimeFrameType();
}
