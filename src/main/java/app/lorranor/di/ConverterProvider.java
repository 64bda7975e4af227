/*
 * Supplies a LorranorFrequencyCalculator through LorranorModule.createConverter, which takes no
 * inputs.
 */
package app.lorranor.di;

import app.lorranor.overview.LorranorFrequencyCalculator;

public final class ConverterProvider implements d0.b.b {
    public static final ConverterProvider INSTANCE = new ConverterProvider();

    @Override
    public Object get() {
        // createConverter constructs a new calculator each time, so the single INSTANCE does not
        // mean a single calculator.
        LorranorFrequencyCalculator converter = LorranorModule.createConverter();
        c.h.a.b.e.m.m.a.a(converter, "Cannot return null from a non-@Nullable @Provides method");
        return converter;
    }
}
