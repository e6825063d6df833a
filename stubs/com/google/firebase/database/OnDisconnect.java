// Stand-in for Firebase Realtime Database's OnDisconnect: the handle onDisconnect() returns; the
// callers queue no write on it.
package com.google.firebase.database;

public class OnDisconnect {

    OnDisconnect() {
    }
}
