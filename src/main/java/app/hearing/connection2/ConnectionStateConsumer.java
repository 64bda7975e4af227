/*
 * Applies each AlviRoConfiguration it receives by writing its aggregationApiUrl into the baseUrl
 * of the host selection interceptor that ProgramUsageRepository hands out.
 */
package app.hearing.connection2;

import app.fitness.AlviRoConfiguration;
import e0.b.a0.e;

public final class ConnectionStateConsumer<T> implements e {
    public final ProgramUsageRepository stateHolder;

    public ConnectionStateConsumer(ProgramUsageRepository programUsageRepository) {
        this.stateHolder = programUsageRepository;
    }

    @Override
    public void accept(Object obj) {
        AlviRoConfiguration configuration = (AlviRoConfiguration) obj;
        // Every emission overwrites the previous value, so the most recent configuration wins.
        this.stateHolder.getHostSelectionInterceptor().baseUrl = configuration.aggregationApiUrl;
    }
}
