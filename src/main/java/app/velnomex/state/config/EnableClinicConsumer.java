/*
 * Calls disable() on the configured changer for each Boolean it receives, whether true or false.
 */
package app.velnomex.state.config;

/**
 * A consumer that marks the VelnoMex feature as disabled.
 */
public final class EnableClinicConsumer<T> implements e0.b.a0.Consumer {
    public final VelnoMexDependencies dependencies;

    @Override
    public void accept(Object value) {
        // Only this cast to Boolean depends on the value.
        Boolean it = (Boolean) value;
        this.dependencies.availabilityChanger.disable();
    }

    public EnableClinicConsumer(VelnoMexDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
