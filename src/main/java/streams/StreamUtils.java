/*
 * Static helpers that wrap standard calls: wrapping an IOException in its unchecked form,
 * rewinding a seekable channel, turning an iterator into a sequential stream through a
 * spliterator, and writing Cookie or Cookie2 entries through a caller-supplied consumer.
 */
package streams;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.channels.SeekableByteChannel;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class StreamUtils {
  /**
   * The IOException becomes the cause, so getCause() on the result returns it.
   */
  public static UncheckedIOException toUnchecked(IOException e) {
    return new UncheckedIOException(e);
  }

  public static void rewindChannel(SeekableByteChannel channel) throws IOException {
    // Position 0 makes the next read or write start at the channel's first byte; a closed channel
    // throws instead.
    channel.position(0L);
  }

  public static Stream streamOf(Spliterator spliterator) {
    // Passing false makes the stream sequential, so elements are consumed in spliterator order on
    // one thread.
    return StreamSupport.stream(spliterator, false);
  }

  public static void noOp() {}

  public static void setCookie2Header(BiConsumer consumer, String cookie) {
    // The header name is fixed, and the consumer decides whether this adds to or replaces an
    // existing Cookie2 value.
    consumer.accept("Cookie2", cookie);
  }

  public static void setCookieHeader(BiConsumer consumer, String cookie) {
    consumer.accept("Cookie", cookie);
  }

  public static Spliterator spliteratorOf(Iterator iterator) {
    // The flags declare the elements distinct, non-null and ordered, and streams may rely on them,
    // for example treating distinct() as a no-op. The iterator must therefore really yield unique,
    // non-null values in a stable order.
    return Spliterators.spliteratorUnknownSize(iterator,
      (Spliterator.DISTINCT | Spliterator.NONNULL | Spliterator.ORDERED));
  }
}
