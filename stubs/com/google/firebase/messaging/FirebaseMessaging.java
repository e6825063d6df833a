// Plain stand-in for Firebase Cloud Messaging's FirebaseMessaging (needs Google Play services):
// keeps the set of subscribed topics, which no server is told of.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCIA = new FirebaseMessaging();

    private final Set<String> topicos = Collections.synchronizedSet(new LinkedHashSet<String>());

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
        synchronized (topicos) {
            return new LinkedHashSet<>(topicos);
        }
    }
}
