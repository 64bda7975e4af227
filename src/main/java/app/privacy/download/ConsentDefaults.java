/*
 * Fallback consent record used when nothing usable is stored. It has versions "0.0", state NONE,
 * and a timestamp nine hours before this class was initialized.
 */
package app.privacy.download;

import consent.model.ConsentData;

import com.ixtatix.consent.domain.ConsentState;

import java.util.concurrent.TimeUnit;

public final class ConsentDefaults {

    public static final long defaultTimestamp = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(9L);

    public static final ConsentData defaultConsent = new ConsentData(
        "0.0",
        "0.0",
        ConsentState.NONE,
        defaultTimestamp
    );
}
