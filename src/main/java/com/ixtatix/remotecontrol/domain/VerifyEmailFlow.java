package com.ixtatix.remotecontrol.domain;

/** Why the "verify your e-mail" screen is shown: after creating an account or asking for a password reset. */
public enum VerifyEmailFlow {
  CREATE_ACCOUNT,
  RESET_PASSWORD
}
