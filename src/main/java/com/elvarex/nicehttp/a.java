/*
 * Host name verifier whose answer is the result of UtilsKt.a for the same host name and session.
 */
package com.elvarex.nicehttp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class a implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        return UtilsKt.a(str, sSLSession);
    }
}
