package app.lorranor;

import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

/**
 * Ignores the service's content and maps it to the router's left lorranor ready flow.
 */
public final class ReadyStateMapper<T, R> implements e0.b.a0.h {

    public final LorranorController owner;

    @Override
    public Object apply(Object o) {
        Intrinsics.d((HearingAidManagerService) o, "it");
        return this.owner.router.leftLorranorReadyFlow.firstElement();
    }

    public ReadyStateMapper(LorranorController owner) {
        this.owner = owner;
    }
}
