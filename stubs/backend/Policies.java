package backend;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in part of the local backend (see LocalBackend): the published privacy and marketing
 * policies. Their versions go into the "remotecontrol" capability answer and are checked by the
 * consent flow of the app; the privacy policy texts per language (or country) folder are served as PDFs
 * over FTP.
 */
public final class Policies {
    private String privacyVersion = "1.0";
    private String marketingVersion = "1.0";
    /** Folder name under legal_docs (language code lower-case, or country code) to policy text. */
    private final Map<String, String> privacyTexts = new TreeMap<>();

    Policies() {
        privacyTexts.put("en", "Privacy policy. We process the data you share with the app only to run its services.");
        privacyTexts.put("da", "Privatlivspolitik. Vi behandler kun de data, du deler med appen, for at levere dens tjenester.");
        privacyTexts.put("de", "Datenschutzerklaerung. Wir verarbeiten die Daten, die Sie mit der App teilen, nur fuer ihre Dienste.");
    }

    public synchronized String privacyVersion() {
        return privacyVersion;
    }

    public synchronized String marketingVersion() {
        return marketingVersion;
    }

    public synchronized void publishPrivacyPolicy(String version, String folder, String text) {
        privacyVersion = version;
        privacyTexts.put(folder, text);
    }

    public synchronized void publishMarketingPolicy(String version) {
        marketingVersion = version;
    }

    /** Policy text of one legal_docs folder, or null when none is published there. */
    synchronized String privacyText(String folder) {
        return privacyTexts.get(folder);
    }
}
