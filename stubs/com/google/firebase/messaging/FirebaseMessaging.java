// Plain stand-in for Firebase Cloud Messaging's FirebaseMessaging (needs Google Play services):
// keeps the set of subscribed topics, which no server is told of.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCIA = new FirebaseMessaging();

    private final Set<String> topicos = new HashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCIA;
    }

    public void subscribeToTopic(String topic) {
        topicos.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        topicos.remove(topic);
    }

    /** The topics subscribed to now. */
    public Set<String> getTopicos() {
        return topicos;
    }
}
