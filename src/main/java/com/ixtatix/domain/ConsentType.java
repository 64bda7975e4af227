package com.ixtatix.domain;

/**
 * The consents the user is asked for. The order matters: code switches on the ordinal (0 = the
 * essential GDPR consent, 1 = marketing), and the names are stored (valueOf).
 */
public enum ConsentType {
  GDPR,
  MARKETING
}
