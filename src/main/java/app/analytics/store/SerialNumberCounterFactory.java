package app.analytics.store;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a counter that starts at the last stored serial number for the given event key.
 */
public final class SerialNumberCounterFactory<T, R> implements Function {
    public final AnalyticsEventRepository repository;

    /**
     * Each call reads the dao again and returns a new counter starting at the stored value. Null
     * keys are rejected.
     */
    @Override
    public Object apply(Object eventKey) {
        Intrinsics.checkNotNullParameter(eventKey, "eventKey");
        return new AtomicInteger(this.repository.eventTypeSerialNumberDao.getLastEventSerialNumber((String)eventKey));
    }

    public SerialNumberCounterFactory(AnalyticsEventRepository repository) {
        this.repository = repository;
    }

}
