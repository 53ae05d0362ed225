/*
 * A listener type that also supplies its current set of native ad items.
 */
package app.ads;

import java.util.Set;

public interface AdItemsProvider extends BaseListener {
    Set<NativeAdItem> getAdItems();
}
