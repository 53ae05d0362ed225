/*
 * Gathers static wrappers over primitive and Object arrays. Each method is a single forward to a
 * static method of the same name in either ArraysBase or ArraysJvm. It passes its arguments
 * through unchanged and returns the callee's result as is, so no checking, copying or state lives
 * here. The class keeps no fields, and no wrapper calls another wrapper. Which of the two classes
 * a method forwards to varies from method to method, even between close relatives such as plusByte
 * and plusBytesCollection, so read the body before moving behaviour between them.
 */
package app.ads;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends ArraysBase, so each static method declared here hides any ArraysBase static with the
 * same signature. Calls written as ArraysKt.name reach these wrappers and not the base versions.
 */
public final class ArraysKt extends ArraysBase  {
   /**
    * Private and empty so that this final class is never instantiated or subclassed. It is used
    * only through its static methods.
    */
   private ArraysKt() {
   }

   public static void sortLongs(@NotNull long[] array) {
      // The ArraysBase qualifier is required: an unqualified sortLongs(array) here would resolve
      // to this same method and recurse until StackOverflowError. The same holds for every
      // forwarding call in this class, whichever class it names.
      ArraysBase.sortLongs(array);
   }

   /**
    * Returns nothing, so any reordering the callee makes reaches the caller through the shared
    * array reference. fromIndex and toIndex are not compared with each other or with array.length
    * here.
    */
   @SinceKotlin(
      version = "1.4"
   )
   public static void sortLongsRange(@NotNull long[] array, int fromIndex, int toIndex) {
      ArraysBase.sortLongsRange(array, fromIndex, toIndex);
   }

   /**
    * The result is a primitive int, so no null can signal an empty array. That case is decided
    * wholly by ArraysBase.maxOfInts.
    */
   public static int maxOfInts(@NotNull int[] array) {
      return ArraysBase.maxOfInts(array);
   }

   public static int minOfInts(@NotNull int[] array) {
      return ArraysBase.minOfInts(array);
   }

   public static long maxOfLongs(@NotNull long[] array) {
      return ArraysBase.maxOfLongs(array);
   }

   public static boolean isEmptyBytes(@NotNull byte[] array) {
      return ArraysBase.isEmptyBytes(array);
   }


   public static void sortShorts(@NotNull short[] array) {
      ArraysBase.sortShorts(array);
   }

   /**
    * Goes to ArraysJvm, as plusBytesArray does, while plusBytesCollection goes to ArraysBase. A
    * change to how bytes are appended may therefore need edits in both classes.
    */
   @NotNull
   public static byte[] plusByte(@NotNull byte[] array, byte element) {
      return ArraysJvm.plusByte(array, element);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static void sortShortsRange(@NotNull short[] array, int fromIndex, int toIndex) {
      ArraysBase.sortShortsRange(array, fromIndex, toIndex);
   }

   public static long minOfLongs(@NotNull long[] array) {
      return ArraysBase.minOfLongs(array);
   }

   /**
    * The Collection parameter is raw, so this signature accepts a collection of any element type.
    * Nothing here checks that its elements fit an int array; that is left to
    * ArraysBase.plusIntsCollection.
    */
   @NotNull
   public static int[] plusIntsCollection(@NotNull int[] array, @NotNull Collection elements) {
      return ArraysBase.plusIntsCollection(array, elements);
   }

   /**
    * The four copyOfRange wrappers carry the same JvmName value but differ in their array
    * parameter type, so Java overload resolution still tells them apart. All three arguments go to
    * ArraysJvm unchecked.
    */
   @ExperimentalApi
   @SinceKotlin(
      version = "1.3"
   )
   @JvmName(
      name = "copyOfRange"
   )
   @NotNull
   public static byte[] copyOfRangeBytes(@NotNull byte[] array, int fromIndex, int toIndex) {
      return ArraysJvm.copyOfRangeBytes(array, fromIndex, toIndex);
   }

   /**
    * The IntRange is passed whole. Its bounds are not compared with array.length here, so an
    * out-of-range slice is handled entirely by the callee.
    */
   @NotNull
   public static int[] sliceInts(@NotNull int[] array, @NotNull IntRange indices) {
      return ArraysBase.sliceInts(array, indices);
   }

   @NotNull
   public static byte[] plusBytesArray(@NotNull byte[] array, @NotNull byte[] elements) {
      return ArraysJvm.plusBytesArray(array, elements);
   }

   @NotNull
   public static long[] plusLongsCollection(@NotNull long[] array, @NotNull Collection elements) {
      return ArraysBase.plusLongsCollection(array, elements);
   }

   @NotNull
   public static IntRange indicesOfBytes(@NotNull byte[] array) {
      return ArraysBase.indicesOfBytes(array);
   }

   @NotNull
   public static long[] sliceLongs(@NotNull long[] array, @NotNull IntRange indices) {
      return ArraysBase.sliceLongs(array, indices);
   }

   public static short maxOfShorts(@NotNull short[] array) {
      return ArraysBase.maxOfShorts(array);
   }

   @ExperimentalApi
   @SinceKotlin(
      version = "1.3"
   )
   @JvmName(
      name = "copyOfRange"
   )
   @NotNull
   public static int[] copyOfRangeInts(@NotNull int[] array, int fromIndex, int toIndex) {
      return ArraysJvm.copyOfRangeInts(array, fromIndex, toIndex);
   }

   @ExperimentalApi
   @SinceKotlin(
      version = "1.3"
   )
   @JvmName(
      name = "copyOfRange"
   )
   @NotNull
   public static long[] copyOfRangeLongs(@NotNull long[] array, int fromIndex, int toIndex) {
      return ArraysJvm.copyOfRangeLongs(array, fromIndex, toIndex);
   }

   @NotNull
   public static short[] plusShortsCollection(@NotNull short[] array, @NotNull Collection elements) {
      return ArraysBase.plusShortsCollection(array, elements);
   }

   @ExperimentalApi
   @SinceKotlin(
      version = "1.3"
   )
   @JvmName(
      name = "copyOfRange"
   )
   @NotNull
   public static Object[] copyOfRangeObjects(@NotNull Object[] array, int fromIndex, int toIndex) {
      // The declared result is Object[] whatever component type the callee's array has. Callers
      // that need a narrower array type must cast and accept the risk of ClassCastException.
      return ArraysJvm.copyOfRangeObjects(array, fromIndex, toIndex);
   }

   public static boolean isEmptyInts(@NotNull int[] array) {
      return ArraysBase.isEmptyInts(array);
   }

   @NotNull
   public static IntRange indicesOfInts(@NotNull int[] array) {
      return ArraysBase.indicesOfInts(array);
   }

   @NotNull
   public static short[] sliceShorts(@NotNull short[] array, @NotNull IntRange indices) {
      return ArraysBase.sliceShorts(array, indices);
   }

   @ExperimentalApi
   @SinceKotlin(
      version = "1.3"
   )
   @JvmName(
      name = "copyOfRange"
   )
   @NotNull
   public static short[] copyOfRangeShorts(@NotNull short[] array, int fromIndex, int toIndex) {
      return ArraysJvm.copyOfRangeShorts(array, fromIndex, toIndex);
   }

   public static boolean containsByte(@NotNull byte[] array, byte element) {
      return ArraysBase.containsByte(array, element);
   }

   @NotNull
   public static IntRange indicesOfLongs(@NotNull long[] array) {
      return ArraysBase.indicesOfLongs(array);
   }

   public static boolean isEmptyLongs(@NotNull long[] array) {
      return ArraysBase.isEmptyLongs(array);
   }

   public static boolean containsChar(@NotNull char[] array, char element) {
      return ArraysBase.containsChar(array, element);
   }

   @NotNull
   public static IntRange indicesOfObjects(@NotNull Object[] array) {
      return ArraysBase.indicesOfObjects(array);
   }

   @NotNull
   public static IntRange indicesOfShorts(@NotNull short[] array) {
      return ArraysBase.indicesOfShorts(array);
   }

   /**
    * A primitive byte result leaves no null to signal failure, so every unusual input case is
    * decided by ArraysBase.singleByte, which returns or throws on its own terms.
    */
   public static byte singleByte(@NotNull byte[] array) {
      return ArraysBase.singleByte(array);
   }

   @NotNull
   public static int[] plusInt(@NotNull int[] array, int i) {
      return ArraysJvm.plusInt(array, i);
   }

   public static boolean containsInt(@NotNull int[] array, int i) {
      return ArraysBase.containsInt(array, i);
   }

   public static int countBytes(@NotNull byte[] array) {
      return ArraysBase.countBytes(array);
   }

   @NotNull
   public static byte[] reversedBytes(@NotNull byte[] array) {
      return ArraysBase.reversedBytes(array);
   }

   public static boolean isEmptyShorts(@NotNull short[] array) {
      return ArraysBase.isEmptyShorts(array);
   }

   public static boolean containsLong(@NotNull long[] array, long element) {
      return ArraysBase.containsLong(array, element);
   }

   @NotNull
   public static int[] plusIntArray(@NotNull int[] array, @NotNull int[] elements) {
      return ArraysJvm.plusIntArray(array, elements);
   }

   public static boolean containsObject(@NotNull Object[] array, Object element) {
      return ArraysBase.containsObject(array, element);
   }

   @NotNull
   public static long[] plusLong(@NotNull long[] array, long element) {
      return ArraysJvm.plusLong(array, element);
   }

   public static boolean containsShort(@NotNull short[] array, short element) {
      return ArraysBase.containsShort(array, element);
   }

   public static int countInts(@NotNull int[] array) {
      return ArraysBase.countInts(array);
   }

   @NotNull
   public static int[] reversedInts(@NotNull int[] array) {
      return ArraysBase.reversedInts(array);
   }

   /**
    * The destination array is passed by reference, so any writes the callee makes into it are
    * visible to the caller even if the returned byte[] is ignored.
    */
   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static byte[] copyIntoBytes(@NotNull byte[] array, @NotNull byte[] destination, int destinationOffset, int startIndex, int endIndex) {
      return ArraysJvm.copyIntoBytes(array, destination, destinationOffset, startIndex, endIndex);
   }

   @NotNull
   public static long[] plusLongArray(@NotNull long[] array, @NotNull long[] elements) {
      return ArraysJvm.plusLongArray(array, elements);
   }

   public static int countLongs(@NotNull long[] array) {
      return ArraysBase.countLongs(array);
   }

   @NotNull
   public static long[] reversedLongs(@NotNull long[] array) {
      return ArraysBase.reversedLongs(array);
   }

   @NotNull
   public static Object[] plusObject(@NotNull Object[] array, Object element) {
      return ArraysJvm.plusObject(array, element);
   }

   public static int countObjects(@NotNull Object[] array) {
      return ArraysBase.countObjects(array);
   }

   public static int sumInts(@NotNull int[] array) {
      return ArraysBase.sumInts(array);
   }

   public static int countShorts(@NotNull short[] array) {
      return ArraysBase.countShorts(array);
   }

   @NotNull
   public static short[] reversedShorts(@NotNull short[] array) {
      return ArraysBase.reversedShorts(array);
   }

   public static long sumLongs(@NotNull long[] array) {
      return ArraysBase.sumLongs(array);
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static int[] copyIntoInts(@NotNull int[] array, @NotNull int[] destination, int destinationOffset, int startIndex, int endIndex) {
      return ArraysJvm.copyIntoInts(array, destination, destinationOffset, startIndex, endIndex);
   }

   /**
    * Returns a raw HashSet, so element types are unchecked and reads need a cast at the caller.
    */
   @NotNull
   public static HashSet toHashSet(@NotNull Object[] array) {
      return ArraysBase.toHashSet(array);
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static long[] copyIntoLongs(@NotNull long[] array, @NotNull long[] destination, int destinationOffset, int startIndex, int endIndex) {
      return ArraysJvm.copyIntoLongs(array, destination, destinationOffset, startIndex, endIndex);
   }

   @NotNull
   public static short[] plusShort(@NotNull short[] array, short element) {
      return ArraysJvm.plusShort(array, element);
   }

   @Nullable
   public static Object singleObject(@NotNull Object[] array) {
      return ArraysBase.singleObject(array);
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static Object[] copyIntoObjects(@NotNull Object[] array, @NotNull Object[] destination, int destinationOffset, int startIndex, int endIndex) {
      return ArraysJvm.copyIntoObjects(array, destination, destinationOffset, startIndex, endIndex);
   }

   @NotNull
   public static short[] plusShortArray(@NotNull short[] array, @NotNull short[] elements) {
      return ArraysJvm.plusShortArray(array, elements);
   }

   /**
    * The raw Iterable return means the compiler tracks no element type for the caller's loop
    * variable.
    */
   @NotNull
   public static Iterable asIterable(@NotNull Object[] array) {
      return ArraysBase.asIterable(array);
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static short[] copyIntoShorts(@NotNull short[] array, @NotNull short[] destination, int destinationOffset, int startIndex, int endIndex) {
      return ArraysJvm.copyIntoShorts(array, destination, destinationOffset, startIndex, endIndex);
   }

   public static int indexOfByte(@NotNull byte[] array, byte element) {
      return ArraysBase.indexOfByte(array, element);
   }

   public static short minOfShorts(@NotNull short[] array) {
      return ArraysBase.minOfShorts(array);
   }

   /**
    * Unlike copyIntoBytes, none of these seven parameters is annotated. defaultsMask and marker
    * reach ArraysJvm.copyIntoBytesDefault untouched; this wrapper neither reads nor alters them.
    */
   public static byte[] copyIntoBytesDefault(byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex, int defaultsMask, Object marker) {
      return ArraysJvm.copyIntoBytesDefault(array, destination, destinationOffset, startIndex, endIndex, defaultsMask, marker);
   }

   public static byte lastByte(@NotNull byte[] array) {
      return ArraysBase.lastByte(array);
   }

   /**
    * Returns nothing, so its only effect is whatever ArraysJvm.fillBytes does to the array the
    * caller passed in.
    */
   public static void fillBytes(@NotNull byte[] array, byte element, int fromIndex, int toIndex) {
      ArraysJvm.fillBytes(array, element, fromIndex, toIndex);
   }

   /**
    * The int from ArraysBase.indexOfInt is returned unchanged, including whatever value it uses
    * when the element is absent.
    */
   public static int indexOfInt(@NotNull int[] array, int element) {
      return ArraysBase.indexOfInt(array, element);
   }

   public static int lastIndexOfByte(@NotNull byte[] array, byte element) {
      return ArraysBase.lastIndexOfByte(array, element);
   }

   public static int indexOfLong(@NotNull long[] array, long element) {
      return ArraysBase.indexOfLong(array, element);
   }

   public static int indexOfObject(@NotNull Object[] array, Object element) {
      return ArraysBase.indexOfObject(array, element);
   }

   public static int indexOfShort(@NotNull short[] array, short element) {
      return ArraysBase.indexOfShort(array, element);
   }

   @NotNull
   public static List toList(@NotNull Object[] array) {
      return ArraysBase.toList(array);
   }

   /**
    * Object counterpart of copyIntoBytesDefault: all seven arguments are forwarded as given, with
    * no annotation and no check on any of them here.
    */
   public static  Object[] copyIntoObjectsDefault(Object[] array, Object[] destination, int destinationOffset, int startIndex, int endIndex, int defaultsMask, Object marker) {
      return ArraysJvm.copyIntoObjectsDefault(array, destination, destinationOffset, startIndex, endIndex, defaultsMask, marker);
   }

   public static void fillInts(@NotNull int[] array, int element, int fromIndex, int toIndex) {
      ArraysJvm.fillInts(array, element, fromIndex, toIndex);
   }

   /**
    * Returns the LazySeq reference that ArraysBase.asSequence produces; this wrapper builds
    * nothing itself.
    */
   @NotNull
   public static LazySeq asSequence(@NotNull Object[] array) {
      return ArraysBase.asSequence(array);
   }

   public static int lastIndexOfInt(@NotNull int[] array, int element) {
      return ArraysBase.lastIndexOfInt(array, element);
   }

   public static void fillLongs(@NotNull long[] array, long element, int fromIndex, int toIndex) {
      ArraysJvm.fillLongs(array, element, fromIndex, toIndex);
   }

   public static int lastIndexOfLong(@NotNull long[] array, long element) {
      return ArraysBase.lastIndexOfLong(array, element);
   }

   /**
    * Both parameters are raw, so the compiler cannot check that the Comparator accepts the array's
    * element type. A mismatch is not caught at compile time.
    */
   @NotNull
   public static List sortedWith(@NotNull Object[] array, @NotNull Comparator comparator) {
      return ArraysBase.sortedWith(array, comparator);
   }

   public static void fillObjects(@NotNull Object[] array, Object element, int fromIndex, int toIndex) {
      ArraysJvm.fillObjects(array, element, fromIndex, toIndex);
   }

   public static void fillShorts(@NotNull short[] array, short element, int fromIndex, int toIndex) {
      ArraysJvm.fillShorts(array, element, fromIndex, toIndex);
   }

   public static int lastOfInts(@NotNull int[] array) {
      return ArraysBase.lastOfInts(array);
   }

   public static int lastIndexOfShort(@NotNull short[] array, short element) {
      return ArraysBase.lastIndexOfShort(array, element);
   }

   @NotNull
   public static List toListDoubles(@NotNull double[] array) {
      return ArraysJvm.toListDoubles(array);
   }

   public static long lastOfLongs(@NotNull long[] array) {
      return ArraysBase.lastOfLongs(array);
   }

   @Nullable
   public static Object getOrNull(@NotNull Object[] array, int i) {
      return ArraysBase.getOrNull(array, i);
   }

   public static void sortBytes(@NotNull byte[] array) {
      ArraysBase.sortBytes(array);
   }

   @NotNull
   public static List toListInts(@NotNull int[] array) {
      return ArraysJvm.toListInts(array);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static void sortBytesRange(@NotNull byte[] array, int fromIndex, int toIndex) {
      ArraysBase.sortBytesRange(array, fromIndex, toIndex);
   }

   @NotNull
   public static List toListLongs(@NotNull long[] array) {
      return ArraysJvm.toListLongs(array);
   }

   @NotNull
   public static List asListObjects(@NotNull Object[] array) {
      return ArraysJvm.asListObjects(array);
   }

   /**
    * No argument is annotated; defaultsMask and marker pass to ArraysJvm.fillIntsDefault exactly
    * as given.
    */
   public static void fillIntsDefault(int[] array, int element, int fromIndex, int toIndex, int defaultsMask, Object marker) {
      ArraysJvm.fillIntsDefault(array, element, fromIndex, toIndex, defaultsMask, marker);
   }

   @NotNull
   public static List filterNotNull(@NotNull Object[] array) {
      return ArraysBase.filterNotNull(array);
   }

   public static short lastOfShorts(@NotNull short[] array) {
      return ArraysBase.lastOfShorts(array);
   }

   /**
    * Forwards ten arguments in order and returns the Appendable that ArraysBase.joinToDefault
    * yields. Keep the order identical to the callee's: separator, prefix, postfix and truncated
    * are all CharSequence, so a swap would still compile.
    */
   public static Appendable joinToDefault(Object[] array, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int defaultsMask, Object marker) {
      return ArraysBase.joinToDefault(array, buffer, separator, prefix, postfix, limit, truncated, transform, defaultsMask, marker);
   }

   @NotNull
   public static List toMutableList(@NotNull Object[] array) {
      return ArraysBase.toMutableList(array);
   }

   /**
    * Returns nothing, unlike the reversed wrappers, which return an array. Any reordering
    * ArraysJvm.reverseObjects makes lands in the caller's own array.
    */
   public static void reverseObjects(@NotNull Object[] array) {
      ArraysJvm.reverseObjects(array);
   }

   public static byte firstByte(@NotNull byte[] array) {
      return ArraysBase.firstByte(array);
   }

   public static void fillObjectsDefault(Object[] array, Object element, int fromIndex, int toIndex, int defaultsMask, Object marker) {
      ArraysJvm.fillObjectsDefault(array, element, fromIndex, toIndex, defaultsMask, marker);
   }

   public static char singleChar(@NotNull char[] array) {
      return ArraysBase.singleChar(array);
   }

   @NotNull
   public static byte[] plusBytesCollection(@NotNull byte[] array, @NotNull Collection elements) {
      return ArraysBase.plusBytesCollection(array, elements);
   }

   public static void sortInts(@NotNull int[] array) {
      ArraysBase.sortInts(array);
   }

   @NotNull
   public static byte[] sliceBytes(@NotNull byte[] array, @NotNull IntRange indices) {
      return ArraysBase.sliceBytes(array, indices);
   }

   /**
    * Range bounds pass straight to ArraysBase.sortIntsRange, so any bound check or exception for a
    * bad fromIndex or toIndex comes from there and not from here.
    */
   @SinceKotlin(
      version = "1.4"
   )
   public static void sortIntsRange(@NotNull int[] array, int fromIndex, int toIndex) {
      ArraysBase.sortIntsRange(array, fromIndex, toIndex);
   }
}
