// Stand-in for Firebase Realtime Database: a small in-memory database shared by the whole process.
// Values are trees of maps keyed by child name; value listeners hear of the current value and of
// each change on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCIA = new FirebaseDatabase();

    /** The whole tree: a map of child name to value or sub-map. */
    private final Map<String, Object> raiz = new TreeMap<>();
    /** Each listener with the path it listens to. */
    private final Map<ValueEventListener, String> ouvintes = new LinkedHashMap<>();
    private long ultimaChave;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCIA;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** Unique keys that sort in the order they were made. */
    String novaChave() {
        ultimaChave = Math.max(ultimaChave + 1, System.currentTimeMillis());
        return Long.toString(ultimaChave);
    }

    @SuppressWarnings("unchecked")
    void grava(String caminho, Object valor) {
        String[] partes = caminho.split("/");
        Map<String, Object> no = raiz;
        for (int i = 0; i < partes.length - 1; i++) {
            if (!(no.get(partes[i]) instanceof Map)) {
                no.put(partes[i], new TreeMap<String, Object>());
            }
            no = (Map<String, Object>) no.get(partes[i]);
        }
        no.put(partes[partes.length - 1], valor);
        for (Map.Entry<ValueEventListener, String> ouvinte : ouvintes.entrySet()) {
            if ((caminho + "/").startsWith(ouvinte.getValue() + "/")) {
                avisa(ouvinte.getValue(), ouvinte.getKey());
            }
        }
    }

    void registra(String caminho, ValueEventListener ouvinte) {
        ouvintes.put(ouvinte, caminho);
        avisa(caminho, ouvinte);
    }

    void retira(ValueEventListener ouvinte) {
        ouvintes.remove(ouvinte);
    }

    /** Posts to the listener a snapshot of the value at the path as it is now. */
    @SuppressWarnings("unchecked")
    private void avisa(String caminho, final ValueEventListener ouvinte) {
        Object valor = raiz;
        for (String parte : caminho.split("/")) {
            valor = valor instanceof Map ? ((Map<String, Object>) valor).get(parte) : null;
        }
        final DataSnapshot retrato = new DataSnapshot(valor instanceof Map ? new TreeMap<>((Map<String, Object>) valor) : valor);
        new Handler(Looper.getMainLooper()).post(() -> ouvinte.onDataChange(retrato));
    }
}
