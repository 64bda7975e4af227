/*
 * Maps RemoteControlSettings to its privacy policy version string, for use in
 * RemoteControlCapabilityRepository's privacyPolicyVersion property.
 */
package com.ixtatix.ccs.remotecontrol.repository

import app.remote.config.RemoteControlSettings
import e0.b.a0.h

internal object PrivacyPolicyVersionMapper :
    h<RemoteControlSettings, String> {
    override fun apply(remoteSettings: RemoteControlSettings): String {
        return remoteSettings.privacyPolicyVersion
    }
}
