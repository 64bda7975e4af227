// Stand-in for com.google.firebase:firebase-dynamic-links-ktx (the Firebase.dynamicLinks extension), of which no
// version is served.
package com.google.firebase.dynamiclinks.ktx;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.ktx.Firebase;

public final class FirebaseDynamicLinksKt {

    private FirebaseDynamicLinksKt() {
    }

    public static FirebaseDynamicLinks getDynamicLinks(Firebase firebase) {
        return FirebaseDynamicLinks.getInstance();
    }
}
