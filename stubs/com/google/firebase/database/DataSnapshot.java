// Stand-in for Firebase Realtime Database's DataSnapshot: the value at a path at one moment.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object valor;

    DataSnapshot(Object valor) {
        this.valor = valor;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> filhos = new ArrayList<>();
        if (valor instanceof Map) {
            for (Object filho : ((Map<?, ?>) valor).values()) {
                filhos.add(new DataSnapshot(filho));
            }
        }
        return filhos;
    }

    /** Maps the value back: a bean through its no-arg constructor and its setters. */
    public <T> T getValue(Class<T> valueType) {
        try {
            return valueType.cast(converte(valor, valueType));
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new DatabaseException("Não foi possível converter em " + valueType.getName() + ": " + e);
        }
    }

    private static Object converte(Object valor, Class<?> tipo) throws ReflectiveOperationException {
        if (!(valor instanceof Map)) {
            return valor;
        }
        Object objeto = tipo.getConstructor().newInstance();
        for (Map.Entry<?, ?> entrada : ((Map<?, ?>) valor).entrySet()) {
            String propriedade = (String) entrada.getKey();
            String setter = "set" + Character.toUpperCase(propriedade.charAt(0)) + propriedade.substring(1);
            // Only setters are matched here, unlike Firebase, which also fills public fields; a
            // key with no setter is skipped, where Firebase logs a warning.
            for (Method metodo : tipo.getMethods()) {
                if (metodo.getName().equals(setter) && metodo.getParameterTypes().length == 1) {
                    metodo.invoke(objeto, converte(entrada.getValue(), metodo.getParameterTypes()[0]));
                }
            }
        }
        return objeto;
    }
}
