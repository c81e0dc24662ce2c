// Stand-in for Firebase Firestore's Query, written for this project from its callers: orderBy and
// get. get() reads the collection from a local JSON store, the file named by the system property
// "firestore.store" (default stubs/data/firestore.json): an object of collections by name, each an
// object of documents by id, each {"fields": {...}, "collections": {...}} ("collections" is
// optional and holds the sub-collections). Integers come back as Long and decimals as Double, as
// the real client gives them. The task completes on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    final List<String> path;
    private final String orderField;

    Query(List<String> path, String orderField) {
        this.path = path;
        this.orderField = orderField;
    }

    public Query orderBy(String field) {
        return new Query(path, field);
    }

    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        QuerySnapshot snapshot = null;
        Exception error = null;
        try {
            snapshot = read();
        } catch (Exception e) {
            error = e;
        }
        QuerySnapshot result = snapshot;
        Exception failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) source.setResult(result);
            else source.setException(failure);
        });
        return source.getTask();
    }

    private QuerySnapshot read() throws Exception {
        JsonObject node;
        try (Reader reader = new FileReader(System.getProperty("firestore.store", "stubs/data/firestore.json"))) {
            node = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // The path alternates collection name and document id and ends on a collection.
        for (int i = 0; i < path.size() && node != null; i++) {
            node = node.getAsJsonObject(path.get(i));
            if (i % 2 == 1 && node != null) node = node.getAsJsonObject("collections");
        }
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        if (node != null) {
            for (Map.Entry<String, JsonElement> document : node.entrySet()) {
                JsonObject fields = document.getValue().getAsJsonObject().getAsJsonObject("fields");
                @SuppressWarnings("unchecked")
                Map<String, Object> data = fields == null ? new LinkedHashMap<>() : (Map<String, Object>) value(fields);
                documents.add(new QueryDocumentSnapshot(document.getKey(), data));
            }
        }
        documents.sort(Comparator.comparing(QueryDocumentSnapshot::getId));
        if (orderField != null) {
            // Like the real service, a query ordered by a field leaves out documents without it.
            documents.removeIf(document -> !document.getData().containsKey(orderField));
            documents.sort((a, b) -> compare(a.getData().get(orderField), b.getData().get(orderField)));
        }
        return new QuerySnapshot(documents);
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static Object value(JsonElement element) {
        if (element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), value(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) list.add(value(item));
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        String number = primitive.getAsString();
        if (number.contains(".") || number.contains("e") || number.contains("E")) return primitive.getAsDouble();
        return primitive.getAsLong();
    }
}
