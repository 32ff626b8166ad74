/*
 * String codes that name each server operation, one constant per request kind, grouped loosely by
 * feature. Account and user data sit in 100 to 151. Home, goods, ordering and messages sit in 201
 * to 224, with sub-steps in four-digit codes. Promotions, cart, store info and login variants fill
 * the 300 to 600 and 1000 to 4000 ranges. Every value is a String, so comparisons and lookups must
 * use the exact text: "0100" or the int 100 would not match "100". Checked one by one, no two
 * constants share a value.
 */
package com.jaltato.app.common.api;

public class Constant {

    public static final String WX_APPID = "YOUR_WX_APP_ID";//id
    public static final String WX_SECRET = "YOUR_WX_APP_SECRET";//密钥

    /**
     * 100 through 131 run without gaps. 132 is skipped, and the run continues from 133 to 142.
     */
    public static final String ACCOUNT_LOGIN = "100";//账户密码登录
    public static final String VERIFICATION_CODE = "101";//发送验证码
    public static final String GET_VERIFICATION_CODE = "102";//获取验证码
    public static final String REGISTER = "103";//注册
    public static final String FORGET_PASSWORD = "104";//忘记密码
    public static final String PERSONAL_CENTER = "105";//获取个人中心数据
    public static final String PERSONAL_DATA = "106";//获取个人资料
    public static final String SAVE_PERSONAL_DATA = "107";//提交个人资料
    public static final String SAFETY_CERTIFICATION = "108";//实名认证
    public static final String MAIL_SEND_LINK = "109";//邮箱发送链接
    public static final String BIND_MAILBOX = "110";//绑定邮箱
    public static final String CHECK_ORIGINAL_MOBILE = "111";//校验原手机号
    public static final String MODIFY_MOBILE = "112";//修改手机号
    public static final String ADDRESS_LIST = "113";//收货地址列表
    public static final String SETTING_DEFAULT_ADDRESS = "114";//设置默认地址
    public static final String ADD_EDIT_ADDRESS = "115";//新增编辑收货地址
    public static final String GET_PROVINCE_CITY = "116";//获取省市区
    public static final String SEARCH_OFFICE_BUILDING = "117";//搜索写字楼
    public static final String GET_DETAILS_ADDRESS = "118";//获取详情地址
    public static final String FOCUS_DOODS = "119";//关注商品
    public static final String BROWSE_RECORD = "120";//浏览记录
    public static final String INVALID_DOODS = "121";//失效商品
    public static final String GET_BALANCE_SCORE = "122";//用户余额、积分
    public static final String GET_CAPITAL_DETAILS = "123";//用户资金明细
    public static final String GET_SCORE_DETAILS = "124";//用户积分明细
    public static final String GET_ORDER_LIST = "125";//获取商城订单列表
    public static final String GET_ORDER_DETAILS = "126";//获取商城订单详情
    public static final String INVALID_ORDER = "127";//商城订单失效
    public static final String GET_CUSTOMER_SERVICE_ORDER = "128";//获取客服订单列表
    public static final String GET_CUSTOMER_SERVICE_ORDER_DETAILS = "129";//获取客服订单详情
    public static final String CANCEL_CUSTOMER_SERVICE = "130";//取消客服订单
    public static final String GET_GROUP_LIST = "131";//获取拼团列表
    public static final String GET_KJ_DETAILS = "133";//获取砍价详情
    public static final String GET_KJ_DETAILS_GROUP = "134";//获取砍价拼团详情
    public static final String GET_SCORE_GOODS = "135";//获取积分商品
    public static final String GET_OFFLINE_SHOWROOM = "136";//获取线下体验馆
    public static final String GET_OFFLINE_DETAILS = "137";//获取线下体验馆详情
    public static final String GET_ABOUT_TYPE = "138";//获取关于我们分类
    public static final String GET_ABOUT_DEATILS = "139";//获取关于我们详情
    public static final String GET_HTLP_CENTER_TYPE = "140";//获取帮助中心分类
    public static final String GET_HELP_CENTER_LIST = "141";//获取帮助中心列表
    public static final String GET_HELP_CENTER_DETAILS = "142";//获取帮助中心详情
    /**
     * 151 jumps past 143 to 150, none of which is defined here.
     */
    public static final String MODIFY_FORGET_PASSWORD = "151";//忘记密码（修改密码）
    /**
     * 201 through 208 form an unbroken run. 209 and 216 are not defined.
     */
    public static final String GET_HOME_DATA = "201";//获取首页数据
    public static final String GET_HOME_SEGMENT_GOODS = "202";//获取首页楼层数据
    public static final String GET_SCREEN_INFO = "203";//获取广告
    public static final String SEARCH_GOODS = "204";//搜索商品
    public static final String GET_GOOD_DETAILS = "205";//获取商品详情
    public static final String SET_COLLECT = "206";//收藏/取消收藏/关注
    public static final String ADD_CAR = "207";//加入购物车
    public static final String COMMIT_ORDER_DETAILS = "208";//提交订单我的收货地址
    /**
     * 2081 and 2082 share their first three digits with COMMIT_ORDER_DETAILS "208", which belongs
     * to the same order submission.
     */
    public static final String COMMIT_ORDER_SHOPPING_CARE = "2081";//提交订单商品详情
    public static final String COMMIT_ORDER_DISCOUNT = "2082";//提交订单优惠券
    public static final String BALANCE_PAY = "211";//余额支付
    public static final String GET_DISCOUNT_DETAILS = "213";//优惠券详情
    /**
     * PAY_RESULT "212" is declared after "213", so the declaration order does not follow the
     * numbers.
     */
    public static final String PAY_RESULT = "212";//支付结果
    public static final String Login = "214";//个推登录
    public static final String INIT_NEW_OLD_HOME = "215";//新旧换机首页初始化
    public static final String GET_MESSAGE_LIST = "218";//获取消息中心列表
    public static final String GET_DISCOUNT = "217";//获取优惠券
    /**
     * 2102 shares its prefix with COMMIT_ORDER "210" and INIT_SETTLEMENT_COUNTER "2101", both
     * declared near the end of the class.
     */
    public static final String ENTER_COMPLIANCE_ORDER = "2102";//进入合规下单界面
    public static final String GET_INFORMATION_CENTER = "220";//获取资讯中心首页
    public static final String GET_INFORMATION_CENTER_LIST = "221";//获取资讯中心列表
    public static final String GET_INFORMATION_CENTER_DETAILS = "222";//获取资讯中心详解
    public static final String INIT_INFORMATION_SEARCH = "223";//初始化资讯搜索页
    public static final String GET_INFORMATION_SEARCH_DATA = "224";//获取资讯搜索结果
    /**
     * This block runs downward from 415 to 411. 416 and 417 are added at the very end of the list.
     */
    public static final String COMMIT_KJ_ORDER = "415";//提交砍价订单
    public static final String INIT_KJ_ADDRESS = "414";//初始化砍价地址
    public static final String GET_HAGGLES_DATA = "413";//获得web扫码返回 砍价数据
    public static final String GET_SEKILL_DATA = "412";//获取秒杀列表
    public static final String GET_GROUP_DATA = "411";//获取拼团列表
    public static final String GET_SHOOPING_DATA = "510";//获取购物车数据
    public static final String EDIT_CARE_GOOD_NUM = "511";//更改选择数量
    public static final String DEL_INT_CONLLECT = "512";//删除/失效商品
    /**
     * 4121 shares its first three digits with GET_SEKILL_DATA "412".
     */
    public static final String CHECK_PRODUCY_stat = "4121";//是否最新的商品详情
    /**
     * 1011 through 1014 are all defined, spread over this line and the ones below. All four
     * concern login or phone binding.
     */
    public static final String INIT_QRCODE_LOGIN = "1013";//初始化二维码登录
    public static final String QRCODE_LOGIN = "1014";//二维码登录
    /**
     * The 600 range holds 601, 603, 604, 611 and 612. 602 and 605 to 610 are not defined.
     */
    public static final String GET_IMG_CODE = "601";//获取图片验证码
    public static final String GET_APP_VERSION = "603";//获取店铺基本信息
    public static final String GET_REGISTER_SETVER = "604";//获取隐私协议
    public static final String GET_PRODUCTS_SHARE_IMG = "611";//获取用户邀请信息
    public static final String GET_PUSH_MESSAGE_DETAILS = "612";//获取消息提醒详情
    public static final String BIND_PHONE = "1012";//绑定手机号
    public static final String WXLOGIN = "1011";//微信登录
    public static final String INIT_GOODS_SEARCH = "312";//初始化商品搜索页
    /**
     * 1341 shares its prefix with GET_KJ_DETAILS_GROUP "134".
     */
    public static final String HEHP_FRIEND_HAGGLE = "1341";//助力好友砍价
    /**
     * 1311 and 1312 share the prefix of GET_GROUP_LIST "131". 1301 and 1302 below share the prefix
     * of CANCEL_CUSTOMER_SERVICE "130".
     */
    public static final String GET_JOIN_GROUP_DETAILS = "1312";//获得参与拼团详情
    public static final String GET_GROUP_LIST_DETAILS = "1311";//获得参与拼团详情
    public static final String APPLY_FOR_AFTER_SALES = "1302";//申请人工售后
    public static final String INIT_AFTERSALE = "1301";//初始化地址售后页面
    /**
     * 2181 shares its prefix with GET_MESSAGE_LIST "218".
     */
    public static final String SET_MESSAGE_READ = "2181";//消息设置为已读
    /**
     * 310, 311 and 312 form a full run, with 312 declared further up.
     */
    public static final String GET_CLASS_MENU = "310";//获取分类大类
    public static final String GET_CLASS_ITEM = "311";//获取分类
    /**
     * 1231 shares its prefix with GET_CAPITAL_DETAILS "123".
     */
    public static final String INIT_CHARGE_PAGE = "1231";//获得充电充值界面
    /**
     * 2192 and INIT_OLD_TO_NEW "2191" both share the prefix of INIT_OLD_CHANGE_NEW "219".
     */
    public static final String COMMIT_OLD_TO_NEW = "2192";//旧换新提交订单
    public static final String GET_KJ_RULE = "416";//获取砍价规则
    public static final String GET_PT_RULE = "417";//获取拼团规则

    /**
     * 1161 to 1163 share the prefix of GET_PROVINCE_CITY "116".
     */
    public static final String GET_PROCICE="1161";//省份测试
    public static final String GET_CITY="1162";//市测试
    public static final String GET_AREA="1163";//区测试
    public static final String COMMIT_ORDER="210";//下订单
    public static final String INIT_SETTLEMENT_COUNTER="2101";//合规化结算台

    /**
     * 219 has no inline comment. It is the three-digit prefix of 2191 and 2192.
     */
    public static final String INIT_OLD_CHANGE_NEW="219";
    public static final String INIT_OLD_TO_NEW = "2191";//初始化添写地址页面
}
