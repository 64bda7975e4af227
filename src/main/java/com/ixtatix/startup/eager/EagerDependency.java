package com.ixtatix.startup.eager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the objects that the graph must create when the application starts (not on first use),
 * so that their subscriptions and registrations run from the start of the process.
 */
public final class EagerDependency {
    public final List<Object> dependencies;

    public EagerDependency(Object... dependencies) {
        this.dependencies = Collections.unmodifiableList(Arrays.asList(dependencies));
    }
}
