// Stand-in for com.google.firebase:firebase-common-ktx (the Firebase receiver object), of which no version is served.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
