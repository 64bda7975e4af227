package app.buildconfig;

/**
 * The build's configuration under the name the about screen uses: app.config.BuildConfig plus
 * whether this build carries the CE mark (a medical-device build for the European market).
 */
public class BuildConfig extends app.config.BuildConfig {

    /** This build is released as a CE-marked medical device. */
    public static final boolean CE_MARKED = true;

    public boolean showCeMark() {
        return CE_MARKED;
    }
}
