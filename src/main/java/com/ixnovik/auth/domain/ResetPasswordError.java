package com.ixnovik.auth.domain;

/** Why a password reset link could not be used; handed back to the caller as a Serializable extra. */
public enum ResetPasswordError {
  PASSWORD_RESET_EXPIRED_ERROR,
  PASSWORD_RESET_ALREADY_CONFIRMED_ERROR
}
