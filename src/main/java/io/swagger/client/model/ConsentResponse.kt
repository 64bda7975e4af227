package io.swagger.client.model

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin null checks, so consentType and lastAction can still be null if the
 * response omits them.
 */
data class ConsentResponse(
    /* 
          The consent type
     */
    @field:SerializedName("ConsentType")
    val consentType: String,

    /* 
          The last action taken on the consent
     */
    @field:SerializedName("LastAction")
    val lastAction: LastAction,

    /* 
          The version of the consent type
     */
    @field:SerializedName("Version")
    val version: String?,

    @field:SerializedName("Date")
    val date: String?,

    @field:SerializedName("UsersCountryCode")
    val usersCountryCode: String?,

    @field:SerializedName("UsersLanguageCode")
    val usersLanguageCode: String?

)
