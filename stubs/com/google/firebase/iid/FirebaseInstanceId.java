// Plain stand-in for Firebase's FirebaseInstanceId (needs Google Play services): no token is issued here.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId();
    }

    public String getToken() {
        return null;
    }
}
