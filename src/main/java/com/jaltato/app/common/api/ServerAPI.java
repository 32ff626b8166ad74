/*
 * Declares the Retrofit service for the shop backend: each method maps to one HTTP call that
 * returns a Call wrapping HttpResult<T>, and the type argument T tells the converter how to read
 * the response payload. Almost every method is a POST to the same relative path app/index, which
 * is resolved against the Retrofit base URL. Since path and verb are identical for these methods,
 * the server can only tell the operations apart by the entries the caller puts in the parameter
 * map. The exceptions are getInformationCenterType, which uses GET on the same path, and test,
 * whose absolute URL replaces the base URL for that one call.
 */
package com.jaltato.app.common.api;

import com.jaltato.app.classify.bean.ClassifyItem;
import com.jaltato.app.discount.bean.CheckProductBean;
import com.jaltato.app.discount.bean.CommitKJResult;
import com.jaltato.app.discount.bean.HagglesBean;
import com.jaltato.app.discount.bean.InitKJBean;
import com.jaltato.app.discount.bean.KjDetailsBean;
import com.jaltato.app.discount.bean.KjDetailsGroupBean;
import com.jaltato.app.discount.bean.KjRuleBean;
import com.jaltato.app.discount.bean.SeKillBean;
import com.jaltato.app.home.adapter.HomeDiscountBean;
import com.jaltato.app.home.bean.AppVersion;
import com.jaltato.app.home.bean.GoodsDetaile;
import com.jaltato.app.home.bean.GroupDataBean;
import com.jaltato.app.home.bean.HomeBottomGoods;
import com.jaltato.app.home.bean.HomeDataBean;
import com.jaltato.app.home.bean.HomeDataDetailsBean;
import com.jaltato.app.home.bean.InformationDetails;
import com.jaltato.app.home.bean.InformationListBean;
import com.jaltato.app.home.bean.OldChangeNewInitBean;
import com.jaltato.app.home.bean.OldNewHomeBean;
import com.jaltato.app.home.bean.ScreenInfo;
import com.jaltato.app.home.bean.SearchGoodsInfo;
import com.jaltato.app.mine.adapter.UploadResultBean;
import com.jaltato.app.mine.bean.AlipayInfo;
import com.jaltato.app.mine.bean.ImgCodeBean;
import com.jaltato.app.mine.bean.MessageBean;
import com.jaltato.app.mine.bean.MyGroupOrderBean;
import com.jaltato.app.mine.bean.WXInfo;
import com.jaltato.app.mine.pojo.AboutUsDeatils;
import com.jaltato.app.mine.pojo.AfterOrderDetails;
import com.jaltato.app.mine.pojo.AfterSaleOrderBean;
import com.jaltato.app.mine.pojo.BalanceDetails;
import com.jaltato.app.mine.pojo.BalanceScore;
import com.jaltato.app.mine.pojo.BbBean;
import com.jaltato.app.mine.pojo.BrowsGoodsBean;
import com.jaltato.app.mine.pojo.ClassType;
import com.jaltato.app.mine.pojo.ClassifyType;
import com.jaltato.app.mine.pojo.DetailsAddressInfo;
import com.jaltato.app.mine.pojo.EnterComplianceBean;
import com.jaltato.app.mine.pojo.FollowGoodsBean;
import com.jaltato.app.mine.pojo.GroupOrderDetailsBean;
import com.jaltato.app.mine.pojo.HelpCenter;
import com.jaltato.app.mine.pojo.HelpCenterDetails;
import com.jaltato.app.mine.pojo.InitAftersaleBean;
import com.jaltato.app.mine.pojo.InitPageBean;
import com.jaltato.app.mine.pojo.JoinGroupDetails;
import com.jaltato.app.mine.pojo.MineAllOrderBean;
import com.jaltato.app.mine.pojo.MyAddress;
import com.jaltato.app.mine.pojo.Office;
import com.jaltato.app.mine.pojo.OfflineShowroom;
import com.jaltato.app.mine.pojo.OrderDetailsBean;
import com.jaltato.app.mine.pojo.ProviceCityArea;
import com.jaltato.app.mine.pojo.PushMwssageBean;
import com.jaltato.app.mine.pojo.RegisterServer;
import com.jaltato.app.mine.pojo.SafetyInfo;
import com.jaltato.app.mine.pojo.ScoreDetails;
import com.jaltato.app.mine.pojo.ScoreGoodsBean;
import com.jaltato.app.mine.pojo.Usees;
import com.jaltato.app.mine.pojo.User;
import com.jaltato.app.mine.pojo.UserInfo;
import com.jaltato.app.shoppingcart.bean.CartGoods;
import com.jaltato.app.shoppingcart.bean.CommitOrderBean;
import com.jaltato.app.shoppingcart.bean.CommitOrderPageBean;
import com.jaltato.app.shoppingcart.bean.InitSettlemCountBean;
import com.jaltato.app.shoppingcart.bean.PaymentResultBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ServerAPI {
    //登陆
    @POST("app/index")
    Call<HttpResult<User>> login(@QueryMap Map<String, String> parmas);

    //微信登陆
    @POST("app/index")
    Call<HttpResult<User>> wxLoging(@QueryMap Map<String, String> parmas);

    //微信code>>token
    @POST("https://api.weixin.qq.com/sns/oauth2/access_token")
    Call<HttpResult<Object>> test(@QueryMap Map<String, String> parmas);

    //获取分类菜单
    @POST("app/index")
    Call<HttpResult<List<ClassifyType>>> GetClassMenu(@QueryMap Map<String, String> parmas);

    //查询指定分类下的所有商品
    @POST("app/index")
    Call<HttpResult<List<ClassifyItem>>> GetClassItem(@QueryMap Map<String, String> parmas);

    //区域
    @POST("app/index")
    Call<HttpResult<List<ProviceCityArea>>> getArea(@QueryMap Map<String, String> parmas);

    //获取保完代购规则
    @POST("app/index")
    Call<HttpResult<EnterComplianceBean>> enterCompliance(@QueryMap Map<String, String> parmas);

    //获取发送验证码
    @POST("app/index")
    Call<HttpResult<Object>> getVerifitionCode(@QueryMap Map<String, String> parmas);

    //获取省
    @POST("app/index")
    Call<HttpResult<List<ProviceCityArea>>> getProvice(@QueryMap Map<String, String> parmas);

    //获取市
    @POST("app/index")
    Call<HttpResult<List<ProviceCityArea>>> getCity(@QueryMap Map<String, String> parmas);

    //初始化充值页面
    @POST("app/index")
    Call<HttpResult<InitPageBean>> InitChargePage(@QueryMap Map<String, String> parmas);

    //提交保完代购
    @POST("app/index")
    Call<HttpResult<BbBean>> commitOldToNew(@QueryMap Map<String, String> parmas);

    //保完代购初始化数据
    @POST("app/index")
    Call<HttpResult<BbBean>> initOldToNew(@QueryMap Map<String, String> parmas);

    //获取图形验证码
    @POST("app/index")
    Call<HttpResult<ImgCodeBean>> getImgCode(@QueryMap Map<String, String> parmas);

    //旧换新初始化
    @POST("app/index")
    Call<HttpResult<OldChangeNewInitBean>> InitOldChangeNew(@QueryMap Map<String, String> parmas);


    //修改用户手机号码
    @POST("app/index")
    Call<HttpResult<Object>> setUserPhone(@QueryMap Map<String, String> parmas);


    //修改用户登陆密码
    @POST("app/index")
    Call<HttpResult<Object>> setUserPsw(@QueryMap Map<String, String> parmas);

    //保存个人信息
    @POST("app/index")
    Call<HttpResult<Object>> savePersonInfo(@QueryMap Map<String, String> parmas);

    //获取安全管理初始化信息
    @POST("app/index")
    Call<HttpResult<SafetyInfo>> getSafetyInitInfo(@QueryMap Map<String, String> parmas);

    //获取余额
    @POST("app/index")
    Call<HttpResult<BalanceScore>> getUserBalanceScore(@QueryMap Map<String, String> parmas);

    //获取余额详情
    @POST("app/index")
    Call<HttpResult<List<BalanceDetails>>> getUserBalanceDetails(@QueryMap Map<String, String> parmas);

    //获取积分详情
    @POST("app/index")
    Call<HttpResult<List<ScoreDetails>>> getUserScoreDetails(@QueryMap Map<String, String> parmas);

    //获取手机快速注册提示内容
    @POST("app/index")
    Call<HttpResult<RegisterServer>> getRegisterServer(@QueryMap Map<String, String> parmas);

    //绑定手机
    @POST("app/index")
    Call<HttpResult<User>> BindPhone(@QueryMap Map<String, String> parmas);


    //设置密码
    @POST("app/index")
    Call<HttpResult<Object>> setPassword(@QueryMap Map<String, String> parmas);


    //获取个人信息
    @POST("app/index")
    Call<HttpResult<UserInfo>> getPersonInfo(@QueryMap Map<String, String> parmas);

    //获取问题分类
    @POST("app/index")
    Call<HttpResult<List<ClassType>>> getHelpCenterType(@QueryMap Map<String, String> parmas);

    //获取问题列表
    @POST("app/index")
    Call<HttpResult<HelpCenter>> getHelpCenterList(@QueryMap Map<String, String> parmas);

    //获取问题详情
    @POST("app/index")
    Call<HttpResult<HelpCenterDetails>> getHelpCenterDetails(@QueryMap Map<String, String> parmas);

    //获取资讯列表
    @POST("app/index")
    Call<HttpResult<InformationListBean>> getInformationCenterList(@QueryMap Map<String, String> parmas);

    //获取资讯分类
    @GET("app/index")
    Call<HttpResult<List<ClassType>>> getInformationCenterType(@QueryMap Map<String, String> parmas);

    //获取资讯详情
    @POST("app/index")
    Call<HttpResult<InformationDetails>> getInformationCenterDetails(@QueryMap Map<String, String> parmas);

    //获取拼团规则
    @POST("app/index")
    Call<HttpResult<List<PushMwssageBean>>> getPtRule(@QueryMap Map<String, String> parmas);

    //获取推送消息详情
    @POST("app/index")
    Call<HttpResult<InformationDetails>> getPushMessageDetails(@QueryMap Map<String, String> parmas);

    //获取公司的信息
    @POST("app/index")
    Call<HttpResult<AboutUsDeatils>> getAboutUsDetails(@QueryMap Map<String, String> parmas);

    //获取关于我们分类
    @POST("app/index")
    Call<HttpResult<List<ClassType>>> getAboutUsType(@QueryMap Map<String, String> parmas);

    //邮箱发送验证码
    @POST("app/index")
    Call<HttpResult<Object>> sendMailCode(@QueryMap Map<String, String> parmas);

    //绑定邮箱
    @POST("app/index")
    Call<HttpResult<Object>> bindMailbox(@QueryMap Map<String, String> parmas);

    //校验旧手机号
    @POST("app/index")
    Call<HttpResult<Object>> isCheckOldPhone(@QueryMap Map<String, String> parmas);

    //获取个人中心数据
    @POST("app/index")
    Call<HttpResult<Usees>> getPersonalCenter(@QueryMap Map<String, String> parmas);

    //获取拼团数据
    @POST("app/index")
    Call<HttpResult<GroupDataBean>> getGroupGoods(@QueryMap Map<String, String> parmas);

    //获取秒杀商品数据
    @POST("app/index")
    Call<HttpResult<SeKillBean>> getSeKillData(@QueryMap Map<String, String> parmas);

    //获取议价商品数据
    @POST("app/index")
    Call<HttpResult<HagglesBean>> getHagglesData(@QueryMap Map<String, String> parmas);

    //获取积分兑换商品数据
    @POST("app/index")
    Call<HttpResult<ScoreGoodsBean>> getScoreGoodsData(@QueryMap Map<String, String> parmas);

    //获取营销模块首页初始化数据
    @POST("app/index")
    Call<HttpResult<OldNewHomeBean>> GetNewOldHomeInit(@QueryMap Map<String, String> parmas);

    //轮询二维码
    @POST("app/index")
    Call<HttpResult<Object>> QRCodeLogin(@QueryMap Map<String, String> parmas);

    //初始化二维码登陆
    @POST("app/index")
    Call<HttpResult<Object>> initQRCodeLogin(@QueryMap Map<String, String> parmas);

    //帮好友砍价
    @POST("app/index")
    Call<HttpResult<Object>> helpFriendHaggle(@QueryMap Map<String, String> parmas);

    //获取首页数据
    @POST("app/index")
    Call<HttpResult<HomeDataBean>> GetHomeData(@QueryMap Map<String, String> parmas);

    //请求折扣商品数据
    @POST("app/index")
    Call<HttpResult<HomeDiscountBean>> GetHomeDiscountData(@QueryMap Map<String, String> parmas);

    //获取折扣商品详情数据
    @POST("app/index")
    Call<HttpResult<HomeDataDetailsBean>> GetHomeDiscountDataDetails(@QueryMap Map<String, String> parmas);

    //请求推广分享图片
    @POST("app/index")
    Call<HttpResult<UploadResultBean>> getProductShareImg(@QueryMap Map<String, String> parmas);

    //首页查询品牌分类和位置
    @POST("app/index")
    Call<HttpResult<HomeBottomGoods>> GetHomeSegmenGoods(@QueryMap Map<String, String> parmas);

    //获取搜索数据
    @POST("app/index")
    Call<HttpResult<SearchGoodsInfo>> SearchGoods(@QueryMap Map<String, String> parmas);

    //初始化条件筛选参数
    @POST("app/index")
    Call<HttpResult<ScreenInfo>> getScreenGoodsInfo(@QueryMap Map<String, String> parmas);


    //查询用关注商品
    @POST("app/index")
    Call<HttpResult<FollowGoodsBean>> GetFollowGoods(@QueryMap Map<String, String> parmas);

    //获取搜索指定自营店
    @POST("app/index")
    Call<HttpResult<Office>> getSearchOffice(@QueryMap Map<String, String> parmas);

    //查询搜索关键字
    @POST("app/index")
    Call<HttpResult<List<String>>> initGoodsSearch(@QueryMap Map<String, String> parmas);

    //查询资讯搜索关键字
    @POST("app/index")
    Call<HttpResult<List<String>>> InitInformationSearch(@QueryMap Map<String, String> parmas);

    //搜索资讯
    @POST("app/index")
    Call<HttpResult<InformationListBean>> getInformationSearchData(@QueryMap Map<String, String> parmas);

    //查询指定的线下展厅
    @POST("app/index")
    Call<HttpResult<OfflineShowroom>> GetOfflineShowroom(@QueryMap Map<String, String> parmas);

    //查询用户地址列表
    @POST("app/index")
    Call<HttpResult<MyAddress>> GetUserAddressList(@QueryMap Map<String, String> parmas);

    //获取默认地址和删除默认地址
    @POST("app/index")
    Call<HttpResult<DetailsAddressInfo>> getAddressDefDel(@QueryMap Map<String, String> parmas);

    //设置默认地址或删除地址
    @POST("app/index")
    Call<HttpResult<Object>> setAddressDefDel(@QueryMap Map<String, String> parmas);

    //添加修改新的收货地址
    @POST("app/index")
    Call<HttpResult<Object>> setAddEditAddress(@QueryMap Map<String, String> parmas);

    //查询线下门店详情
    @POST("app/index")
    Call<HttpResult<Object>> GetOfflineStoreDetsile(@QueryMap Map<String, String> parmas);

    //获取商品详情
    @POST("app/index")
    Call<HttpResult<GoodsDetaile>> GetGoodDeatals(@QueryMap Map<String, String> parmas);

    //添加关注，取消关注
    @POST("app/index")
    Call<HttpResult<Object>> SetCollect(@QueryMap Map<String, String> parmas);

    //删除关注某个商品
    @POST("app/index")
    Call<HttpResult<Object>> DelIntCollect(@QueryMap Map<String, String> parmas);

    //加入购物车
    @POST("app/index")
    Call<HttpResult<Object>> AddCart(@QueryMap Map<String, String> parmas);

    //获得购物车所有商品数据
    @POST("app/index")
    Call<HttpResult<CartGoods>> GetShoopingCart(@QueryMap Map<String, String> parmas);

    //查看浏览记录
    @POST("app/index")
    Call<HttpResult<List<BrowsGoodsBean>>> GetBrowseRecord(@QueryMap Map<String, String> parmas);

    //删除购物车中某个商品，或者清空购物车
    @POST("app/index")
    Call<HttpResult<Object>> DelCleanGoods(@QueryMap Map<String, String> parmas);

    //修改购物车的商品数量
    @POST("app/index")
    Call<HttpResult<Object>> EditCarGoodNum(@QueryMap Map<String, String> parmas);

    //取消售后申请
    @POST("app/index")
    Call<HttpResult<Object>> CancelAfterSale(@QueryMap Map<String, String> parmas);

    //获取消息
    @POST("app/index")
    Call<HttpResult<MessageBean>> GetMessageList(@QueryMap Map<String, String> parmas);

    //获取应用版本
    @POST("app/index")
    Call<HttpResult<AppVersion>> GetAppVersion(@QueryMap Map<String, String> parmas);

    //设置消息为已读
    @POST("app/index")
    Call<HttpResult<Object>> SetMessageRead(@QueryMap Map<String, String> parmas);

    //获取参团详情
    @POST("app/index")
    Call<HttpResult<JoinGroupDetails>> getJoinGroupDetails(@QueryMap Map<String, String> parmas);

    //检查商品
    @POST("app/index")
    Call<HttpResult<CheckProductBean>> checkProduct(@QueryMap Map<String, String> parmas);

    //提交普通订单
    @POST("app/index")
    Call<HttpResult<CommitOrderBean>> commitOrder(@QueryMap Map<String, String> parmas);

    //提交砍价订单
    @POST("app/index")
    Call<HttpResult<CommitKJResult>> commitKJOrder(@QueryMap Map<String, String> parmas);

    //点击砍价，跳转页面。
    @POST("app/index")
    Call<HttpResult<InitKJBean>> initKjAddress(@QueryMap Map<String, String> parmas);

    //查询支付结果
    @POST("app/index")
    Call<HttpResult<PaymentResultBean>> payResult(@QueryMap Map<String, String> parmas);

    //获取微信支付的信息
    @POST("app/index")
    Call<HttpResult<WXInfo>> GetWXOrderInfo(@QueryMap Map<String, String> parmas);

    //获取支付宝支付的信息
    @POST("app/index")
    Call<HttpResult<AlipayInfo>> GetAlipayOrderInfo(@QueryMap Map<String, String> parmas);

    //获取用户订单列表
    @POST("app/index")
    Call<HttpResult<MineAllOrderBean>> GetAllOrderData(@QueryMap Map<String, String> parmas);

    //获取用户订单详情
    @POST("app/index")
    Call<HttpResult<OrderDetailsBean>> GetOrderDetailsData(@QueryMap Map<String, String> parmas);

    //取消订单
    @POST("app/index")
    Call<HttpResult<Object>> CancelOrder(@QueryMap Map<String, String> parmas);

    //提交购物车订单
    @POST("app/index")
    Call<HttpResult<CommitOrderPageBean>> commitOrderShoppingCart(@QueryMap Map<String, String> parmas);

    //提交商品详情订单
    @POST("app/index")
    Call<HttpResult<CommitOrderPageBean>> commitOrderGoodDetails(@QueryMap Map<String, String> parmas);

    //提交折扣专区订单
    @POST("app/index")
    Call<HttpResult<CommitOrderPageBean>> commitOrderDiscountDetails(@QueryMap Map<String, String> parmas);

    //初始化售后页面
    @POST("app/index")
    Call<HttpResult<InitAftersaleBean>> InitAfterSale(@QueryMap Map<String, String> parmas);

    //提交售后申请
    @POST("app/index")
    Call<HttpResult<Object>> applyForAfterSales(@QueryMap Map<String, String> parmas);

    //提交余额支付
    @POST("app/index")
    Call<HttpResult<CommitOrderBean>> balancePay(@QueryMap Map<String, String> parmas);

    //初始化结算中心
    @POST("app/index")
    Call<HttpResult<InitSettlemCountBean>> initSettlementCounter(@QueryMap Map<String, String> parmas);

    //获取售后订单列表
    @POST("app/index")
    Call<HttpResult<AfterSaleOrderBean>> GetAfterOrderList(@QueryMap Map<String, String> parmas);

    //获取拼团订单列表
    @POST("app/index")
    Call<HttpResult<MyGroupOrderBean>> getMyGroupOrder(@QueryMap Map<String, String> parmas);

    //初始化砍价页面
    @POST("app/index")
    Call<HttpResult<KjDetailsBean>> getKjDetails(@QueryMap Map<String, String> parmas);

    //获取用户砍价列表
    @POST("app/index")
    Call<HttpResult<KjDetailsGroupBean>> getKjDetailsGroup(@QueryMap Map<String, String> parmas);

    //获取拼团订单详情
    @POST("app/index")
    Call<HttpResult<GroupOrderDetailsBean>> getMyGroupOrderDetails(@QueryMap Map<String, String> parmas);

    //获取售后详情
    @POST("app/index")
    Call<HttpResult<AfterOrderDetails>> GetAfterOrderDetails(@QueryMap Map<String, String> parmas);

    //获取砍价规则
    @POST("app/index")
    Call<HttpResult<KjRuleBean>> getKjRule(@QueryMap Map<String, String> parmas);
}
