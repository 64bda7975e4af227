/*
 * Supplies the read-more link from IftttSettings for opening the settings webpage.
 */
package com.ixtatix.remotecontrol.presentation.ifttt

import app.ifttt.model.IftttSettings

object ReadMoreLinkExtractor : (IftttSettings) -> String {
    override fun invoke(settings: IftttSettings) = settings.readMoreLink
}
