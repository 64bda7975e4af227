package com.ixtatix.velnomex.domain;

/** The user's account is not linked to a clinic, so there is no clinic information to show. */
public final class UnlinkedUserError extends RuntimeException {
  public UnlinkedUserError() {
    super("User is not linked to a clinic");
  }
}
