/*
 * Function that computes, on each invocation, either the squared length (kind 0) or the length
 * (any other kind) of the held vector.
 */
package me.mystream.project.utils;

import kotlin.jvm.functions.Function0;

public final class Vector2Supplier implements Function0 {
  public final int kind;

  public final Vector2 vector;

  public Vector2Supplier(Vector2 vector, int kind) {
    this.kind = kind;
    this.vector = vector;
  }

  @Override
  public final Object invoke() {
    float result;
    switch (this.kind) {
      case 0:
        result = Vector2.computeLengthSquared(vector);
        break;
      default:
        result = Vector2.computeLength(vector);
        break;
    }
    // The float is boxed because Function0 returns Object; callers must unbox it as a Float.
    return Float.valueOf(result);
  }
}
