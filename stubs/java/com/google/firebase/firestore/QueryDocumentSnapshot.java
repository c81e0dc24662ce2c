// Stand-in for Firebase Firestore's QueryDocumentSnapshot, written for this project from its
// callers: a document's id and its fields.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
