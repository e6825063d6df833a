// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory database.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {

    private final FirebaseDatabase banco;
    private final String caminho;

    DatabaseReference(FirebaseDatabase banco, String caminho) {
        this.banco = banco;
        this.caminho = caminho;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(banco, caminho.isEmpty() ? pathString : caminho + "/" + pathString);
    }

    /** A child under a new unique key that sorts after every key made before it. */
    public DatabaseReference push() {
        return child(banco.novaChave());
    }

    public String getKey() {
        return caminho.substring(caminho.lastIndexOf('/') + 1);
    }

    /** Stores the bean as it is now: the map of its getters' values. */
    public void setValue(Object value) {
        Map<String, Object> mapa = new TreeMap<>();
        for (Method metodo : value.getClass().getMethods()) {
            String nome = metodo.getName();
            if (nome.startsWith("get") && nome.length() > 3 && !nome.equals("getClass") && metodo.getParameterTypes().length == 0) {
                try {
                    Object valor = metodo.invoke(value);
                    if (valor != null) {
                        mapa.put(Character.toLowerCase(nome.charAt(3)) + nome.substring(4), valor);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Não foi possível ler " + nome + ": " + e);
                }
            }
        }
        banco.grava(caminho, mapa);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        banco.registra(caminho, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        banco.retira(listener);
    }

    /** The callers queue no write to run on disconnect. */
    public void onDisconnect() {
    }
}
