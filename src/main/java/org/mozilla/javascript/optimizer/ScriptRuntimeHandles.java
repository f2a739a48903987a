/*
 * Provides pieces for assembling method handles. These are a constant handle, adapters that drop
 * or bind leading arguments, method types with a fixed return and first parameter, and findStatic
 * lookups on ScriptRuntime or on a class the caller gives. A descriptor built here must exist
 * before a lookup can use it. Each helper returns a new handle or type and leaves its input
 * unchanged.
 */
package org.mozilla.javascript.optimizer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

public abstract class ScriptRuntimeHandles {
  /**
   * The handle takes no arguments, returns v on every call and is typed Object. A call site with
   * parameters needs it adapted, for example with dropLeadingArguments.
   */
  public static MethodHandle constantHandle(Object v) {
    return MethodHandles.constant(Object.class, v);
  }

  /**
   * Adds ignored parameters ahead of the target's own. A ()Object target with [Context,
   * Scriptable] becomes (Context,Scriptable)Object and discards both values when invoked.
   */
  public static MethodHandle dropLeadingArguments(MethodHandle target, List<Class<?>> arguments) {
    return MethodHandles.dropArguments(target, 0, arguments);
  }

  /**
   * Binds the first values.length parameters and removes them from the type, so a
   * (Context,Object)Object target with {cx} becomes (Object)Object. A value that cannot convert to
   * its parameter type is rejected when the handle is built.
   */
  public static MethodHandle insertLeadingArguments(MethodHandle target, Object[] values) {
    return MethodHandles.insertArguments(target, 0, values);
  }

  /**
   * Binds from position 2, leaving the first two parameters open, so
   * (Context,Scriptable,String)Object with {"x"} becomes (Context,Scriptable)Object.
   */
  public static MethodHandle insertArgumentsFromIndex2(MethodHandle target, Object[] values) {
    return MethodHandles.insertArguments(target, 2, values);
  }

  /**
   * Fixes Context as the first parameter with an Object return. The next factories vary the return
   * type, and callableMethodType puts String first instead.
   */
  public static MethodType objectMethodType(Class<?>[] arguments) {
    return MethodType.methodType(Object.class, Context.class, arguments);
  }

  /**
   * Keeps every parameter and swaps only the return type, yielding a new immutable MethodType.
   */
  public static MethodType booleanReturnType(MethodType descriptor) {
    return descriptor.changeReturnType(boolean.class);
  }

  public static MethodType scriptableMethodType(Class<?>[] arguments) {
    return MethodType.methodType(Scriptable.class, Context.class, arguments);
  }

  public static MethodType callableMethodType(Class<?>[] arguments) {
    return MethodType.methodType(Callable.class, String.class, arguments);
  }

  /**
   * The descriptor must match bind exactly, or NoSuchMethodException is thrown.
   */
  public static MethodHandle lookupBind(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "bind", descriptor);
  }

  public static MethodHandle lookupName(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "name", descriptor);
  }

  /**
   * Resolves on the given class rather than ScriptRuntime, so runtimeClass must declare a static
   * getPrototype.
   */
  public static MethodHandle lookupGetPrototype(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "getPrototype", descriptor);
  }

  public static MethodHandle lookupGetNameFunctionAndThisOptional(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "getNameFunctionAndThisOptional", descriptor);
  }

  public static MethodHandle lookupGetObjectElem(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "getObjectElem", descriptor);
  }

  public static MethodHandle lookupEq(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "eq", descriptor);
  }

  public static MethodHandle lookupShallowEq(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "shallowEq", descriptor);
  }

  public static MethodHandle lookupGetSuperElem(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "getSuperElem", descriptor);
  }

  /**
   * The name eq is looked up on runtimeClass here but on ScriptRuntime in lookupEq, so which
   * method runs depends only on the class passed.
   */
  public static MethodHandle lookupClassEq(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "eq", descriptor);
  }

  public static MethodHandle lookupToNumber(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "toNumber", descriptor);
  }

  public static MethodHandle lookupClassTestEq(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "testEq", descriptor);
  }

  public static MethodHandle lookupToNumeric(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "toNumeric", descriptor);
  }

  public static MethodHandle lookupClassToBoolean(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "toBoolean", descriptor);
  }

  public static MethodHandle lookupToBoolean(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "toBoolean", descriptor);
  }

  public static MethodHandle lookupClassAdd(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "add", descriptor);
  }

  public static MethodHandle lookupToInt32(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "toInt32", descriptor);
  }

  public static MethodHandle lookupClassTestAdd(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "testAdd", descriptor);
  }

  public static MethodHandle lookupToUint32(MethodHandles.Lookup lookup, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(ScriptRuntime.class, "toUint32", descriptor);
  }

  /**
   * The target name is getLength, not the Length in this method's name.
   */
  public static MethodHandle lookupClassLength(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "getLength", descriptor);
  }

}
