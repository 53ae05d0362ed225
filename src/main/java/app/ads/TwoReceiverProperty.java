/*
 * Property read through two receivers of types D and E to give a V. get returns the value
 * directly, while getAsync returns an untyped result that may be null.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.Property;
import app.ads.PairCallback;
import app.ads.SinceKotlin;

public interface TwoReceiverProperty<D, E, V> extends Property<V>, PairCallback<D, E, V> {

    @NotNull
    Getter<D, E, V> getGetter();


    @SinceKotlin(version = "1.1")
    @Nullable
    Object getAsync(D receiver, E receiver2);


    V get(D receiver, E receiver2);


    /**
     * Joins the plain property getter with the two-receiver callback type.
     */
    public static interface Getter<D, E, V> extends Property.Getter<V>, PairCallback<D, E, V> {
    }
}
