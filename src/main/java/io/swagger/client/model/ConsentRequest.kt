package io.swagger.client.model

import com.google.gson.annotations.SerializedName

/**
 * Carries only the consent type, sent under the JSON key ConsentType.
 */
data class ConsentRequest(
    /* 
          The name of the consent type to process.
     */
    @field:SerializedName("ConsentType")
    val consentType: String

)
