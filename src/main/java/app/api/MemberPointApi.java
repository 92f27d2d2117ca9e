package app.api;

import com.jalroza.centrailized.model.response.ConfigLevelBenefit;
import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.model.response.MemberInfo;
import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.centrailized.model.response.MemberPointSystemSetting;
import com.jalroza.centrailized.model.response.PointHistory;
import com.jalroza.centrailized.model.response.RedeemPointResponse;

import java.util.List;

import zf.o_2;
import zf.t_2;

/**
 * Member point endpoints. Every method takes an application config id, spelled
 * "applicationConfigId" in getSellerRates, getMemberInfo and redeemInputCode but
 * "ApplicationConfigId" in the rest; keep each spelling as written.
 */
public interface MemberPointApi {

    @zf.f("MemberPoint/GetMemberPointSellerRate")
    public abstract xf.b_2<List<MemberPointProduct>> getSellerRates(@t_2("applicationConfigId") final int applicationConfigId, @t_2("ConfigLevelId") final int configLevelId, @t_2("isForProductList") final boolean isForProductList);

    @zf.f("MemberPoint/GetMemberInfoForBuyerView")
    public abstract xf.b_2<MemberInfo> getMemberInfo(@t_2("userId") final int userId, @t_2("applicationConfigId") final int applicationConfigId);

    @zf.f("MemberPoint/GetConfigLevelById")
    public abstract xf.b_2<ConfigLevelBenefit> getConfigLevelBenefit(@t_2("Id") final int id, @t_2("ApplicationConfigId") final int applicationConfigId);

    /**
     * The redeem code, user id and config id are passed as separate keyed values, with no request
     * object.
     */
    @o_2("MemberPoint/InputRedeemCode")
    public abstract xf.b_2<RedeemPointResponse> redeemInputCode(@t_2("RedeemCode") final String redeemCode, @t_2("UserId") final int userId, @t_2("applicationConfigId") final int applicationConfigId);

    @zf.f("MemberPoint/GetSystemSetting")
    public abstract xf.b_2<MemberPointSystemSetting> getMemberPointSystemSetting(@t_2("ApplicationConfigId") final int applicationConfigId);

    @zf.f("MemberPoint/GetMemberPointByUserId")
    public abstract xf.b_2<MPResponse> getMemberPointByUserId(@t_2("UserId") final int userId, @t_2("ApplicationConfigId") final int applicationConfigId);

    @zf.f("MemberPoint/GetMemberPointHistoryBuyer")
    public abstract xf.b_2<List<PointHistory>> getPointHistory(@t_2("SearchType") final int searchType, @t_2("UserId") final int userId, @t_2("PageNumber") final int pageNumber, @t_2("PageSize") final int pageSize, @t_2("ApplicationConfigId") final int applicationConfigId);

    @zf.f("MemberPoint/GetConfigLevel")
    public abstract xf.b_2<List<MemberLevel>> getMemberLevels(@t_2("ApplicationConfigId") final int applicationConfigId);
}
