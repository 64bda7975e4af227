package c.a.fitness;

/**
 * On each get call, takes the store from the provider field and passes it through
 * provideFitnessSettings. It returns that same store as the writer.
 */
public final class FitnessSettingsFactory implements d0.b.b {
    public final f0.a.a<FitnessSettingsStore> provider;

    public FitnessSettingsFactory(f0.a.a<FitnessSettingsStore> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        FitnessSettingsStore fitnessSettingsStore = provider.get();
        // The return value is ignored because provideFitnessSettings returns its argument
        // unchanged.
        FitnessModule.provideFitnessSettings(fitnessSettingsStore);
        c.h.a.b.e.m.m.a.a(fitnessSettingsStore, "Cannot return null from a non-@Nullable @Provides method");
        return fitnessSettingsStore;
    }
}
