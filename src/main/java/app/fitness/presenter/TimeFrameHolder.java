package app.fitness.presenter;

import com.ixtatix.alviro.domain.TimeFrame;

/**
 * Reports which TimeFrame, such as DAY, WEEK or MONTH, an implementer represents.
 */
public interface TimeFrameHolder {
    TimeFrame getTimeFrameType();
}
