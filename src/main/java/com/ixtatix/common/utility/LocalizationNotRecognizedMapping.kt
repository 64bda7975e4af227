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
     * Null when the parsed body lacks data or supported language tags. The error body is only
     * peeked at, so that the callers' error parsers still read it whole.
     */
    override fun invoke(it: HttpException): NetworkError.LocalizationNotRecognized? =
        mapper.gson.fromJson(
            exception.response()?.errorBody()?.source()?.peek()?.readUtf8(),
            LocalizationNotRecognizedResponse::class.java
        )
            .data
            ?.supportedLanguageTags
            ?.let { NetworkError.LocalizationNotRecognized(it) }

}
