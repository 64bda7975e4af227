/*
 * A Dagger factory with no dependencies, shared through one static instance. Each get still calls
 * the module method and rejects a null result.
 */
package app.fitness.di2;

import app.goal.progress.PreviousStateHolder;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

public final class SummaryViewStateMapperFactory implements Factory {
    public static final SummaryViewStateMapperFactory instance;

    static {
        instance = new SummaryViewStateMapperFactory();
    }

    @Override
    public Object get() {
        PreviousStateHolder mapper = FitnessModule.provideSummaryViewStateMapper();
        CommonHelpers.checkNotNullMessage(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
