// Stand-in for Firebase Firestore's CollectionReference, written for this project from its callers:
// a query over the whole collection at the given path (collection, document, collection, ...).
package com.google.firebase.firestore;

import java.util.List;

public class CollectionReference extends Query {

    CollectionReference(List<String> path) {
        super(path, null);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path, documentPath);
    }
}
