package app.cynetra.api;

public class ApiPaths {

    /**
     * description: 资讯列表
     */
    public static final String NEWS_LIST_PATH = "/app/news/list";


    /**
     * description: 商品列表
     */
    public static final String GOODS_LIST_PATH = "/app/goods/list";


    /**
     * description: 市场订单列表
     */
    public static final String MARKET_LIST_PATH = "/app/market/list";


    /**
     * description: 接口  订单取消
     */
    public static final String MARKET_CANCEL_PATH = "/app/market/cancel";


    /**
     * description:   接口  确认付款
     *
     */
    public static final String MARKET_PAY_PATH = "/app/market/pay";


    /**
     * description:   接口  订单准备
     */
    public static final String MARKET_READY_PATH = "/app/market/ready";


    /**
     * description:  接口  确认已发
     */
    public static final String MARKET_SEND_PATH = "/app/market/send";


    /**
     * description: 接口  订单接收
     */
    public static final String MARKET_RECEIVE_PATH = "/app/market/receive";

    /**
     * description: 数据字典列表
     */
    public static final String DICT_LIST_PATH = "/app/dict/list";

    /**
     * description: 计划订单列表
     */
    public static final String PLAN_ORDER_LIST_PATH = "/app/ownOrder/listPlanOrder";

    /**
     * description: 店主订单列表
     */
    public static final String STORE_OWNER_LIST_PATH = "/app/ownOrder/storeOwner/list";

    /**
     * description: 消耗订单列表
     */
    public static final String CONSUME_LIST_PATH = "/app/ownOrder/consume/list";

    /**
     * description: 市场订单详情
     */
    public static final String MARKET_DETAIL_PATH = "/app/market/detail";
}
