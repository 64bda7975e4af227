package app.sync;

import e0.b.t;

/**
 * One send permission, emitting whether its kind of data may be sent.
 */
public interface PermissionSource {
    t<Boolean> isPermitted();
}
