/*
 * flatMap function for AlviRoSupport.isFitnessSupported. It ignores the incoming Boolean and
 * returns the configuration's isFitnessAvailableOnDevice source instead.
 */
package alviro.usecase;

public final class FitnessConfigMapper<T, R> implements e0.b.a0.h<T, R> {
    public final AlviRoSupport support;

    public FitnessConfigMapper(AlviRoSupport alviRoSupport) {
        this.support = alviRoSupport;
    }

    @Override
    public Object apply(Object obj) {
        g0.j.b.g.d((Boolean) obj, "it");
        return this.support.fitnessConfiguration.isFitnessAvailableOnDevice;
    }
}
