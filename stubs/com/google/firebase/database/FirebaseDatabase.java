// Stand-in for Firebase Realtime Database: a small in-memory database shared by the whole process.
// Values are trees of maps keyed by child name; value listeners hear of the current value and of
// each change on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCIA = new FirebaseDatabase();

    /** The whole tree: null when empty, otherwise a map of child name to value or sub-map. */
    private Object raiz;
    private final List<String> caminhosOuvintes = new ArrayList<>();
    private final List<ValueEventListener> ouvintes = new ArrayList<>();
    private long ultimoInstante;
    private int sequencia;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCIA;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** Unique keys that sort in the order they were made. */
    synchronized String novaChave() {
        long agora = System.currentTimeMillis();
        if (agora > ultimoInstante) {
            ultimoInstante = agora;
            sequencia = 0;
        } else {
            sequencia++;
        }
        return String.format(Locale.US, "%013d%06d", ultimoInstante, sequencia);
    }

    synchronized void grava(String caminho, Object valor) {
        raiz = grava(raiz, partes(caminho), 0, valor);
        for (int i = 0; i < ouvintes.size(); i++) {
            String caminhoOuvinte = caminhosOuvintes.get(i);
            if (contem(caminho, caminhoOuvinte) || contem(caminhoOuvinte, caminho)) {
                avisa(caminhoOuvinte, ouvintes.get(i));
            }
        }
    }

    synchronized void registra(String caminho, ValueEventListener ouvinte) {
        caminhosOuvintes.add(caminho);
        ouvintes.add(ouvinte);
        avisa(caminho, ouvinte);
    }

    @SuppressWarnings("unchecked")
    private static Object grava(Object no, String[] partes, int i, Object valor) {
        if (i == partes.length) {
            return valor;
        }
        Map<String, Object> mapa = no instanceof Map ? (Map<String, Object>) no : new TreeMap<String, Object>();
        Object filho = grava(mapa.get(partes[i]), partes, i + 1, valor);
        if (filho == null) {
            mapa.remove(partes[i]);
        } else {
            mapa.put(partes[i], filho);
        }
        return mapa.isEmpty() ? null : mapa;
    }

    /** Posts to the listener a snapshot of the value at the path as it is now. */
    @SuppressWarnings("unchecked")
    private void avisa(String caminho, final ValueEventListener ouvinte) {
        Object valor = raiz;
        for (String parte : partes(caminho)) {
            valor = valor instanceof Map ? ((Map<String, Object>) valor).get(parte) : null;
        }
        String chave = caminho.isEmpty() ? null : caminho.substring(caminho.lastIndexOf('/') + 1);
        final DataSnapshot retrato = new DataSnapshot(chave, copia(valor));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ouvinte.onDataChange(retrato);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static Object copia(Object valor) {
        if (!(valor instanceof Map)) {
            return valor;
        }
        Map<String, Object> copia = new TreeMap<>();
        for (Map.Entry<String, Object> entrada : ((Map<String, Object>) valor).entrySet()) {
            copia.put(entrada.getKey(), copia(entrada.getValue()));
        }
        return copia;
    }

    /** Whether the path is the other path or lies under it. */
    private static boolean contem(String acima, String caminho) {
        return acima.isEmpty() || caminho.equals(acima) || caminho.startsWith(acima + "/");
    }

    private static String[] partes(String caminho) {
        return caminho.isEmpty() ? new String[0] : caminho.split("/");
    }
}
