package com.ixtatix.linking.codeinput.domain

/** Why an entered linking code is refused: by the app's checks, or by the clinic service (unknown code). */
enum class ValidationError {
    EMPTY,
    INCORRECT_LENGTH,
    ILLEGAL_CHARACTERS,
    REJECTED_BY_SERVER
}
