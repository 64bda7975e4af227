package com.ixnovik.auth.repository.oneCustomer;

/** The password reset request of the link has expired. */
public final class PasswordResetExpiredException extends Exception {
  public PasswordResetExpiredException() {
    super("Password reset link expired");
  }
}
