package app.ads;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The sticker API (the list of packs) and the image search (an HTML page of results, one
 * "rg_meta notranslate" element of JSON each). Paths are relative to the client's base URL.
 */
public interface ApiService {

    @GET("stickers")
    Call<List<StickerPackResponse>> getStickerPacks();

    @GET("search")
    Call<ResponseBody> searchImages(@Query("q") String query, @Query("tbm") String searchType,
                                    @Query("hl") String language, @Query("ijn") String page,
                                    @Query("start") String start, @Query("asearch") String chunk,
                                    @Query("vet") String vet, @Query("async") String async,
                                    @Query("safe") String safe, @Query("tbs") String filter,
                                    @Header("User-Agent") String userAgent,
                                    @Header("Accept-Language") String acceptLanguage);
}
