package com.ixtatix.common.utility;

import java.util.List;

import retrofit2.HttpException;

/**
 * Base type for network failures; as a RuntimeException it can be thrown without being declared.
 */
public abstract class NetworkError extends RuntimeException {

	public NetworkError() {
	}

	/**
	 * Indicates that the request was not authorized by the API.
	 */
	public static final class NotAuthorizedException extends NetworkError {
		/**
		 * One shared instance is reused because it carries no data. Its stack trace is the one
		 * captured when the class was initialised, not at the throw site.
		 */
		public static final NotAuthorizedException INSTANCE = new NotAuthorizedException();

		public NotAuthorizedException() {
			super();
		}
	}

	/**
	 * Indicates that the local language is not supported.
	 * The {@link #supportedLanguageTags} are the tags of the supported languages.
	 */
	public static final class LocalizationNotRecognized extends NetworkError {
		public final List<String> supportedLanguageTags;

		/**
		 * The list is stored as given, without copying or null checking.
		 */
		public LocalizationNotRecognized(List<String> supportedLangTags) {
			super();
			this.supportedLanguageTags = supportedLangTags;
		}

		public final List<String> getSupportedLanguageTags() {
			return this.supportedLanguageTags;
		}
	}

	/**
	 * Indicates that an unknown error has occurred within the API.
	 */
	public static final class UnknownApiError extends NetworkError {
		public static final UnknownApiError INSTANCE = new UnknownApiError();

		public UnknownApiError() {
		}
	}

	/**
	 * Indicates that there were issues accessing the API.
	 */
	public static final class ApiError extends NetworkError {
		/**
		 * The HTTP failure reported by Retrofit, kept so callers can read its status code.
		 */
		public final HttpException httpError;

		public ApiError(HttpException httpError) {
			super();
			this.httpError = httpError;
		}

		public final HttpException getHttpError() {
			return this.httpError;
		}
	}

	/**
	 * Indicates that no network connection was found.
	 */
	public static final class NoNetworkError extends NetworkError {
		public static final NoNetworkError INSTANCE = new NoNetworkError();

		public NoNetworkError() {
		}
	}
}
