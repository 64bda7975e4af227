/*
 * Action that, on each run, passes the feature-flag preferences and the
 * "is_hearing_fitness_supported" key to a helper. That is the same key SupportedFlagCallable
 * reads.
 */
package alviro.usecase;

public final class FitnessSupportedFlagSaver implements e0.b.a0.a {
    public final FitnessDependencies dependencies;

    @Override
    public final void run() {
        c.h.a.b.e.m.m.a.a(this.dependencies.norveRoFeaturesRepository.preferences, "is_hearing_fitness_supported");
    }

    public FitnessSupportedFlagSaver(FitnessDependencies fitnessDependencies) {
        this.dependencies = fitnessDependencies;
    }
}
