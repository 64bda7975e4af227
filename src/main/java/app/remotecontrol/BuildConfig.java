package app.remotecontrol;

/**
 * The build's settings under the name the Godzilla network settings use; see
 * {@link app.config.BuildConfig}.
 */
public class BuildConfig extends app.core.config.BuildConfig {
    public static final String APPLICATION_NAME = "RemoteControl";

    /** The application name sent to the event-hub settings API (ApplicationName). */
    public String getBuildConfiguration() {
        return APPLICATION_NAME;
    }
}
