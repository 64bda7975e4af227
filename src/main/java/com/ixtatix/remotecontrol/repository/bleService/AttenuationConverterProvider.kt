/*
 * Each invocation builds and returns a new AttenuationConverter; no instance is cached.
 */
package com.ixtatix.remotecontrol.repository.bleService

import app.lorranor.AttenuationConverter

object AttenuationConverterProvider : () -> AttenuationConverter {

    override fun invoke(): AttenuationConverter {
        return AttenuationConverter()
    }
}
