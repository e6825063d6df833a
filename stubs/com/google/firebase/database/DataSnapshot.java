// Stand-in for Firebase Realtime Database's DataSnapshot: the value at a path at one moment.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String chave;
    private final Object valor;

    DataSnapshot(String chave, Object valor) {
        this.chave = chave;
        this.valor = valor;
    }

    public String getKey() {
        return chave;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> filhos = new ArrayList<>();
        if (valor instanceof Map) {
            for (Map.Entry<?, ?> entrada : ((Map<?, ?>) valor).entrySet()) {
                filhos.add(new DataSnapshot((String) entrada.getKey(), entrada.getValue()));
            }
        }
        return filhos;
    }

    /** Maps the value back: a bean through its no-arg constructor and its setters. */
    public <T> T getValue(Class<T> valueType) {
        return converte(valor, valueType);
    }

    @SuppressWarnings("unchecked")
    private static <T> T converte(Object valor, Class<T> tipo) {
        if (valor == null) {
            return null;
        }
        Class<?> caixa = tipo == int.class ? Integer.class : tipo == long.class ? Long.class
                : tipo == double.class ? Double.class : tipo == float.class ? Float.class
                : tipo == boolean.class ? Boolean.class : tipo;
        if (caixa.isInstance(valor)) {
            return (T) valor;
        }
        if (valor instanceof Number) {
            Number numero = (Number) valor;
            if (caixa == Integer.class) {
                return (T) Integer.valueOf(numero.intValue());
            } else if (caixa == Long.class) {
                return (T) Long.valueOf(numero.longValue());
            } else if (caixa == Double.class) {
                return (T) Double.valueOf(numero.doubleValue());
            } else if (caixa == Float.class) {
                return (T) Float.valueOf(numero.floatValue());
            }
        }
        if (valor instanceof Map && !tipo.isPrimitive()) {
            try {
                Constructor<T> construtor = tipo.getDeclaredConstructor();
                construtor.setAccessible(true);
                T objeto = construtor.newInstance();
                for (Map.Entry<?, ?> entrada : ((Map<?, ?>) valor).entrySet()) {
                    Method setter = setter(tipo, (String) entrada.getKey());
                    if (setter != null) {
                        setter.invoke(objeto, converte(entrada.getValue(), setter.getParameterTypes()[0]));
                    }
                }
                return objeto;
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Não foi possível criar " + tipo.getName(), e);
            }
        }
        throw new DatabaseException("Não foi possível converter " + valor.getClass().getName() + " em " + tipo.getName());
    }

    private static Method setter(Class<?> tipo, String propriedade) {
        String nome = "set" + Character.toUpperCase(propriedade.charAt(0)) + propriedade.substring(1);
        for (Method metodo : tipo.getMethods()) {
            if (metodo.getName().equals(nome) && metodo.getParameterTypes().length == 1) {
                return metodo;
            }
        }
        return null;
    }
}
