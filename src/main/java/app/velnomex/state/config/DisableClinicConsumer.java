/*
 * Calls deactivate() on the configured changer for each VelnoMexConfiguration it receives,
 * whatever its enabled value.
 */
package app.velnomex.state.config;

/**
 * A consumer that deactivates the VelnoMex feature.
 */
public final class DisableClinicConsumer<T> implements e0.b.a0.Consumer {
    public final VelnoMexDependencies dependencies;

    @Override
    public void accept(Object value) {
        // The cast throws ClassCastException for anything but a VelnoMexConfiguration or null; the
        // value is otherwise unused.
        VelnoMexConfiguration it = (VelnoMexConfiguration) value;
        this.dependencies.availabilityChanger.deactivate();
    }

    public DisableClinicConsumer(VelnoMexDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
