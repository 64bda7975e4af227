package io.swagger.client.model;

/** The last action taken on a consent, in the order the app maps them: granted, none, rejected, withdrawn. */
public enum LastAction {
  GRANTED,
  NONE,
  REJECTED,
  WITHDRAWN
}
