/*
 * Builds the signed requests this app sends to its server, all through one Retrofit service. A
 * singleton, created on first use, owns an OkHttp client with 30-second timeouts and two
 * interceptors, plus a Gson-backed Retrofit instance whose ServerAPI proxy does the transport.
 * Most request methods fill a fresh map with an OPT operation code and their fields, often adding
 * the current user id from AppData. Each then calls buildUrl, which stamps the time, device type
 * and an MD5 signature onto the map, and returns the unexecuted Call for the caller to run.
 * Password fields are 3DES-encrypted with psKey before they are signed.
 */
package com.jaltato.app.common.api;

import android.content.Context;

import com.allator.security.Encrypt;
import com.jaltato.app.AppData;
import com.jaltato.app.classify.bean.ClassifyItem;
import com.jaltato.app.common.utils.DeviceUtils;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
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

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口请求
 */
public class RequestClient{
    /**
     * Retrofit proxy for ServerAPI; every request method ends by handing its signed map to one of
     * its methods.
     */
    private ServerAPI mServerApi;
    private Retrofit mRetrofit;
    /**
     * Shared instance, created by the first getInstance call and reused after that.
     */
    private static RequestClient requestClient;
    /**
     * Held so other code can reuse the same configured client, with its timeouts and interceptors,
     * through getOkHttpClient.
     */
    private OkHttpClient okHttpClient;
    /**
     * Seconds, applied alike to the connect, read and write timeouts in the constructor.
     */
    public static final int DEFAULT_TIMEOUT = 30;//超时时间
    /**
     * Appended to the sorted parameter string just before hashing in buildUrl. It is never put
     * into the map itself; only the resulting _s digest is sent.
     */
    public final String key = "YOUR_SIGN_KEY";//签名秘钥
    /**
     * 3DES key applied to every password field (register, login, reset and change) before the
     * value enters the map, so only the ciphertext is sent and signed.
     */
    public final String psKey = "YOUR_PASSWORD_KEY";//登录密码的秘钥

    /**
     * Private, so the only way to get a client is through getInstance.
     */
    private RequestClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        // CommonInterceptor is added as an application interceptor, so OkHttp runs it once per
        // call, before redirects or retries. LoggingInterceptor is a network interceptor and sees
        // each request that actually goes out on the wire.
        builder.addInterceptor(new CommonInterceptor());
        builder.addNetworkInterceptor(new LoggingInterceptor());
        okHttpClient = builder.build();
        // The base URL comes from URLs.Server. The Gson converter turns JSON response bodies into
        // the HttpResult wrappers each method declares.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(URLs.Server)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // The proxy is created once here and lives as long as the singleton.
        mServerApi =  mRetrofit.create(ServerAPI.class);
    }

    public static RequestClient getInstance()
    {
        // The first call builds the whole OkHttp and Retrofit stack; later calls return that same
        // object without rebuilding it.
        if(requestClient == null)
            requestClient = new RequestClient();
        return requestClient;
    }

    public OkHttpClient getOkHttpClient()
    {
        // Returns the client built in the constructor, interceptors included, so other traffic can
        // share its settings.
        return okHttpClient;
    }

    /**
     * 生成参数和签名
     * */
    public void buildUrl(Map<String,String> map)
    {
        // Works on the caller's map in place: it adds body, deviceType and _t, then the _s
        // signature. body is always the empty string and deviceType always 2, and both take part
        // in the signature. A caller entry under any of these keys is overwritten.
        map.put("body","");
        map.put("deviceType","2");
        // _t is the current time at one-second precision. The timeZone text is only the fallback
        // that dateToStr returns if formatting throws.
        String format = "yyyy-MM-dd HH:mm:ss";
        String timeZone = "1970-01-01 00:00:00";
        map.put("_t",dateToStr(new Date(),format,timeZone));

        // Keys sort by String natural order, which compares UTF-16 code units, so uppercase comes
        // before underscore and underscore before lowercase. A map holding only OPT=601 before the
        // call is signed in the order OPT, _t, body, deviceType.
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);//排序KeyS

        String signData = "";
        // Joins key=value pairs with an ampersand and adds none after the last pair. Values are
        // not URL-encoded here, and string concatenation turns a null value into the text null.
        // For the example above the string is OPT=601&_t=<time>&body=&deviceType=2.
        for(int i=0;i<map.size();i++)
        {
            String _key = keys.get(i);
            String _value = map.get(_key);
            signData = signData + _key + "=" + _value ;

            if(i<map.size()-1)
                signData = signData + "&";
        }

        // The key is appended directly after the last pair, with no separator. The whole string is
        // then hashed as UTF-8 by Encrypt.MD5.
        signData = signData + key;
        signData = Encrypt.MD5(signData,Charset.forName("utf-8"));

        // _s is added after hashing, so it is never part of its own input. Anything put into the
        // map after buildUrl returns would travel unsigned, which is why every request method
        // calls buildUrl as its last step before passing the map to mServerApi.
        map.put("_s",signData);
    }

    /**
     * Formats the date with the given pattern in the English locale and the device's default time
     * zone. If building the formatter or formatting throws, it shows a toast and returns defauList
     * instead. A new SimpleDateFormat is made on each call, so no formatter is shared between
     * threads.
     */
    public static String dateToStr(Date date,String format,String defauList) {
        String Result = defauList;
        SimpleDateFormat formatter = new SimpleDateFormat(
                format, Locale.ENGLISH);
        try {
            Result = formatter.format(date);
        } catch (Exception e) {
            ToastUtil.show("dateToStr error");
        }
        return Result;
    }

    public Call<HttpResult<ImgCodeBean>> getImgCode()
    {
        // Takes no arguments and needs no user data. The map holds only OPT 601 plus the fields
        // buildUrl adds.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","601");
        buildUrl(params);
        return mServerApi.getImgCode(params);
    }

    /**
     * 获取验证码
     * */
    public Call<HttpResult<Object>> getVerifitionCode(String mobile,String randomId,String randomCode,String scene)
    {
        // All four arguments are passed through unchanged and none is checked. Through buildUrl's
        // concatenation a null argument would be signed as the text null.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","102");
        params.put("mobile",mobile);//手机号
        params.put("randomId",randomId);//随机生成的标识
        params.put("randomCode",randomCode);//图形验证码
        params.put("scene",scene);//场景
        buildUrl(params);
        return mServerApi.getVerifitionCode(params);
    }

    /**
     * 注册
     * */
    public Call<HttpResult<User>> register(String mobile,String code,String psw,String rpsw)
    {
        // Both passwords are encrypted with psKey before signing, so the signature covers the
        // ciphertext. The request goes out through ServerAPI.login, the same method login and
        // verificationLogin use; only OPT 103 sets it apart.
        Map<String,String> params = new HashMap<>();
        psw = Encrypt.encrypt3DES(psw,psKey);
        rpsw = Encrypt.encrypt3DES(rpsw,psKey);
        params.put("OPT","103");
        params.put("mobile",mobile);//手机号
        params.put("verificationCode",code);//验证码
        params.put("password",psw);//密码
        params.put("rePassword",rpsw);//确认密码
        buildUrl(params);
        return mServerApi.login(params);
    }

    /**
     * 登录
     * */
    public Call<HttpResult<User>> login(String mobile,String psw)
    {
        // The plain password never enters the map; only its 3DES form under psKey is sent and
        // signed.
        psw = Encrypt.encrypt3DES(psw,psKey);
        Map<String,String> params = new HashMap<>();
        params.put("OPT","100");
        params.put("account",mobile);
        params.put("password",psw);
        buildUrl(params);
        return mServerApi.login(params);
    }

    /**
     * 验证码登录
     * */
    public Call<HttpResult<User>> verificationLogin(String mobile,String verificationCode)
    {
        // Authenticates with the mobile number and its verification code instead of a password. It
        // shares ServerAPI.login with login and register, and OPT 101 tells the server which flow
        // it is.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","101");
        params.put("mobile",mobile);
        params.put("verificationCode",verificationCode);
        buildUrl(params);
        return mServerApi.login(params);
    }

    /**
     * 找回密码，修改登录密码
     * */
    public Call<HttpResult<Object>> setPassword(String account,String verificationCode,String password,String rePassword)
    {
        // Both new passwords are encrypted before the map is built. The account argument is sent
        // under the key mobile.
        String psw = Encrypt.encrypt3DES(password,psKey);
        String rpsw = Encrypt.encrypt3DES(rePassword,psKey);

        Map<String,String> params = new HashMap<>();
        params.put("OPT","104");
        params.put("mobile",account);
        params.put("verificationCode",verificationCode);
        params.put("password",psw);
        params.put("rePassword",rpsw);
        buildUrl(params);
        return mServerApi.setPassword(params);
    }

    /**
     * 个人中心接口
     * */
    public Call<HttpResult<Usees>> getPersonalCenter()
    {
        // userId is read from the AppData singleton when this Call is built, not when it executes.
        // A later change of user does not affect a Call that has already been built.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","105");
        params.put("userId",AppData.getInstance().getUserId());
        buildUrl(params);
        return mServerApi.getPersonalCenter(params);
    }

    /**
     * 查询个人信息
     * */
    public Call<HttpResult<UserInfo>> getPersonInfo()
    {
        // Same user-scoped pattern as getPersonalCenter, with OPT 106.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","106");
        params.put("userId",AppData.getInstance().getUserId());
        buildUrl(params);
        return mServerApi.getPersonInfo(params);
    }

    /**
     * 编辑个人信息
     * */
    public Call<HttpResult<Object>> savePersonInfo(String nickName,String qq,String channelId,String headPortrait)
    {
        // userId comes from AppData. nickName, qq and channelId are always sent, even if empty.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","107");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("nickName",nickName);//昵称
        params.put("qq",qq);//QQ
        params.put("channelId",channelId);//职业ID  多个逗号分隔,例如 省直、市直、县直
        // When StringUtil.isEmpty reports headPortrait empty, the key is left out of the map
        // entirely, so it is also absent from the signature.
        if(!StringUtil.isEmpty(headPortrait))
            params.put("headPortrait",headPortrait);//头像(如果是编辑的话可以不传)
        buildUrl(params);
        return mServerApi.savePersonInfo(params);
    }

    /**
     * 关于我们
     * */
    public Call<HttpResult<List<ClassType>>> getAboutUsType()
    {
        // Sends only OPT 138; the response is a list of categories, each of whose ids can be
        // passed to getAboutUsDetails.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","138");
        buildUrl(params);
        return mServerApi.getAboutUsType(params);
    }

    /**
     * 关于我们详情
     * */
    public Call<HttpResult<AboutUsDeatils>> getAboutUsDetails(String classId)
    {
        // classId is sent as given, under OPT 139.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","139");
        params.put("classId",classId);
        buildUrl(params);
        return mServerApi.getAboutUsDetails(params);
    }

    /**
     * 帮助中心
     * */
    public Call<HttpResult<List<ClassType>>> getHelpCenterType()
    {
        Map<String,String> params = new HashMap<>();
        params.put("OPT","140");
        buildUrl(params);
        return mServerApi.getHelpCenterType(params);
    }

    /**
     * 帮助中心内容列表
     * */
    public Call<HttpResult<HelpCenter>> getHelpCenterList(String classId,String currPage,String pageSize)
    {
        // Paging values arrive as strings and are forwarded without parsing or range checks.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","141");
        params.put("classId",classId);//分类ID
        params.put("currPage",currPage);//当前页
        params.put("pageSize",pageSize);//每页显示记录数
        buildUrl(params);
        return mServerApi.getHelpCenterList(params);
    }

    /**
     * 帮助中心详情
     * */
    public Call<HttpResult<HelpCenterDetails>> getHelpCenterDetails(String contentId)
    {
        Map<String,String> params = new HashMap<>();
        params.put("OPT","142");
        params.put("contentId",contentId);//内容ID
        buildUrl(params);
        return mServerApi.getHelpCenterDetails(params);
    }

    /**
     * ----最新、政策、活动、地方流通、行业动态分类列表
     * */
    public Call<HttpResult<List<ClassType>>> getInformationCenterType()
    {
        // Category list for the information section, with no user data. Its ids feed the classId
        // of the list and search requests below.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","220");
        buildUrl(params);
        return mServerApi.getInformationCenterType(params);
    }

    /**
     * ----某个分类下所有的信息列表
     *
     * */
    public Call<HttpResult<InformationListBean>> getInformationCenterList(String classId,String currPage,String pageSize)
    {
        // Same paging shape as getHelpCenterList, with OPT 221.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","221");
        params.put("classId",classId);//最新、政策、活动、地方流通、行业动态
        params.put("currPage",currPage);//当前页
        params.put("pageSize",pageSize);//每页显示记录数
        buildUrl(params);
        return mServerApi.getInformationCenterList(params);
    }

    /**
     * ----信息详情
     *
     * */
    public Call<HttpResult<InformationDetails>> getInformationCenterDetails(String contentId)
    {
        // contentId is forwarded unchanged under OPT 222.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","222");
        params.put("contentId",contentId);//内容ID
        buildUrl(params);
        return mServerApi.getInformationCenterDetails(params);
    }

    /**
     * ----搜索关键词所有的信息列表
     * */
    public Call<HttpResult<InformationListBean>> getInformationSearchData(String classId, String searchKey,
                                                                            String currPage, String pageSize)
    {
        // Same class and paging fields as getInformationCenterList, plus searchKey, and OPT 224 in
        // place of 221.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","224");
        params.put("classId",classId);//最新、政策、活动、地方流通、行业动态
        params.put("searchKey",searchKey);//搜索的字
        params.put("currPage",currPage);//当前页
        params.put("pageSize",pageSize);//每页显示记录数
        buildUrl(params);
        return mServerApi.getInformationSearchData(params);
    }

    /**
     * 获取安全设置初始化信息
     * */
    public Call<HttpResult<SafetyInfo>> getSafetyInitInfo()
    {
        // User-scoped read with OPT 108; only userId and the buildUrl fields are sent.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","108");
        params.put("userId",AppData.getInstance().getUserId());
        buildUrl(params);
        return mServerApi.getSafetyInitInfo(params);
    }

    /**
     * 邮箱发送验证码
     * */
    public Call<HttpResult<Object>> sendMailCode(String email)
    {
        Map<String,String> params = new HashMap<>();
        // The operation code comes from Constant.MAIL_SEND_LINK rather than a literal, so changing
        // that constant changes which operation the server runs.
        params.put("OPT",Constant.MAIL_SEND_LINK);
        params.put("userId",AppData.getInstance().getUserId());
        params.put("email",email);
        buildUrl(params);
        return mServerApi.sendMailCode(params);
    }

    /**
     * 绑定邮箱
     * */
    public Call<HttpResult<Object>> bindMailbox(String email,String verificationCode)
    {
        Map<String,String> params = new HashMap<>();
        // The OPT value comes from Constant.BIND_MAILBOX. The email and code are sent together
        // with the current userId.
        params.put("OPT",Constant.BIND_MAILBOX);
        params.put("userId",AppData.getInstance().getUserId());
        params.put("email",email);
        params.put("verificationCode",verificationCode);
        buildUrl(params);
        return mServerApi.bindMailbox(params);
    }

    /**
     * 检测是否原手机
     * */
    public Call<HttpResult<Object>> isCheckOldPhone(String origMobile,String verificationCode)
    {
        Map<String,String> params = new HashMap<>();
        // OPT 111 checks the current mobile and its code for the logged-in user id.
        params.put("OPT","111");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("origMobile",origMobile);
        params.put("verificationCode",verificationCode);
        buildUrl(params);
        return mServerApi.isCheckOldPhone(params);
    }

    /**
     * 设置新手机号
     * */
    public Call<HttpResult<Object>> setUserPhone(String origMobile,String verificationCode)
    {
        Map<String,String> params = new HashMap<>();
        // The argument named origMobile is sent under the key newMobile with OPT 112.
        params.put("OPT","112");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("newMobile",origMobile);
        params.put("verificationCode",verificationCode);
        buildUrl(params);
        return mServerApi.setUserPhone(params);
    }

    /**
     * 修改用户登录密码
     * */
    public Call<HttpResult<Object>> setUserPsw(String oPassword,String password,String rePassword)
    {
        // All three passwords, the old one included, are encrypted with psKey before any of them
        // enters the map.
        String opsw = Encrypt.encrypt3DES(oPassword,psKey);
        String psw = Encrypt.encrypt3DES(password,psKey);
        String rpsw = Encrypt.encrypt3DES(rePassword,psKey);

        Map<String,String> params = new HashMap<>();
        params.put("OPT","151");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("oPassword",opsw);
        params.put("password",psw);
        params.put("rePassword",rpsw);
        buildUrl(params);
        return mServerApi.setUserPsw(params);
    }

    /**
     * 用户余额积分
     * */
    public Call<HttpResult<BalanceScore>>  getUserBalanceScore()
    {
        Map<String,String> params = new HashMap<>();
        // User-scoped read with OPT 122.
        params.put("OPT","122");
        params.put("userId",AppData.getInstance().getUserId());
        buildUrl(params);
        return mServerApi.getUserBalanceScore(params);
    }

    /**
     * 余额详情
     * */
    public Call<HttpResult<List<BalanceDetails>>>  getUserBalanceDetails(String currPage,String pageSize)
    {
        // Paging strings are forwarded unchanged; the response is a list of balance entries for
        // the current userId.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","123");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("currPage",currPage);
        params.put("pageSize",pageSize);
        buildUrl(params);
        return mServerApi.getUserBalanceDetails(params);
    }

    /**
     * 积分详情
     * */
    public Call<HttpResult<List<ScoreDetails>>>  getUserScoreDetails(String currPage,String pageSize)
    {
        // Same shape as getUserBalanceDetails, with OPT 124.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","124");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("currPage",currPage);
        params.put("pageSize",pageSize);
        buildUrl(params);
        return mServerApi.getUserScoreDetails(params);
    }

    /**
     * 线下门店
     * */
    public Call<HttpResult<OfflineShowroom>> GetOfflineShowroom()
    {
        // No user data; only OPT 136.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","136");
        buildUrl(params);
        return mServerApi.GetOfflineShowroom(params);
    }

    /**
     * 获取首页菜单
     * */
    public Call<HttpResult<List<ClassifyType>>> GetClassMenu(String type)
    {
        Map<String,String> params = new HashMap<>();
        // type selects the layout variant and is sent unchanged.
        params.put("OPT","310");
        params.put("type",type);//3_1 (样式3.1)、3_2（样式3.2）、1（样式一）
        buildUrl(params);
        return mServerApi.GetClassMenu(params);
    }

    /**
     * 获取首页商品列表
     * */
    public Call<HttpResult<List<ClassifyItem>>> GetClassItem(String segmentId,String type)
    {
        Map<String,String> params = new HashMap<>();
        // segmentId and type are both forwarded unchanged under OPT 311.
        params.put("OPT","311");
        params.put("segmentId",segmentId);//板块ID
        params.put("type",type);//10（样式十）、11_1（样式11.1）、11_2（样式11.2）
        buildUrl(params);
        return mServerApi.GetClassItem(params);
    }

    /**
     * 收货地址列表
     * */
    public Call<HttpResult<MyAddress>> GetUserAddressList(String currPage,String pageSize)
    {
        // User-scoped paged list with OPT 113.
        Map<String,String> params = new HashMap<>();
        params.put("OPT","113");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("currPage",currPage);//当前页
        params.put("pageSize",pageSize);//每页显示记录数
        buildUrl(params);
        return mServerApi.GetUserAddressList(params);
    }

    /**
     * 设置默认地址/删除收货地址
     * */
    public Call<HttpResult<Object>> setAddressDefDel(String addressId,String type)
    {
        Map<String,String> params = new HashMap<>();
        // One operation code serves both actions. userId and addressId are always sent and only
        // type picks the action.
        params.put("OPT","114");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("addressId",addressId);//地址id
        params.put("type",type);//0设置默认地址，1删除收货地址
        buildUrl(params);
        return mServerApi.setAddressDefDel(params);
    }

    /**
     * 收货地址详情
     * */
    public Call<HttpResult<DetailsAddressInfo>> getAddressDefDel(String addressId)
    {
        Map<String,String> params = new HashMap<>();
        params.put("OPT","118");
        params.put("userId",AppData.getInstance().getUserId());
        // A null addressId leaves the key out, so the request then carries only OPT 118, userId
        // and the buildUrl fields. An empty string would still be sent.
        if(addressId!=null)
            params.put("addressId",addressId);//地址ID（编辑时必填）
        buildUrl(params);
        return mServerApi.getAddressDefDel(params);
    }

    /**
     * 搜索或列表楼盘
     * */
    public Call<HttpResult<Office>> getSearchOffice(String searchKey,String provinceId,String cityId,String areaId,String currPage,String pageSize)
    {
        Map<String,String> params = new HashMap<>();
        params.put("OPT","117");
        params.put("searchKey",searchKey);//搜索关键字
        params.put("provinceId",provinceId);//省份ID
        params.put("cityId",cityId);//城市ID
        params.put("areaId",areaId);//区域ID
        params.put("currPage",currPage);//当前页
        params.put("pageSize",pageSize);//每页显示记录数
        buildUrl(params);
        return mServerApi.getSearchOffice(params);
    }

    /**
     * 获取省市区
     * */
    public Call<HttpResult<List<ProviceCityArea>>> getProvice()
    {
        Map<String,String> params = new HashMap<>();
        params.put("OPT","1161");
        buildUrl(params);
        return mServerApi.getProvice(params);
    }

    public Call<HttpResult<List<ProviceCityArea>>> getCity(String provinceId)
    {
        Map<String,String> params = new HashMap<>();
        params.put("OPT","1162");
        params.put("provinceId",provinceId);//省份ID
        buildUrl(params);
        return mServerApi.getCity(params);
    }

    public Call<HttpResult<List<ProviceCityArea>>> getArea(String cityId)
    {
        Map<String,String> params = new HashMap<>();
        params.put("OPT","1163");
        params.put("cityId",cityId);//城市ID
        buildUrl(params);
        return mServerApi.getArea(params);
    }

    /**
     * 新增和修改收货地址
     * */
    public Call<HttpResult<Object>> setAddEditAddress(String addressId,String receiver,String phone,String detailAddress,
                                                      String provinceName,String provinceId,String cityName,String cityId,String areaName,String areaId,
                                                      String officeName,String isElevator,String isFirstFloorDown,
                                                      String buildingId, String isLift, String unloadToLiftCode, String liftToCompanyCode,
                                                      String isUndergroundGarage, String garageLimitHeightCode, String unloadToFloorCode,
                                                      String floorToCompanyCode,String floorNum,String argentContact, String argentContactPhone)
    {
        Map<String,String>params = new HashMap<>();
        params.put("OPT","115");
        params.put("userId",AppData.getInstance().getUserId());
        // An addressId that is null, empty or the text -1 counts as a new address, so no addressId
        // key is sent. A value such as 42 is sent, and the request then edits that address.
        if(addressId!=null&&addressId.length()>0&&!addressId.equals("-1"))
            params.put("addressId",addressId);//地址ID（编辑时必填）
        params.put("receiver",receiver);//联系人
        params.put("phone",phone);//手机号
        params.put("detailAddress",detailAddress);//详细地址
        // The same test as for addressId: a real buildingId is sent on its own, and all seven
        // province, city, area and office fields are dropped. Otherwise all seven are sent, even
        // when some are null.
        if(buildingId!=null&&buildingId.length()>=1&&!buildingId.equals("-1")) {//搜索框的情况
            params.put("buildingId", buildingId);//楼盘ID（点击搜索地址传此字段，不传楼盘信息字段）
        }else {
            params.put("provinceName", provinceName);//省份名（楼盘信息必填）
            params.put("provinceId", provinceId);//省份ID（楼盘信息必填）
            params.put("cityName", cityName);//城市名（楼盘信息必填）
            params.put("cityId", cityId);//城市ID(楼盘信息必填）
            params.put("areaName", areaName);//区域名（楼盘信息必填）
            params.put("areaId",areaId);//区域ID（楼盘信息必填）
            params.put("officeName", officeName);//楼盘名（楼盘信息必填）
            params.put("isElevator",isElevator);//是否有电梯（楼盘信息必填） true 有 false 没有
            params.put("isFirstFloorDown",isFirstFloorDown);//是否可一楼下货（楼盘信息必填） true 是 false 否
        }
        // isLift itself is always sent. The branch below compares it with the exact text true, so
        // TRUE or 1 take the else branch, and isLift must be non-null because equals is called on
        // it.
        params.put("isLift",isLift);//是否有电梯 true 有 false 没有
        if(isLift.equals("true")) {
            params.put("unloadToLiftCode", unloadToLiftCode);//卸货到电梯费用，参照地址列表（isLift为true必填）
            params.put("liftToCompanyCode", liftToCompanyCode);//电梯到公司费用，参照地址列表（isLift为true必填）
        }else {
            // Without a lift the floor count and the two floor-route fee codes are sent, and the
            // lift fee codes are left out.
            params.put("floorNum",floorNum);//楼层数（isLift为false必填）
            params.put("unloadToFloorCode",unloadToFloorCode);//卸货到楼层费用，参照地址列表（isLift为false必填）
            params.put("floorToCompanyCode",floorToCompanyCode);//楼层到公司费用，参照地址列表（isLift为false必填）
        }
        // Same exact-text rule as isLift: garageLimitHeightCode is only sent for true, and nothing
        // extra is sent otherwise. isUndergroundGarage must also be non-null.
        params.put("isUndergroundGarage",isUndergroundGarage);//是否地下车库 true 是 false 否
        if(isUndergroundGarage.equals("true")) {
            params.put("garageLimitHeightCode", garageLimitHeightCode);//车库限高费用，参照地址列表（isUndergroundGarage为true必填）
        }
        // The emergency contact fields are sent in every case.
        params.put("argentContact",argentContact);//紧急联系人
        params.put("argentContactPhone",argentContactPhone);//紧急联系人手机

        // Signing happens only after every conditional branch has finished, so the signature
        // matches exactly the keys chosen above.
        buildUrl(params);
        return mServerApi.setAddEditAddress(params);
    }

    /**
     * 筛选
     * */
    public Call<HttpResult<ScreenInfo>> getScreenGoodsInfo(){
        Map<String,String>params = new HashMap<>();
        // No user data; only OPT 203.
        params.put("OPT","203");
        buildUrl(params);
        return mServerApi.getScreenGoodsInfo(params);
    }

    /**
     * 搜索商品
     *        sortType	int		排序类型（1. 综合排序     2. 价格排序-升序       3. 价格排序-降序       4. 销量排序-升序       5. 销量排序-降序          6. 评论数排序-升序       7. 评论数排序-降序）
     * */
    public Call<HttpResult<SearchGoodsInfo>> SearchGoods(String conditions, int sortType, int currPage, int pageSize,
                                                         long categoryId, String searchKey, int searchType, int itemType){
        // Zero or empty values mean not set. A null conditions, a categoryId of 0, a null or empty
        // searchKey and a searchType of 0 each leave their key out. sortType, currPage, pageSize
        // and itemType are always sent as decimal text, so a sortType of 3 is sent as "3".
        Map<String,String>params = new HashMap<>();
        params.put("OPT","204");
        if(conditions!=null)
            params.put("conditions",conditions);//筛选条件
        params.put("sortType",sortType+"");//排序类型
        params.put("currPage",currPage+"");//	当前页
        params.put("pageSize",pageSize+"");//	每页显示记录数
        if(categoryId!=0)
            params.put("categoryId",categoryId+"");//	分类ID
        if(searchKey!=null&&searchKey.length()>0)
            params.put("searchKey",searchKey);//	搜索词
        if(searchType!=0)
            params.put("searchType",searchType+"");//	searchType I 否 0:全部1:商品2:店铺
        params.put("itemType",itemType+"");//	itemType I 否 0:商品 1:新品 2:二手
        buildUrl(params);
        return mServerApi.SearchGoods(params);
    }

    /**
     * 购物车商品
     * */
    public Call<HttpResult<CartGoods>> GetShoopingCart(int currPage, int pageSize){
        // The int paging values are turned into text by concatenation with an empty string.
        Map<String,String>params = new HashMap<>();
        params.put("OPT","510");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        buildUrl(params);
        return mServerApi.GetShoopingCart(params);
    }

    /**
     * 商品详情
     * */
    public Call<HttpResult<GoodsDetaile>> GetGoodDeatals(String productId, String itemType){
        Map<String,String>params = new HashMap<>();
        params.put("OPT","205");
        // userId is added only when AppData reports a login, so a guest can still fetch details;
        // the signature then covers one key fewer.
        if(AppData.getInstance().isLogin())
            params.put("userId",AppData.getInstance().getUserId());
        params.put("productId",productId);
        params.put("itemType",itemType);//itemType I 否 0:商品 1:新品 2:二手
        buildUrl(params);
        return mServerApi.GetGoodDeatals(params);
    }

    /**
     * 商品收藏/取消收藏
     * */
    public Call<HttpResult<Object>> SetCollect(String productId, String itemType,String status){
        Map<String,String>params = new HashMap<>();
        // status is forwarded unchanged, so one method both adds and removes the collection entry.
        params.put("OPT","206");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("productId",productId);
        params.put("itemType",itemType);
        params.put("status",status);// 操作状态（1:收藏 0:取消收藏）
        buildUrl(params);
        return mServerApi.SetCollect(params);
    }

    /**
     * 添加至购物车
     * */
    public Call<HttpResult<Object>> AddCart(String productId, String itemType,String price,int num){
        // price is already a string and is sent unchanged; num is converted to decimal text.
        Map<String,String>params = new HashMap<>();
        params.put("OPT","207");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("productId",productId);
        params.put("itemType",itemType);// 商品类型（其他为0，二手为1,租赁为2）
        params.put("price",price);// 商品实际单价
        params.put("num",num+"");//数量
        buildUrl(params);
        return mServerApi.AddCart(params);
    }

    /**
     * 我的关注
     * */
    public Call<HttpResult<FollowGoodsBean>> GetFollowGoods(String currPage,String pageSize){
        // currPage and pageSize are already strings here, so concatenating them with an empty
        // string leaves them unchanged.
        Map<String,String>params = new HashMap<>();
        params.put("OPT","119");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        buildUrl(params);
        return mServerApi.GetFollowGoods(params);
    }

    /**
     * 清除我的关注/浏览记录/全部清除
     * */
    public Call<HttpResult<Object>> DelCleanGoods(String type,String editType,String items){
        // items is left out when null; type and editType are always sent.
        Map<String,String>params = new HashMap<>();
        params.put("OPT","121");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("type",type);// 	0关注1继续逛逛
        params.put("editType",editType);// 	0清理，1移除
        if(items!=null)
            params.put("items",items);//清除选中的ID，用逗号分割
        buildUrl(params);
        return mServerApi.DelCleanGoods(params);
    }

    /**
     * 浏览记录
     * */
    public Call<HttpResult<List<BrowsGoodsBean>>> GetBrowseRecord(String currPage,String pageSize){
        Map<String,String>params = new HashMap<>();
        params.put("OPT","120");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        buildUrl(params);
        return mServerApi.GetBrowseRecord(params);
    }

    /**
     * 删除购物车/收藏
     * */
    public Call<HttpResult<Object>> DelIntCollect(String type,String carts){
        Map<String,String>params = new HashMap<>();
        // carts is forwarded as one string of comma-separated ids; no splitting or checks happen
        // here.
        params.put("OPT","512");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("type",type);// 类型（0.购物车 1.加入收藏）
        params.put("carts",carts);//	删除选中的ID，用逗号分割
        buildUrl(params);
        return mServerApi.DelIntCollect(params);
    }

    /**
     * 修改购物车商品数量
     * */
    public Call<HttpResult<Object>> EditCarGoodNum(String cartId,int num){
        Map<String,String>params = new HashMap<>();
        // The new quantity is sent as decimal text. No range check is done here, so 0 or a
        // negative count reaches the server unchanged.
        params.put("OPT","511");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("cartId",cartId);
        params.put("num",""+num);
        buildUrl(params);
        return mServerApi.EditCarGoodNum(params);
    }

    /**
     * 获取首页信息
     * */
    public Call<HttpResult<HomeDataBean>> GetHomeData(Context mContext){
        Map<String,String>params = new HashMap<>();
        params.put("OPT","201");
        // deviceToken is taken from DeviceUtils.getImei with the given context when this Call is
        // built. This request carries no userId.
        params.put("deviceToken", DeviceUtils.getImei(mContext));
        buildUrl(params);
        return mServerApi.GetHomeData(params);
    }

    /**
     * 首页底部商品
     * */
    public Call<HttpResult<HomeBottomGoods>> GetHomeSegmenGoods(String segmentId){
        Map<String,String>params = new HashMap<>();
        // segmentId is forwarded unchanged under OPT 202.
        params.put("OPT","202");
        params.put("segmentId",segmentId);
        buildUrl(params);
        return mServerApi.GetHomeSegmenGoods(params);
    }

    /**
     * 获取app版本
     * */
    public Call<HttpResult<AppVersion>> GetAppVersion(){
        Map<String,String>params = new HashMap<>();
        // No user data; only OPT 603.
        params.put("OPT","603");
        buildUrl(params);
        return mServerApi.GetAppVersion(params);
    }

    /**
     * 线下门店详情
     * */
    public Call<HttpResult<Object>> GetOfflineStoreDetsile(int galleryId){
        Map<String,String>params = new HashMap<>();
        // The int id is sent as decimal text; the response type is a plain Object.
        params.put("OPT","137");
        params.put("galleryId",""+galleryId);
        buildUrl(params);
        return mServerApi.GetOfflineStoreDetsile(params);
    }

    /**
     * 获取首页折扣区域商品
     * */
    public Call<HttpResult<HomeDiscountBean>> GetHomeDiscountData(int currPage, int pageSize, int sortType){
        // The three int arguments are sent as decimal text; there is no user data.
        Map<String,String>params = new HashMap<>();
        params.put("OPT","217");
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        params.put("sortType",""+sortType);//排序类型（1. 综合排序     2. 价格排序-升序       3. 价格排序-降序       4. 销量排序- -升序 ）
        buildUrl(params);
        return mServerApi.GetHomeDiscountData(params);
    }

    /**
     * 获取折扣区域商品详情
     * */
    public Call<HttpResult<HomeDataDetailsBean>> GetHomeDiscountDataDetails(int comboId){
        Map<String,String>params = new HashMap<>();
        // Unlike GetGoodDeatals, userId is sent whether or not a user is logged in.
        params.put("OPT","213");
        params.put("comboId",""+comboId);//套装ID
        params.put("userId",AppData.getInstance().getUserId());
        buildUrl(params);
        return mServerApi.GetHomeDiscountDataDetails(params);
    }

    /**
     * 信息通知列表
     * */
    public Call<HttpResult<MessageBean>> GetMessageList(int currPage, int pageSize){
        Map<String,String>params = new HashMap<>();
        // User-scoped paged list with OPT 218.
        params.put("OPT","218");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        buildUrl(params);
        return mServerApi.GetMessageList(params);
    }

    /**
     * 消息通知设置已读
     * */
    public Call<HttpResult<Object>> SetMessageRead(int messageId){
        Map<String,String>params = new HashMap<>();
        // The single messageId is sent as text, together with the current userId.
        params.put("OPT","2181");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("messageId",""+messageId);
        buildUrl(params);
        return mServerApi.SetMessageRead(params);
    }

    /**
     * 售后订单列表
     * */
    public Call<HttpResult<AfterSaleOrderBean>>  GetAfterOrderList(int currPage, int pageSize){
        Map<String,String>params = new HashMap<>();
        // User-scoped paged list with OPT 128.
        params.put("OPT","128");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        buildUrl(params);
        return mServerApi.GetAfterOrderList(params);
    }

    /**
     * 取消售后或者申请退款
     * */
    public Call<HttpResult<Object>> CancelAfterSale(int afterSaleId){
        Map<String,String>params = new HashMap<>();
        // afterSaleId is sent as text under OPT 130.
        params.put("OPT","130");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("afterSaleId",""+afterSaleId);
        buildUrl(params);
        return mServerApi.CancelAfterSale(params);
    }

    /**
     * 售后订单详情
     * */
    public Call<HttpResult<AfterOrderDetails>> GetAfterOrderDetails(int afterSaleId){
        Map<String,String>params = new HashMap<>();
        // Same two fields as CancelAfterSale, with OPT 129.
        params.put("OPT","129");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("afterSaleId",""+afterSaleId);
        buildUrl(params);
        return mServerApi.GetAfterOrderDetails(params);
    }

    /**
     * 获取新旧首页信息数据
     * itemType：0旧换新 1 二手
     * */
    public Call<HttpResult<OldNewHomeBean>> GetNewOldHomeInit(int itemType){
        Map<String,String>params = new HashMap<>();
        // itemType is sent as decimal text; there is no user data.
        params.put("OPT","215");
        params.put("itemType",""+itemType);
        buildUrl(params);
        return mServerApi.GetNewOldHomeInit(params);
    }

    /**
     * 旧家具换购车初始化
     * */
    public Call<HttpResult<OldChangeNewInitBean>> InitOldChangeNew(){
        Map<String,String>params = new HashMap<>();
        // No user data; only OPT 219.
        params.put("OPT","219");
        buildUrl(params);
        return mServerApi.InitOldChangeNew(params);
    }

    /**
     * 全部订单列表
     * */
    public Call<HttpResult<MineAllOrderBean>> GetAllOrderData(int status, int activityType, int currPage, int pageSize){
        Map<String,String>params = new HashMap<>();
        // status and activityType are always sent, together with the paging values, all as decimal
        // text.
        params.put("OPT","125");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("status",""+status);
        params.put("activityType",""+activityType);
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        buildUrl(params);
        return mServerApi.GetAllOrderData(params);
    }

    /**
     * 获取订单详情
     * */
    public Call<HttpResult<OrderDetailsBean>> GetOrderDetailsData(int orderId){
        Map<String,String>params = new HashMap<>();
        // orderId is converted to text and sent with the current userId.
        params.put("OPT","126");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("orderId",""+orderId);
        buildUrl(params);
        return mServerApi.GetOrderDetailsData(params);
    }

    /**
     * 取消订单
     * */
    public Call<HttpResult<Object>> CancelOrder(int orderId){
        Map<String,String>params = new HashMap<>();
        // Same fields as GetOrderDetailsData, with OPT 127.
        params.put("OPT","127");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("orderId",""+orderId);
        buildUrl(params);
        return mServerApi.CancelOrder(params);
    }

    /**
     * 获取支付宝订单信息
     * */
    public Call<HttpResult<AlipayInfo>> GetAlipayOrderInfo(double rechargeCount, int optionType, int orderId){
        Map<String,String>params = new HashMap<>();
        params.put("OPT","12311");
        params.put("userId",AppData.getInstance().getUserId());
        // amount is the Java text form of the double, so 100 becomes "100.0" and 0.1 becomes
        // "0.1".
        params.put("amount",""+rechargeCount);
        params.put("optionType",""+optionType);//操作类型（1.充值 2.订单付款）
        // orderId is sent only for optionType 2. For any other type, such as 1, the orderId
        // argument is ignored.
        if(optionType==2)
            params.put("orderId",""+orderId);
        buildUrl(params);
        return mServerApi.GetAlipayOrderInfo(params);
    }

    /**
     * 获取微信支付订单信息
     * */
    public Call<HttpResult<WXInfo>> GetWXOrderInfo(double rechargeCount, int optionType, int orderId){
        Map<String,String>params = new HashMap<>();
        // Same fields and optionType rule as GetAlipayOrderInfo; only OPT 12312 and the WXInfo
        // response type differ.
        params.put("OPT","12312");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("amount",""+rechargeCount);
        params.put("optionType",""+optionType);// 操作类型（1.充值 2.订单付款）
        if(optionType==2)
            params.put("orderId",""+orderId);
        buildUrl(params);
        return mServerApi.GetWXOrderInfo(params);
    }


    /**
     * 售后申请页面初始化接口
     * */
    public Call<HttpResult<InitAftersaleBean>> InitAfterSale(int orderId, int productId){
        Map<String,String>params = new HashMap<>();
        // Both ids are sent as decimal text with the current userId under OPT 1301.
        params.put("OPT","1301");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("orderId",""+orderId);
        params.put("productId",""+productId);//productId  商品ID 如果是套装商品则不需要这个字段
        buildUrl(params);
        return mServerApi.InitAfterSale(params);
    }

    /**
     * 充值页面初始化
     * */
    public Call<HttpResult<InitPageBean>> InitChargePage(){
        Map<String,String>params = new HashMap<>();
        // User-scoped read with OPT 1231.
        params.put("OPT","1231");
        params.put("userId",AppData.getInstance().getUserId());
        buildUrl(params);
        return mServerApi.InitChargePage(params);
    }

    /**
     * 售后申请数据提交
     * */
    public Call<HttpResult<Object>> applyForAfterSales(int orderId,int productId, String afterSalesNum,
                                                       int afterSalesTypeId, String applyReason,  String images, String name,
                                                       String phoneNum, String provinceId, String cityId,
                                                       String areaId, String address){
        Map<String,String>params = new HashMap<>();
        // Every string argument is sent even when null, except images, which is left out when
        // null.
        params.put("OPT","1302");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("orderId",""+orderId);
        params.put("productId",""+productId);//商品ID（套装的时候不需要传）
        params.put("afterSalesNum",afterSalesNum);
        params.put("afterSalesTypeId",""+afterSalesTypeId);// 1：退货 2：换货 3 退款
        params.put("applyReason",applyReason);
        if(images!=null)
            params.put("images",images);
        params.put("name",name);
        params.put("phoneNum",phoneNum);
        params.put("provinceId",provinceId);//售后方式为退货寄件的时候 0为自行 -1为上门
        params.put("cityId",cityId);
        params.put("areaId",areaId);
        params.put("address",address);
        buildUrl(params);
        return mServerApi.applyForAfterSales(params);
    }

    /**
     * 购物车提交订单
     * */
    public Call<HttpResult<CommitOrderPageBean>> commitOrderShoppingCart(String carts){
        Map<String,String>params = new HashMap<>();
        // carts is passed through as one preformatted string.
        params.put("OPT","2081");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("carts",carts);// carts  [1, 2]
        buildUrl(params);
        return mServerApi.commitOrderShoppingCart(params);
    }

    /**
     * 商品详情提交订单
     * */
    public Call<HttpResult<CommitOrderPageBean>> commitOrderGoodDetails(String productId, int itemType, int num,
                                                                        int activityType, int haggleOrderId, long assembleOrderId){
        Map<String,String>params = new HashMap<>();
        // haggleOrderId and assembleOrderId are always sent as text, whatever activityType says;
        // the long id keeps its full decimal form.
        params.put("OPT","208");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("productId",productId);
        params.put("itemType",""+itemType);//0:商品 1:新品 2:二手
        params.put("num",""+num);
        params.put("activityType",""+activityType);// 订单活动类型 0:普通订单 1:拼团订单 2:砍价订单
        params.put("haggleOrderId",""+haggleOrderId);//砍价订单id
        params.put("assembleOrderId",""+assembleOrderId);//	拼团订单id
        buildUrl(params);
        return mServerApi.commitOrderGoodDetails(params);
    }

    /**
     * 提交套装订单
     * */
    public Call<HttpResult<CommitOrderPageBean>> commitOrderDiscountDetails(String comboId){
        Map<String,String>params = new HashMap<>();
        // comboId is forwarded unchanged under OPT 2082.
        params.put("OPT","2082");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("comboId",comboId);
        buildUrl(params);
        return mServerApi.commitOrderDiscountDetails(params);
    }

    /**
     * 提交订单
     * */
    public Call<HttpResult<CommitOrderBean>> commitOrder(int deliveryType, String addressId, String pickUpTime,
                                                         String remark, boolean isInstall, String products,
                                                         String comboId, int activityType, int activityId, int integral,
                                                         int haggleOrderId, long assembleOrderId){
        Map<String,String>params = new HashMap<>();
        params.put("OPT","210");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("deliveryType",""+deliveryType);//配送方式（1:厂家送货 2:自提）
        // A deliveryType of 1 sends addressId and drops pickUpTime. Any other value, 2 included,
        // sends pickUpTime and drops addressId.
        if(deliveryType==1){
            params.put("addressId",addressId);//厂家送货地址
        }else{
            params.put("pickUpTime",pickUpTime);// 自提时间
        }
        // remark and comboId are added only when StringUtil.isEmpty reports them non-empty, so a
        // blank remark leaves no key at all.
        if(!StringUtil.isEmpty(remark))
            params.put("remark",remark);//备注
        // The boolean becomes the text true or false.
        params.put("isInstall",""+isInstall);//是否需要安装（true:是 false:否）
        // products must already be serialized JSON text; it is signed and sent as one string.
        params.put("products",products);//	例子：[{"productId":"17515661839920","num":2,"actualPrice":13354.68},                    {"productId":"22515661891983","num":1,"actualPrice":3.99}]
        if(!StringUtil.isEmpty(comboId))
            params.put("comboId",comboId);// 套装ID
        // The activity and discount fields are always sent as decimal text, including 0 values.
        params.put("activityType",""+activityType);// 订单活动类型 0:普通订单 1:拼团订单 2:砍价订单
        params.put("activityId",""+activityId);//拼团或砍价活动id
        params.put("integral",""+integral);//使用的积分
        params.put("haggleOrderId",""+haggleOrderId);//	砍价订单id
        params.put("assembleOrderId",""+assembleOrderId);//拼团订单id
        buildUrl(params);
        return mServerApi.commitOrder(params);
    }

    /**
     * 初始化结算台
     * */
    public Call<HttpResult<InitSettlemCountBean>> initSettlementCounter(String orderId){
        Map<String,String>params = new HashMap<>();
        // orderId is a string here and is forwarded unchanged under OPT 2101.
        params.put("OPT","2101");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("orderId",orderId);
        buildUrl(params);
        return mServerApi.initSettlementCounter(params);
    }

    /** 余额支付*/
    public Call<HttpResult<CommitOrderBean>> balancePay(String orderId){
        Map<String,String>params = new HashMap<>();
        // Same fields as initSettlementCounter, with OPT 211; the result type is the same one
        // commitOrder returns.
        params.put("OPT","211");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("orderId",orderId);
        buildUrl(params);
        return mServerApi.balancePay(params);
    }

    /**
     * 进件
     * */
    public Call<HttpResult<EnterComplianceBean>> enterCompliance(int orderId){
        Map<String,String>params = new HashMap<>();
        // The int orderId is sent as text under OPT 2102.
        params.put("OPT","2102");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("orderId",""+orderId);
        buildUrl(params);
        return mServerApi.enterCompliance(params);
    }

    /**
     * 保存支付结果
     * */
    public Call<HttpResult<PaymentResultBean>> payResult(String orderId, String outOrderNo){
        Map<String,String>params = new HashMap<>();
        // outOrderNo is forwarded unchanged next to the order id and the current userId.
        params.put("OPT","212");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("orderId",orderId);
        params.put("outOrderNo",outOrderNo);//外部订单号（收款宝订单号）
        buildUrl(params);
        return mServerApi.payResult(params);
    }

    /**
     * 旧家具以旧换新初始化
     * */
    public Call<HttpResult<BbBean>> initOldToNew(){
        Map<String,String>params = new HashMap<>();
        // No user data; only OPT 2191.
        params.put("OPT","2191");
        buildUrl(params);
        return mServerApi.initOldToNew(params);
    }

    /**
     * 旧家具以旧换新提交
     * */
    public Call<HttpResult<BbBean>> commitOldToNew(String uname,String mobile,String verificationCode,String buildingId,
                                                   String provinceId,String cityId,String areaId,String officeName,String isElevator,
                                                   String isFirstFloorDown,String furnitures){
        Map<String,String>params = new HashMap<>();
        // No userId is sent. Identity rests on the mobile number and verification code.
        params.put("OPT","2192");
        params.put("uname",uname);//用户名称
        params.put("mobile",mobile);//手机号
        params.put("verificationCode",verificationCode);//验证码
        // Same building rule as setAddEditAddress: a real buildingId replaces the location fields.
        // This branch sends ids only, without province, city or area names.
        if(buildingId!=null&&buildingId.length()>=1&&!buildingId.equals("-1")) {//搜索框的情况
            params.put("buildingId", buildingId);//楼盘ID（点击搜索地址传此字段，不传楼盘信息字段）
        }else {
            params.put("provinceId", provinceId);//省份ID（楼盘信息必填）
            params.put("cityId", cityId);//城市ID(楼盘信息必填）
            params.put("areaId",areaId);//区域ID（楼盘信息必填）
            params.put("officeName", officeName);//楼盘名（楼盘信息必填）
            params.put("isElevator",isElevator);//是否有电梯（楼盘信息必填） true 有 false 没有
            params.put("isFirstFloorDown",isFirstFloorDown);//是否可一楼下货（楼盘信息必填） true 是 false 否
        }
        // furnitures is sent as one string in both branches, and the keys are signed as chosen
        // above.
        params.put("furnitures",furnitures);//旧家具列表（JSON数组，每项含name、img、desc、type）

        buildUrl(params);
        return mServerApi.commitOldToNew(params);
    }

    /**
     * 获取首页秒杀商品
     * */
    public Call<HttpResult<SeKillBean>> getSeKillData(int currPage, int pageSize){
        Map<String,String>params = new HashMap<>();
        // Paging values only, with no user data.
        params.put("OPT","412");
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        buildUrl(params);
        return mServerApi.getSeKillData(params);
    }

    /**
     * 积分兑换商品
     * */
    public Call<HttpResult<ScoreGoodsBean>> getScoreGoodsData(int sortType, int currPage, int pageSize, String searchKey){
        // userId is always sent, and searchKey only when non-empty.
        Map<String,String>params = new HashMap<>();
        params.put("OPT","135");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("sortType",""+sortType);
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        if(!StringUtil.isEmpty(searchKey)){
            params.put("searchKey",searchKey);
        }
        buildUrl(params);
        return mServerApi.getScoreGoodsData(params);
    }

    /**
     * 我的砍价
     * */
    public Call<HttpResult<HagglesBean>> getHagglesData(int type, int currPage, int pageSize){
        Map<String,String>params = new HashMap<>();
        // type, currPage and pageSize are sent as decimal text with the current userId.
        params.put("OPT","413");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("type",""+type);
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        buildUrl(params);
        return mServerApi.getHagglesData(params);
    }

    /**
     * 拼团商品
     * */
    public Call<HttpResult<GroupDataBean>> getGroupGoods(int currPage, int pageSize){
        Map<String,String>params = new HashMap<>();
        // Paging values only, with no user data.
        params.put("OPT","411");
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        buildUrl(params);
        return mServerApi.getGroupGoods(params);
    }

    /**
     * 注册页面
     * */
    public Call<HttpResult<RegisterServer>> getRegisterServer(){
        Map<String,String>params = new HashMap<>();
        // No user data; only OPT 604.
        params.put("OPT","604");
        buildUrl(params);
        return mServerApi.getRegisterServer(params);
    }

    /**
     * 提交砍价初始化
     * */
    public Call<HttpResult<InitKJBean>> initKjAddress(long productId){
        Map<String,String>params = new HashMap<>();
        // The long productId is sent as full decimal text.
        params.put("OPT","414");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("productId",""+productId);
        buildUrl(params);
        return mServerApi.initKjAddress(params);
    }

    /**
     * 提交砍价
     * */
    public Call<HttpResult<CommitKJResult>> commitKJOrder(int addressId, int deliverType, long productId){
        Map<String,String>params = new HashMap<>();
        // All three numeric ids are converted to text and sent with the current userId.
        params.put("OPT","415");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("addressId",""+addressId);
        params.put("productId",""+productId);
        params.put("deliverType",""+deliverType);
        buildUrl(params);
        return mServerApi.commitKJOrder(params);
    }

    /**
     * 砍价详情
     * */
    public Call<HttpResult<KjDetailsBean>> getKjDetails(int haggleOrderId){
        Map<String,String>params = new HashMap<>();
        // User-scoped read keyed by haggleOrderId, with OPT 133.
        params.put("OPT","133");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("haggleOrderId",""+haggleOrderId);
        buildUrl(params);
        return mServerApi.getKjDetails(params);
    }

    /**
     * 砍价组成员
     * */
    public Call<HttpResult<KjDetailsGroupBean>> getKjDetailsGroup(int haggleOrderId){
        Map<String,String>params = new HashMap<>();
        // Same fields as getKjDetails, with OPT 134.
        params.put("OPT","134");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("haggleOrderId",""+haggleOrderId);
        buildUrl(params);
        return mServerApi.getKjDetailsGroup(params);
    }

    /**
     * 帮砍逻辑
     * */
    public Call<HttpResult<Object>> helpFriendHaggle(int haggleOrderId){
        Map<String,String>params = new HashMap<>();
        // Same fields as getKjDetails, with OPT 1341. The caller's userId is sent alongside the
        // haggle order it acts on.
        params.put("OPT","1341");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("haggleOrderId",""+haggleOrderId);
        buildUrl(params);
        return mServerApi.helpFriendHaggle(params);
    }

    /**
     * 拼团订单列表
     * */
    public Call<HttpResult<MyGroupOrderBean>> getMyGroupOrder(int currPage, int pageSize, int status){
        Map<String,String>params = new HashMap<>();
        // status is always sent, together with the paging values.
        params.put("OPT","131");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("currPage",""+currPage);
        params.put("pageSize",""+pageSize);
        params.put("status",""+status);
        buildUrl(params);
        return mServerApi.getMyGroupOrder(params);
    }

    /**
     * 拼团订单详情
     */
    public Call<HttpResult<GroupOrderDetailsBean>> getMyGroupOrderDetails(String assembleOrderId) {
        Map<String, String> params = new HashMap<>();
        // assembleOrderId is already a string, so concatenating it with an empty string leaves it
        // unchanged.
        params.put("OPT", "1311");
        params.put("userId", AppData.getInstance().getUserId());
        params.put("assembleOrderId", "" + assembleOrderId);
        buildUrl(params);
        return mServerApi.getMyGroupOrderDetails(params);
    }

    /**
     * 获取砍价规则
     * */
    public Call<HttpResult<KjRuleBean>> getKjRule(){
        Map<String,String>params = new HashMap<>();
        // No user data; only OPT 416.
        params.put("OPT","416");
        buildUrl(params);
        return mServerApi.getKjRule(params);
    }

    /**
     * 获取拼团规则
     * */
    public Call<HttpResult<List<PushMwssageBean>>> getPtRule(){
        Map<String,String>params = new HashMap<>();
        // No user data; only OPT 417. The response is a list.
        params.put("OPT","417");
        buildUrl(params);
        return mServerApi.getPtRule(params);
    }

    /**
     * 获取分享
     * */
    public Call<HttpResult<UploadResultBean>> getProductShareImg(int skuId,int itemType){
        Map<String,String>params = new HashMap<>();
        // Both ints are sent as decimal text, and there is no user data.
        params.put("OPT","611");
        params.put("skuId",""+skuId);//（商品ID，砍币区用他）
        params.put("itemType",""+itemType);//（商品类型  0普通商品 1 二手 2 租赁 3 砍价 4 拼团）需要跳转过去的类型
        buildUrl(params);
        return mServerApi.getProductShareImg(params);
    }

    /**
     * 测试拿微信Token
     * */
    public Call<HttpResult<Object>> getToken(String code){
        // Sends no OPT field, only appid, secret and code, yet it is still signed by buildUrl
        // before going through ServerAPI.test.
        Map<String,String>params = new HashMap<>();
        params.put("appid","YOUR_WECHAT_APP_ID");
        params.put("secret","YOUR_WECHAT_APP_SECRET");
        params.put("code",code);
        buildUrl(params);
        return mServerApi.test(params);
    }

    /**
     * 初始化信息搜索列表词
     * */
    public Call<HttpResult<List<String>>> initInformationSearch(){
        Map<String,String>params = new HashMap<>();
        // No user data; the response is a plain list of strings.
        params.put("OPT","223");
        buildUrl(params);
        return mServerApi.InitInformationSearch(params);
    }

    /**
     * 初始化搜索商品列表词
     * */
    public Call<HttpResult<List<String>>> initGoodsSearch(){
        Map<String,String>params = new HashMap<>();
        // Same shape as initInformationSearch, with OPT 312.
        params.put("OPT","312");
        buildUrl(params);
        return mServerApi.initGoodsSearch(params);
    }

    /**
     * 微信登录
     * */
    public Call<HttpResult<User>> wxLoging(){
        Map<String,String>params = new HashMap<>();
        params.put("OPT","1011");
        // Both values are read from static AppData fields when the Call is built, so they must be
        // set before this runs; whatever they hold at that moment is signed.
        params.put("wechatToken",AppData.wechatToken);
        params.put("headPortrait",AppData.headPortrait);
        buildUrl(params);
        return mServerApi.wxLoging(params);
    }

    /**
     * 绑定手机
     * */
    public Call<HttpResult<User>> BindPhone(String phone, String code){
        Map<String,String>params = new HashMap<>();
        // Sends the same static AppData token and portrait as wxLoging, plus the mobile number and
        // verification code.
        params.put("OPT","1012");
        params.put("mobile",phone);
        params.put("verificationCode",code);
        params.put("wechatToken",AppData.wechatToken);
        params.put("headPortrait",AppData.headPortrait);
        buildUrl(params);
        return mServerApi.BindPhone(params);
    }

    /**
     * 参团获取拼团详情
     * */
    public Call<HttpResult<JoinGroupDetails>>  getJoinGroupDetails(String assembleOrderId){
        Map<String,String>params = new HashMap<>();
        // The string id is sent unchanged with the current userId under OPT 1312.
        params.put("OPT","1312");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("assembleOrderId",""+assembleOrderId);//拼团订单ID
        buildUrl(params);
        return mServerApi.getJoinGroupDetails(params);
    }

    /**
     * 获取推送信息信息详情
     * */
    public Call<HttpResult<InformationDetails>> getPushMessageDetails(String pushMessageId){
        Map<String,String>params = new HashMap<>();
        // There is no user data; the response reuses the InformationDetails type from
        // getInformationCenterDetails.
        params.put("OPT","612");
        params.put("pushMessageId",pushMessageId);
        buildUrl(params);
        return mServerApi.getPushMessageDetails(params);
    }

    /**
     * 扫码二维码，合成完整的二维码信息后，调服务端对接口生成对应的一个ID，来区别是哪个请求登录，
     * */
    public Call<HttpResult<Object>> initQRCodeLogin(String uuid){
        Map<String,String>params = new HashMap<>();
        // Takes the same uuid and current userId as QRCodeLogin and differs from it only in OPT
        // 1013.
        params.put("OPT","1013");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("uuid",uuid);//二维码信息
        buildUrl(params);
        return mServerApi.initQRCodeLogin(params);
    }

    /**
     * 服务确定信息后，再继续请求，登录确定
     * */
    public Call<HttpResult<Object>> QRCodeLogin(String uuid){
        Map<String,String>params = new HashMap<>();
        // OPT 1014. The uuid must match the one sent to initQRCodeLogin.
        params.put("OPT","1014");
        params.put("userId",AppData.getInstance().getUserId());
        params.put("uuid",uuid);//二维码信息
        buildUrl(params);
        return mServerApi.QRCodeLogin(params);
    }

    /**
     * 探测一个砍价商品是否已经被别人砍过了
     * */
    public Call<HttpResult<CheckProductBean>> checkProduct(String productId){
        Map<String,String>params = new HashMap<>();
        // productId is sent unchanged, and there is no user data.
        params.put("OPT","4121");
        params.put("productId",productId);//商品Id
        buildUrl(params);
        return mServerApi.checkProduct(params);
    }
}
