/*
 * Declares the member-point endpoints as a Retrofit service. Each method binds one HTTP verb to a
 * relative path under the base URL and turns its arguments into query parameters. It returns a
 * Call that does nothing until it is executed or enqueued. No method here sends a body, so even
 * the redeem POST carries its data only in the query string.
 */
package app.api;

import retrofit2.http.GET;
import com.jalroza.centrailized.model.response.ConfigLevelBenefit;
import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.model.response.MemberInfo;
import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.centrailized.model.response.MemberPointSystemSetting;
import com.jalroza.centrailized.model.response.PointHistory;
import com.jalroza.centrailized.model.response.RedeemPointResponse;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MemberPointApi {

    /**
     * All three values are always sent because the parameters are primitives, so false goes out as
     * isForProductList=false rather than being dropped.
     */
    @GET("MemberPoint/GetMemberPointSellerRate")
    public abstract retrofit2.Call<List<MemberPointProduct>> getSellerRates(@Query("applicationConfigId") final int applicationConfigId, @Query("ConfigLevelId") final int configLevelId, @Query("isForProductList") final boolean isForProductList);

    @GET("MemberPoint/GetMemberInfoForBuyerView")
    public abstract retrofit2.Call<MemberInfo> getMemberInfo(@Query("userId") final int userId, @Query("applicationConfigId") final int applicationConfigId);

    @GET("MemberPoint/GetConfigLevelById")
    public abstract retrofit2.Call<ConfigLevelBenefit> getConfigLevelBenefit(@Query("Id") final int id, @Query("ApplicationConfigId") final int applicationConfigId);

    /**
     * The code is URL-encoded into the query string, and a null code leaves RedeemCode out of the
     * request entirely.
     */
    @POST("MemberPoint/InputRedeemCode")
    public abstract retrofit2.Call<RedeemPointResponse> redeemInputCode(@Query("RedeemCode") final String redeemCode, @Query("UserId") final int userId, @Query("applicationConfigId") final int applicationConfigId);

    @GET("MemberPoint/GetSystemSetting")
    public abstract retrofit2.Call<MemberPointSystemSetting> getMemberPointSystemSetting(@Query("ApplicationConfigId") final int applicationConfigId);

    /** The same answer as getMemberInfo, read with the level and point fields of MPResponse. */
    @GET("MemberPoint/GetMemberInfoForBuyerView")
    public abstract retrofit2.Call<MPResponse> getMemberPointInfo(@Query("userId") final int userId, @Query("applicationConfigId") final int applicationConfigId);

    /**
     * Query names are sent exactly as written, so this sends UserId and ApplicationConfigId with
     * capitals while getMemberInfo sends userId and applicationConfigId.
     */
    @GET("MemberPoint/GetMemberPointByUserId")
    public abstract retrofit2.Call<MPResponse> getMemberPointByUserId(@Query("UserId") final int userId, @Query("ApplicationConfigId") final int applicationConfigId);

    /**
     * PageNumber and PageSize pass through as given, with no check here on zero or negative
     * values, and SearchType is forwarded unchanged.
     */
    @GET("MemberPoint/GetMemberPointHistoryBuyer")
    public abstract retrofit2.Call<List<PointHistory>> getPointHistory(@Query("SearchType") final int searchType, @Query("UserId") final int userId, @Query("PageNumber") final int pageNumber, @Query("PageSize") final int pageSize, @Query("ApplicationConfigId") final int applicationConfigId);

    @GET("MemberPoint/GetConfigLevel")
    public abstract retrofit2.Call<List<MemberLevel>> getMemberLevels(@Query("ApplicationConfigId") final int applicationConfigId);
}
