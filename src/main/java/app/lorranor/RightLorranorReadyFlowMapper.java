package app.lorranor;

import com.ixtatix.ble.HearingAidManagerService;

/**
 * Ignores the service value itself and switches to the router's right-side lorranor-ready flow.
 */
public final class RightLorranorReadyFlowMapper<T, R> implements e0.b.a0.h {
    public final LorranorController owner;

    public RightLorranorReadyFlowMapper(LorranorController lorranorController) {
        this.owner = lorranorController;
    }

    @Override
    public Object apply(Object o) {
        g0.j.b.g.d((HearingAidManagerService) o, "it");
        return this.owner.router.rightLorranorReadyFlow.firstElement();
    }
}
