package io.swagger.client.model

import com.google.gson.annotations.SerializedName

/**
 * Consent type and version are required. Country and language may be null, and Gson leaves null
 * fields out of its output by default.
 */
data class ConsentGrantRequest(
    /* 
          The name of the consent type to accept.
     */
    @field:SerializedName("ConsentType")
    val consentType: String,

    /* 
          The version of the consent type to accept.
     */
    @field:SerializedName("Version")
    val version: String,

    /* 
          The country code of the user.
     */
    @field:SerializedName("UsersCountryCode")
    val usersCountryCode: String?,

    /* 
          The language code of the user.
     */
    @field:SerializedName("UsersLanguageCode")
    val usersLanguageCode: String?

)
