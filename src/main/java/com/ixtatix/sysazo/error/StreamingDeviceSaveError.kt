/*
 * Throwable that carries an ErrorType, which SaveButtonClickedErrorHandler shows to the user
 * directly.
 */
package com.ixtatix.sysazo.error

import com.ixtatix.sysazo.domain.ErrorType

data class StreamingDeviceSaveError(val type: ErrorType) : Throwable()
