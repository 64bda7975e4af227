package app.lorranor;

/**
 * Ignores the value and passes everything or nothing, depending on the controller's lorranor
 * support flag.
 */
public final class AdvancedOptionsFilter<T> implements e0.b.a0.j {
    public final LorranorController lorranorManager;

    public AdvancedOptionsFilter(LorranorController lorranorController) {
        this.lorranorManager = lorranorController;
    }

    @Override
    public boolean test(Object o) {
        g0.j.b.g.d((Boolean) o, "it");
        return this.lorranorManager.isLorranorSupported;
    }
}
