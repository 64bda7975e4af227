/*
 * Fixed boolean build switches that DemoHearingAidSetup reads to shape its demo programs; several
 * are aliases of earlier flags, so changing a source flag also changes each flag defined from it.
 */
package app.config;

/**
 * Build configuration flags.
 */
public final class FeatureFlags {
    /**
     * Boxed Boolean rather than primitive boolean, so none of these fields is a compile-time
     * constant.
     */
    public static final Boolean TRUE_VALUE = true;
    public static final Boolean FALSE_VALUE = false;

    public static final Boolean featureFlag1 = TRUE_VALUE;
    public static final Boolean featureFlag2 = featureFlag1;
    public static final Boolean featureFlag3 = FALSE_VALUE;
    public static final Boolean featureFlag4 = featureFlag3;
    public static final Boolean featureFlag5 = FALSE_VALUE;
    public static final Boolean featureFlag6 = FALSE_VALUE;
    public static final Boolean featureFlag7 = FALSE_VALUE;

    public static final Boolean isWelneLorSupported = TRUE_VALUE;

    /**
     * Lorranor support, and featureFlag9 through it, follow isWelneLorSupported, so all three
     * are true here.
     */
    public static final Boolean isLorranorSupported = isWelneLorSupported;
    public static final Boolean featureFlag8 = featureFlag7;
    public static final Boolean featureFlag9 = isLorranorSupported;
}
