/*
 * Deferred call that serves several unrelated targets. The constructor stores a kind and three
 * values, and invoke casts those values to the types the chosen target expects, then returns that
 * call's result. Nothing runs until invoke, so a value of the wrong type fails only at that point.
 */
package com.patrykandpatrick.vico.core.common.shader;

import android.graphics.RectF;

import com.patrykandpatrick.vico.core.common.DrawContext;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

import me.mystream.project.core.network.gms.Firebase;
import me.mystream.project.databinding.FragmentSetupLoginBinding;
import me.mystream.project.ui.search.SearchFragment;
import me.mystream.project.ui.setup.FragmentSetupLogin;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

/** Deferred call that forwards its three captured values to the target selected by {@code a}. */
public final class a implements Function0 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public a(int kind, Object param1, Object param2, Object param3) {
        this.a = kind;
        this.b = param1;
        this.c = param2;
        this.d = param3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 each pick one target. Any other value, such as 4 or -1, falls to
        // ConnectPlan.a with b, c and d cast to CertificatePinner, Handshake and Address.
        switch (this.a) {
            case 0:
                return BaseDynamicShader.a((BaseDynamicShader) this.b, (DrawContext) this.c, (RectF) this.d);
            case 1:
                return SearchFragment.applyResults((CountDownLatch) this.b, (SearchFragment) this.c, (List) this.d);
            case 2:
                // For every kind, b, c and d are passed in their stored order; here that puts the
                // binding first and the fragment last.
                return FragmentSetupLogin.bindAccount((FragmentSetupLoginBinding) this.b, (Firebase.GoogleAccount) this.c, (FragmentSetupLogin) this.d);
            case 3:
                return CertificatePinner.a((CertificatePinner) this.b, (List) this.c, (String) this.d);
            default:
                return ConnectPlan.a((CertificatePinner) this.b, (Handshake) this.c, (Address) this.d);
        }
    }
}
