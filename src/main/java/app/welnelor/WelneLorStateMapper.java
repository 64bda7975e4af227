package app.welnelor;

import e0.b.a0.h;

import g0.j.b.g;

public final class WelneLorStateMapper<T, R> implements h {
    @Override
    public Object apply(Object it) {
        g.d((Boolean) it, "it");
        // The incoming Boolean is ignored. Each item is replaced by the value welneLorState
        // holds when apply runs.
        return (io.reactivex.Flowable) this.welneLorConfig.welneLorRepository.getWelneLorState();
    }

    public WelneLorStateMapper(WelneLorConfig welneLorConfig) {
        this.welneLorConfig = welneLorConfig;
    }

    public final WelneLorConfig welneLorConfig;
}
