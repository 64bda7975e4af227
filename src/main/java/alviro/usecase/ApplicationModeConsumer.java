/*
 * Clears the shared usage cache on every emitted application mode. The mode value itself is never
 * read, so any emission triggers the clear.
 */
package alviro.usecase;

import com.ixtatix.applicationmode.ApplicationMode;

public final class ApplicationModeConsumer<T> implements e0.b.a0.e<ApplicationMode> {
    public final FitnessDependencies dependencies;

    @Override
    public void accept(ApplicationMode applicationMode) {
        this.dependencies.cache.clear();
    }

    public ApplicationModeConsumer(FitnessDependencies fitnessDependencies) {
        this.dependencies = fitnessDependencies;
    }
}
