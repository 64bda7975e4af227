package com.ixtatix.consent.domain;

/** The user's answer to one consent, as stored locally (by name, in JSON). */
public enum ConsentState {
  NONE,
  GRANTED,
  REJECTED,
  WITHDRAWN
}
