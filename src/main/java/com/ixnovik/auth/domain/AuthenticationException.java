/*
 * Defines the authentication failures as checked exceptions under one base. Its private
 * constructor means only the nested classes here can extend it, and each subclass either fixes its
 * message or forwards one.
 */
package com.ixnovik.auth.domain;

public abstract class AuthenticationException extends Exception {
  private AuthenticationException(String message) {
    super(message);
  }

  public static final class InvalidEmailException extends AuthenticationException {
    public InvalidEmailException(String email) {
      // The email is appended as given, so a null email prints as "null".
      super("Invalid Email Exception: " + email);
    }
  }

  public static final class AccountInvitationExpiredException extends AuthenticationException {
    /**
     * This shared instance is built at class load, so its stack trace records that point, not
     * where it is later thrown.
     */
    public static final AuthenticationException.AccountInvitationExpiredException INSTANCE = new AuthenticationException.AccountInvitationExpiredException();

    public AccountInvitationExpiredException() {
      super("Your invitation link has expired. Start creating your account again.");
    }
  }

  public static final class AccountAlreadyConfirmedException extends AuthenticationException {
    public static final AuthenticationException.AccountAlreadyConfirmedException INSTANCE = new AuthenticationException.AccountAlreadyConfirmedException();

    public AccountAlreadyConfirmedException() {
      super("Account already confirmed");
    }
  }

  public static final class AccountNotExistsException extends AuthenticationException {
    /**
     * The caller supplies the whole message, and no prefix is added.
     */
    public AccountNotExistsException(String message) {
      super(message);
    }
  }

  public static final class AccountAlreadyExistsException extends AuthenticationException {
    public AccountAlreadyExistsException(String message) {
      super(message);
    }
  }
}
