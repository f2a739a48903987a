/*
 * One-argument Kotlin function whose kind selects one of six unrelated mappings: stack trace
 * element formatting, hex-to-character conversion, library helpers taking zip entries or a serial
 * descriptor builder, and a web-cast handler for JSON. The argument is cast to the type the chosen
 * mapping expects, so the kind and the argument type must agree, or a ClassCastException is
 * thrown.
 */
package me.mystream.project.utils;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import me.mystream.project.core.network.ws.WebCast;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

import org.json.JSONObject;

public final class MappingFunction1 implements Function1 {
  public final int kind;

  public MappingFunction1(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object o) {
    switch (this.kind) {
      case 0:
        return ComponentKt.formatStackTraceElement((StackTraceElement) o);
      case 1:
        return ProjectUtils.hexToChar((String) o);
      case 2:
        return ResourceFileSystem.b((ZipEntry) o);
      case 3:
        return ZipFilesKt.a((ZipEntry) o);
      case 4:
        return InstantComponentSerializer.a((ClassSerialDescriptorBuilder) o);
      default:
        // Every kind above 4, and any negative kind, casts the argument to JSONObject and passes
        // it to WebCast.onRemoteTime.
        return WebCast.onRemoteTime((JSONObject) o);
    }
  }
}
