/*
 * Yields, as a Single, whether one category of event data may be sent.
 */
package app.sync;

import io.reactivex.Single;

public interface PermissionSource {
    Single<Boolean> isPermitted();
}
