// Stand-in for Fast Android Networking's ANError: the failure given to onError.
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(String mensagem) {
        super(mensagem);
    }
}
