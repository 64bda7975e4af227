package c.a.fitness;

/**
 * On each get call, takes the store from storeProvider and passes it through provideFitnessState.
 * It returns that same store as the FitnessState.
 */
public final class FitnessStateFactory implements d0.b.b {
    public final f0.a.a<FitnessSettingsStore> storeProvider;

    public FitnessStateFactory(f0.a.a<FitnessSettingsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        FitnessSettingsStore fitnessSettingsStore = storeProvider.get();
        // The return value is ignored because provideFitnessState returns its argument unchanged.
        FitnessModule.provideFitnessState(fitnessSettingsStore);
        c.h.a.b.e.m.m.a.a(fitnessSettingsStore, "Cannot return null from a non-@Nullable @Provides method");
        return fitnessSettingsStore;
    }
}
