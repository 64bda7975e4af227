/*
 * Returns a whole Flowable for each Boolean rather than a value, so a caller has to flatten it.
 * True becomes a 300 ms timer mapped through TimerTickMapper, and false becomes an immediate
 * false.
 */
package app.welnelor;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.concurrent.TimeUnit;

public final class WelneLorDelayMapper<T, R> implements h {
    @Override
    public Object apply(Object obj) {
        Boolean isDelayed = (Boolean) obj;
        g.d(isDelayed, "isDelayed");
        // The scheduler is taken from the config when apply runs, so each true item starts its own
        // timer.
        WelneLorConfig config = welneLorConfig;
        boolean doDelay = isDelayed;
        io.reactivex.Flowable result;
        if (doDelay) {
            // Emit true after a short delay on the background scheduler
            io.reactivex.Flowable timer = io.reactivex.Flowable.timer(300L, TimeUnit.MILLISECONDS, config.schedulersProvider.background());
            g.a(timer, "Flowable.timer(DELAY_TIM\u2026ersProvider.background())");
            result = timer.map(TimerTickMapper.INSTANCE);
        } else {
            // With no timer, false is emitted at once on the subscribing thread and the Flowable
            // then completes, just as the single-tick timer does after its true.
            result = io.reactivex.Flowable.just(Boolean.valueOf(false));
        }
        g.a(result, "if (doDelay) {\n        d\u2026STER_NOT_AVAILABLE)\n    }");
        return result;
    }

    public WelneLorDelayMapper(WelneLorConfig welneLorConfig) {
        this.welneLorConfig = welneLorConfig;
    }

    public final WelneLorConfig welneLorConfig;
}
