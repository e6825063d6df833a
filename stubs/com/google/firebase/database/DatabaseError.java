// Stand-in for Firebase Realtime Database's DatabaseError; the in-memory database refuses no reader, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
