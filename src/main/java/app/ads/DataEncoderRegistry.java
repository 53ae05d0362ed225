package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * A registry of {@link Encoder Encoders}, each registered for the data class it can write.
 */
public class DataEncoderRegistry {
  /**
   * Kept in order. get() returns the first matching entry, so position decides priority.
   */
  private final List<Entry<?>> encoders = new ArrayList<>();

  /**
   * Adds the given encoder for the given data class to the end of the list of available
   * {@link Encoder}s.
   *
   * @param dataClass The class that the encoder can write data for.
   * @param encoder The encoder to add.
   * @param <Data> The type of data that can be encoded.
   */
  public synchronized <Data> void append(
      @NonNull Class<Data> dataClass, @NonNull Encoder<Data> encoder) {
    // Ranks below everything registered earlier, including encoders for supertypes of dataClass.
    encoders.add(new Entry<>(dataClass, encoder));
  }

  /**
   * Returns the first {@link Encoder} capable of writing the given data class or {@code null} if
   * no such encoders exist.
   *
   * @param dataClass The class for the encoder to handle.
   * @param <Data> The type of data to be encoded.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public synchronized <Data> Encoder<Data> get(@NonNull Class<Data> dataClass) {
    // The first match wins. An encoder registered for a supertype also handles its subclasses.
    for (Entry<?> entry : encoders) {
      if (entry.handlesClass(dataClass)) {
        return (Encoder<Data>) entry.encoder;
      }
    }
    return null;
  }

  /**
   * Adds the given encoder for the given data class to the beginning of the list of available
   * {@link Encoder}s.
   *
   * @param dataClass The class that the encoder can write data for.
   * @param encoder The encoder to add.
   * @param <Data> The type of data that can be encoded.
   */
  public synchronized <Data> void prepend(
      @NonNull Class<Data> dataClass, @NonNull Encoder<Data> encoder) {
    // Takes priority over all existing entries for classes it can handle.
    encoders.add(0, new Entry<>(dataClass, encoder));
  }

  private static final class Entry<Data> {
    private final Class<Data> dataClass;
    final Encoder<Data> encoder;

    Entry(@NonNull Class<Data> dataClass, @NonNull Encoder<Data> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    boolean handlesClass(@NonNull Class<?> dataClass) {
      // True when the requested class is the registered class or one of its subclasses.
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
