// Part of the Firebase Auth stand-in (no registry serves firebase-auth): the type of the signed-in
// user, of which the stand-in never has one.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
