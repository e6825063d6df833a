// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory database.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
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
        return caminho.isEmpty() ? null : caminho.substring(caminho.lastIndexOf('/') + 1);
    }

    /** Stores the value as it is now: a bean is kept as the map of its getters' values. */
    public void setValue(Object value) {
        banco.grava(caminho, paraBanco(value));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        banco.registra(caminho, listener);
        return listener;
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect();
    }

    private static Object paraBanco(Object valor) {
        if (valor == null || valor instanceof String || valor instanceof Number || valor instanceof Boolean) {
            return valor;
        }
        Map<String, Object> mapa = new TreeMap<>();
        if (valor instanceof Map) {
            for (Map.Entry<?, ?> entrada : ((Map<?, ?>) valor).entrySet()) {
                poe(mapa, String.valueOf(entrada.getKey()), entrada.getValue());
            }
        } else {
            for (Method metodo : valor.getClass().getMethods()) {
                String nome = metodo.getName();
                if (Modifier.isStatic(metodo.getModifiers()) || metodo.getParameterTypes().length > 0 || nome.equals("getClass")) {
                    continue;
                }
                String propriedade = nome.startsWith("get") && nome.length() > 3 ? nome.substring(3)
                        : nome.startsWith("is") && nome.length() > 2 && metodo.getReturnType() == boolean.class ? nome.substring(2) : null;
                if (propriedade != null) {
                    try {
                        poe(mapa, Character.toLowerCase(propriedade.charAt(0)) + propriedade.substring(1), metodo.invoke(valor));
                    } catch (ReflectiveOperationException e) {
                        throw new DatabaseException("Não foi possível ler " + nome + " de " + valor.getClass().getName(), e);
                    }
                }
            }
        }
        return mapa.isEmpty() ? null : mapa;
    }

    private static void poe(Map<String, Object> mapa, String chave, Object valor) {
        Object convertido = paraBanco(valor);
        if (convertido != null) {
            mapa.put(chave, convertido);
        }
    }
}
