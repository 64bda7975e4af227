package com.ixtatix.common.utility

import app.network.LocalizationNotRecognizedResponse
import app.network.NetworkErrorMapperImpl
import retrofit2.HttpException

/**
 * Reads the supported language tags from the error body of [exception].
 */
class LocalizationNotRecognizedMapping(
    private val mapper: NetworkErrorMapperImpl,
    private val exception: HttpException
) : Function1<HttpException, NetworkError.LocalizationNotRecognized?> {

    /**
     * Null when the parsed body lacks data or supported language tags. Reading the error body
     * consumes it, so it cannot be read a second time.
     */
    override fun invoke(it: HttpException): NetworkError.LocalizationNotRecognized? =
        mapper.gson.fromJson(
            exception.response()?.errorBody()?.string(),
            LocalizationNotRecognizedResponse::class.java
        )
            .data
            ?.supportedLanguageTags
            ?.let { NetworkError.LocalizationNotRecognized(it) }

}
