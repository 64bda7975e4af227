package app.link;

import android.content.Intent;
import android.net.Uri;

import app.common.Option;

import io.reactivex.Single;

/**
 * Helper for reading and resolving the Firebase DynamicLinks URI from a launch [Intent].
 */
public final class DynamicLinkUriResolver {

    /**
     * Retrieve a [Single] that'll emit an optional [Uri] from a launch [Intent].
     */
    public final Single<Option<Uri>> resolveDynamicLinkUri(Intent intent) {
        // The returned Single is cold: nothing reaches Firebase until it is subscribed, and each
        // subscription queries again.
        return Single.create(new DynamicLinkUriSingle(intent));
    }
}
