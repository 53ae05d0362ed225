/*
 * Injected factory that holds a context plus a primary and a fallback ClientProvider. For each new
 * client, it passes all three and a caller-chosen name to RequestClient.create.
 */
package app.ads;

import android.content.Context;

import javax.inject.Inject;

class RequestFactory {
  private final ClientProvider primaryProvider;
  private final ClientProvider fallbackProvider;
  private final Context context;

  @Inject
  RequestFactory(
      Context context, @Primary ClientProvider primaryProvider, @Fallback ClientProvider fallbackProvider) {
    this.context = context;
    this.primaryProvider = primaryProvider;
    this.fallbackProvider = fallbackProvider;
  }

  RequestClient createClient(String name) {
    return RequestClient.create(context, primaryProvider, fallbackProvider, name);
  }
}
