package app.lorranor.favourites;

import app.streaming.StreamingStateData;

/**
 * Ignores the streaming-state value it receives and returns the result of resetInitializationState
 * on the initializer's norveRoDataRepository. The call is made once for each value.
 */
public final class InitializationStateResetMapper<T, R> implements e0.b.a0.h {
    public final LorranorDeviceInitializer deviceModel;

    public InitializationStateResetMapper(LorranorDeviceInitializer lorranorDeviceInitializer) {
        this.deviceModel = lorranorDeviceInitializer;
    }

    @Override
    public Object apply(Object o) {
        g0.j.b.g.d((StreamingStateData) o, "it");
        return this.deviceModel.norveRoDataRepository.resetInitializationState();
    }
}
