// Stand-in for Fast Android Networking's AndroidNetworking: the entry points of its request builders.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /** Drops every request still pending: its callback is never called. */
    public static void cancelAll() {
        ANRequest.cancelaPendentes();
    }
}
