/*
 * Clears the shared usage cache for every emitted Boolean, true or false alike; the value is not
 * read.
 */
package alviro.usecase;

public final class EnabledConsumer<T> implements e0.b.a0.e<Boolean> {
    public final FitnessDependencies dependencies;

    @Override
    public void accept(Boolean bool) {
        this.dependencies.cache.clear();
    }

    public EnabledConsumer(FitnessDependencies fitnessDependencies) {
        this.dependencies = fitnessDependencies;
    }
}
