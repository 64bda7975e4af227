package com.ixnovik.auth.repository.oneCustomer;

/** The password reset request of the link was already confirmed. */
public final class PasswordResetConfirmedException extends Exception {
  public PasswordResetConfirmedException() {
    super("Password reset already confirmed");
  }
}
