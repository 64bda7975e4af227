/*
 * Reads the raw hearing guide resource once, on first access, decodes it as UTF-8 and returns it
 * as a quoted, escaped JSON string literal.
 */
package com.ixtatix.remotecontrol.repository.counseling

import android.content.res.Resources
import com.weldefen.remotecontrol.R
import org.json.JSONObject

class CounselingTranslationsRepository(private val resources: Resources) {

  val translationsJson: String by lazy {
    val charset = charset("UTF-8")
    val inputStream = resources.openRawResource(R.raw.hearing_guide)
    val buffer = inputStream.readBytes()

    inputStream.close()
    JSONObject.quote(buffer.toString(charset))
  }

}
