/*
 * Binds a receiver, two objects and an int so a Function1 can complete a call with its single
 * argument, which becomes the last parameter of the chosen target; kind 0 forwards to a
 * route-serializer helper, kind 1 to a shader helper.
 */
package androidx.navigation.serialization;

import androidx.navigation.NavArgumentBuilder;

import com.patrykandpatrick.vico.core.common.DrawContext;
import com.patrykandpatrick.vico.core.common.shader.ComponentShader;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

/** Function shared by several callers; {@code kind} selects which body runs. */
public final class d implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final int intArg;

    /**
     * Sets kind 1; the argument later passed to invoke must be a DrawContext, or the cast in the
     * default branch throws.
     */
    public d(ComponentShader shader, DrawContext firstContext, DrawContext secondContext, int intArg) {
        this.kind = 1;
        this.receiver = shader;
        this.firstArg = firstContext;
        this.secondArg = secondContext;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return RouteSerializerKt.c((KSerializer) this.receiver, this.intArg, (Map) this.firstArg,
                        (String) this.secondArg, (NavArgumentBuilder) argument);
            default:
                return ComponentShader.b((ComponentShader) this.receiver, (DrawContext) this.firstArg,
                        (DrawContext) this.secondArg, this.intArg, (DrawContext) argument);
        }
    }

    /**
     * Sets kind 0; the argument later passed to invoke must be a NavArgumentBuilder, and the int
     * goes second in the forwarded call.
     */
    public d(KSerializer serializer, int intArg, Map map, String name) {
        this.kind = 0;
        this.receiver = serializer;
        this.intArg = intArg;
        this.firstArg = map;
        this.secondArg = name;
    }
}
