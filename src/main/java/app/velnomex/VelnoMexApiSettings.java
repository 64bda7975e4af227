/*
 * Immutable pair of the API URL and a remote-enable flag, with value-style toString, hashCode and
 * equals over both fields.
 */
package app.velnomex;

import g0.j.b.g;

/**
 * Api settings for VelnoMex.
 */
public final class VelnoMexApiSettings {
    public final String apiUrl;
    public final boolean isVelnoMexRemotelyEnabled;

    public VelnoMexApiSettings(String apiUrl, boolean isVelnoMexRemotelyEnabled) {
        g.d(apiUrl, "apiUrl");
        this.apiUrl = apiUrl;
        this.isVelnoMexRemotelyEnabled = isVelnoMexRemotelyEnabled;
    }

    @Override
    public String toString() {
        return c.b.a.a.a.a(c.b.a.a.a.a("VelnoMexApiSettings(apiUrl=").append(this.apiUrl).append(", isVelnoMexRemotelyEnabled="), this.isVelnoMexRemotelyEnabled, ")");
    }

    @Override
    public int hashCode() {
        String url = this.apiUrl;
        int result = url != null ? url.hashCode() : 0;
        // The URL hash is multiplied by 31, then the boolean adds 1 or 0. For example, a URL
        // hashing to 10 with the flag set gives 311.
        return result * 31 + (this.isVelnoMexRemotelyEnabled ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Equal for the same instance, or for another VelnoMexApiSettings whose URL passes g.a and
        // whose flag matches.
        if (this != other) {
            if (other instanceof VelnoMexApiSettings) {
                VelnoMexApiSettings settings = (VelnoMexApiSettings)other;
                if (g.a((Object) this.apiUrl, (Object) settings.apiUrl) && this.isVelnoMexRemotelyEnabled == settings.isVelnoMexRemotelyEnabled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
