package app.build;

/**
 * The build's settings under the name the capability requests use; see
 * {@link app.config.BuildConfig}.
 */
public class BuildConfig extends app.remotecontrol.BuildConfig {
    public static final String BRAND_ID = "acme";

    /** Version of the questionnaire format (templates, routes) this app can show; the clinic service serves that version. */
    public static final String QUESTIONNAIRE_ENGINE_VERSION = "1";

    /** The brand sent with every capability request (brand_id) and analytics event (BrandId). */
    public String getBrandId() {
        return BRAND_ID;
    }

    public String getQuestionnaireEngineVersion() {
        return QUESTIONNAIRE_ENGINE_VERSION;
    }
}
