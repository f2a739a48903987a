/*
 * java.util.function.Function whose field a picks what is applied to the argument. Values 0 to 3
 * each call a different Functions helper, and any other value casts the argument to
 * StringUtil.StringJoiner and returns its complete() result.
 */
package org.jsoup.internal;

import java.util.function.Function;

public final class a implements Function {
  public final int a;

  public a(int kind) {
    this.a = kind;
  }

  @Override
  public final Object apply(Object o) {
    Object obj;
    switch (this.a) {
      case 0:
        obj = Functions.a(o);
        break;
      case 1:
        obj = Functions.c(o);
        break;
      case 2:
        obj = Functions.d(o);
        break;
      case 3:
        obj = Functions.b(o);
        break;
      default:
        obj = ((StringUtil.StringJoiner) o).complete();
        break;
    }
    return obj;
  }
}
