package com.ixnovik.auth.domain;

/** Why an invitation link could not be used; handed back to the caller as a Serializable extra. */
public enum SignUpError {
  USER_RECONFIRMED_INVITATION,
  INVITATION_EXPIRED_ERROR
}
