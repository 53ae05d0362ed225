package okio;

import app.ads.Intrinsics;
import app.ads.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\r\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u0086\b\u00a8\u0006\u0003"},
   d2 = {"gzip", "Lokio/GzipSink;", "Lokio/Sink;", "okio"},
   k = 2,
   mv = {1, 4, 0}
)
public final class _GzipSinkExtensions {
   @NotNull
   public static final GzipSink gzip(@NotNull Sink $this$gzip) {
      Intrinsics.checkNotNullParameter($this$gzip, "$this$gzip");
      return new GzipSink($this$gzip);
   }
}
