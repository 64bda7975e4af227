package com.ixnovik.auth.repository;

/**
 * Names under which the origin of the last token-giving flow is stored ("last_origin"). The first
 * three and UNSPECIFIED are the names of AuthenticationAction.Origin; the others are the entries
 * that lead into the same flows (AuthHandler groups them by ordinal: sign-up 0,3,4; sign-in 1,5,6;
 * password reset 2,7,8; unspecified 9).
 */
public enum AllOrigins {
  SIGN_UP,
  SIGN_IN,
  RESET_PWD,
  CREATE_ACCOUNT,
  CONFIRM_SIGN_UP,
  SIGN_IN_THIRD_PARTY,
  SIGN_IN_SILENT,
  RESET_PASSWORD,
  CONFIRM_RESET_PASSWORD,
  UNSPECIFIED
}
