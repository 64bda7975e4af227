package app.lorranor;

import com.ixtatix.remotecontrol.repository.bleService.WelneLorRepository;

/**
 * The incoming boolean is ignored. Each value starts a new service lookup and a new
 * WelneLorStateMapper for the repository.
 */
public final class WelneLorFlowMapper<T, R> implements e0.b.a0.h {
    public final WelneLorRepository welneLorRepository;

    public WelneLorFlowMapper(WelneLorRepository welneLorRepository2) {
        this.welneLorRepository = welneLorRepository2;
    }

    @Override
    public Object apply(Object o) {
        g0.j.b.g.d((Boolean) o, "it");
        WelneLorRepository welneLorRepository2 = this.welneLorRepository;
        io.reactivex.Flowable eVar = welneLorRepository2.serviceSingle().flatMapPublisher(new WelneLorStateMapper(welneLorRepository2));
        g0.j.b.g.a(eVar, "service.flatMapPublisher\u2026y\n            }\n        }");
        return eVar;
    }
}
