// Stand-in for Firebase Firestore's FirebaseFirestore, written for this project from its callers
// (Database/AppViewModel). The "database" is a local JSON file, see Query.
package com.google.firebase.firestore;

import java.util.Collections;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(Collections.singletonList(collectionPath));
    }
}
