package com.ixtatix.inappcommunicationstate.model;

/**
 * Kind of an in-app message. The code is what the message database stores (MessageTypeConverter);
 * INFO and ALERT come from the messages service, WELCOME is the app's own welcome message.
 */
public enum MessageType {
    INFO(0),
    ALERT(1),
    WELCOME(2);

    private final int code;

    MessageType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
