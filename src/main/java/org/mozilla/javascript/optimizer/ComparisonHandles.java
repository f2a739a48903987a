/*
 * Resolves direct method handles for static methods, either on ScriptRuntime itself or on a
 * runtime class the caller passes in, and builds one boolean-returning method type. Every lookup
 * is a single findStatic call with a fixed method name. The caller's Lookup decides by its access
 * rights what may be reached, and the caller's descriptor must equal the target's exact signature.
 * No state is kept between calls.
 */
package org.mozilla.javascript.optimizer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import org.mozilla.javascript.ScriptRuntime;

/**
 * Abstract with only static members, so it holds no instance data and is used through the class
 * name.
 */
public abstract class ComparisonHandles {
  /**
   * Binds the static ScriptRuntime method named add whose parameter and return types equal the
   * descriptor exactly. findStatic does no overload resolution, so the descriptor alone picks
   * among same-named methods, and a mismatch throws NoSuchMethodException instead of finding a
   * near fit.
   */
  public static MethodHandle lookupAdd(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    // IllegalAccessException here means the given Lookup cannot access the method, not that the
    // method is absent.
    return lookup.findStatic(ScriptRuntime.class, "add", descriptor);
  }

  /**
   * Same lookup, but against a class the caller chooses instead of ScriptRuntime, so that class
   * must declare a static addInt with the descriptor's types. Names are fixed strings, so renaming
   * a target method fails only at runtime.
   */
  public static MethodHandle lookupClassAddInt(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "addInt", descriptor);
  }

  public static MethodHandle lookupClassEqInt(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "eqInt", descriptor);
  }

  public static MethodHandle lookupClassTestAddInt(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "testAddInt", descriptor);
  }

  /**
   * The four compare lookups differ only in the name string, so one descriptor serves them all
   * only if the targets share a signature.
   */
  public static MethodHandle lookupClassCompareLT(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareLT", descriptor);
  }

  public static MethodHandle lookupClassCompareGT(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareGT", descriptor);
  }

  public static MethodHandle lookupClassCompareLE(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareLE", descriptor);
  }

  public static MethodHandle lookupClassCompareGE(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareGE", descriptor);
  }

  /**
   * To findStatic the Int-suffixed names are separate methods, so reusing the compareLT descriptor
   * here succeeds only if compareLTInt has that same type.
   */
  public static MethodHandle lookupClassCompareLTInt(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareLTInt", descriptor);
  }

  public static MethodHandle lookupClassCompareGTInt(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareGTInt", descriptor);
  }

  public static MethodHandle lookupClassCompareLEInt(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareLEInt", descriptor);
  }

  public static MethodHandle lookupClassCompareGEInt(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareGEInt", descriptor);
  }

  public static MethodHandle lookupClassTestTwo(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "testTwo", descriptor);
  }

  public static MethodHandle lookupClassTestTwoInt(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "testTwoInt", descriptor);
  }

  public static MethodHandle lookupClassTestTwoDouble(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "testTwoDouble", descriptor);
  }

  /**
   * This is the only double comparison resolved in this class; the GT, LE and GE double lookups
   * live in DoubleHandles.
   */
  public static MethodHandle lookupClassCompareLTDouble(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareLTDouble", descriptor);
  }

  /**
   * Like lookupAdd, this resolves on ScriptRuntime itself, so no runtime class is involved.
   */
  public static MethodHandle lookupCompare(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "compare", descriptor);
  }

  /**
   * Returns primitive boolean and always puts Object first, with the array's classes after it. For
   * {Object.class, Object.class} the result is (Object,Object,Object)boolean; an empty array gives
   * (Object)boolean.
   */
  public static MethodType objectBooleanMethodType(Class<?>[] arguments) {
    return MethodType.methodType(boolean.class, Object.class, arguments);
  }

  /**
   * The descriptor's return type must equal the target's declared one, because findStatic neither
   * boxes nor widens.
   */
  public static MethodHandle lookupClassToNumeric(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "toNumeric", descriptor);
  }

  public static MethodHandle lookupClassToNumber(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "toNumber", descriptor);
  }

  public static MethodHandle lookupClassToInt32(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "toInt32", descriptor);
  }

  public static MethodHandle lookupClassToUint32(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "toUint32", descriptor);
  }

  /**
   * The lookups from here on target ScriptRuntime directly for element get and set. Call sites
   * must supply arguments in the target's own parameter order.
   */
  public static MethodHandle lookupGetObjectIndex(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "getObjectIndex", descriptor);
  }

  public static MethodHandle lookupSetObjectElem(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "setObjectElem", descriptor);
  }

  public static MethodHandle lookupSetSuperElem(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "setSuperElem", descriptor);
  }

  public static MethodHandle lookupSetObjectIndex(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "setObjectIndex", descriptor);
  }

  public static MethodHandle lookupGetNameFunctionAndThis(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "getNameFunctionAndThis", descriptor);
  }

}
