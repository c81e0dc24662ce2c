// Stand-in for Firebase Firestore's DocumentReference, written for this project from its callers:
// only the way down to a sub-collection.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class DocumentReference {

    private final List<String> path;

    DocumentReference(List<String> collectionPath, String id) {
        path = new ArrayList<>(collectionPath);
        path.add(id);
    }

    public CollectionReference collection(String collectionPath) {
        List<String> sub = new ArrayList<>(path);
        sub.add(collectionPath);
        return new CollectionReference(sub);
    }
}
