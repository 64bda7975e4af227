package app.scheduling;

import e0.b.s;

import g0.j.b.g;

public final class SchedulersProviderImpl implements SchedulersProvider {
    @Override
    public s mainThread() {
        s scheduler = e0.b.y.a.a.a_4;
        if (scheduler != null) {
            return scheduler;
        }
        throw new NullPointerException("scheduler == null");
    }

    @Override
    public s io() {
        s scheduler = e0.b.g0.a.c;
        g.a(scheduler, "Schedulers.io()");
        return scheduler;
    }

    @Override
    public s background() {
        s scheduler = e0.b.g0.a.b_3;
        g.a(scheduler, "Schedulers.computation()");
        return scheduler;
    }
}
