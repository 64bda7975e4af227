package com.ixtatix.notifications.domain;

/**
 * How urgent a local notification is: HIGH goes to the high-priority channel, DEFAULT to the
 * hearing-aid channel.
 */
public enum Priority {
    DEFAULT,
    HIGH
}
