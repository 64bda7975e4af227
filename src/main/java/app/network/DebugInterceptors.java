/*
 * Value holder that wraps a list of OkHttp interceptors, with equality, hash and text form taken
 * from the list alone.
 */
package app.network;

import g0.j.b.Intrinsics;

import okhttp3.Interceptor;

import java.util.List;

public final class DebugInterceptors {
    public final List<Interceptor> interceptors;

    @Override
    public boolean equals(Object value) {
        if (this != value) {
            if (value instanceof DebugInterceptors) {
                DebugInterceptors other = (DebugInterceptors)value;
                // Equality follows List.equals, so holders with the same interceptors in the same
                // order are equal, whichever list instances hold them.
                if (Intrinsics.areEqual(this.interceptors, other.interceptors)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<Interceptor> list = this.interceptors;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DebugInterceptors(interceptors=" + this.interceptors + ")";
    }

    public  DebugInterceptors(List<? extends Interceptor> interceptors) {
        Intrinsics.d(interceptors, "interceptors");
        // The caller's list is stored as given, so later changes to that list show through here
        // and change hashCode.
        this.interceptors = (List<Interceptor>)interceptors;
    }
}
