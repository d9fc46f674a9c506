/*
 * Holds the relative endpoint paths used by the PlanOrderService annotations, grouped under
 * planOrder and planOrderInfo prefixes.
 */
package app.planorder.api;

public class PlanOrderUrls {

    /**
     * These compile-time constants can appear in annotations. Retrofit resolves each path against
     * the base URL passed to RetrofitClient.create.
     */
    public static final String ADD_PLAN_ORDER = "/app/planOrder/add";

    public static final String GET_USER_BY_PHONE = "/app/user/getUserByPhone";

    public static final String COUNT_PLAN = "/app/planOrder/countPlan";

    public static final String COUNT_SEVEN_PLAN_ORDER = "/app/planOrder/countSevenPlanOrder";

    public static final String LIST_PLAN_ORDER_PAGE = "/app/planOrder/list";

    public static final String LIST_PLAN_ORDER = "/app/planOrder/listPlanOrder";

    public static final String ADD_PLAN_ORDER_INFO = "/app/planOrderInfo/add";

    public static final String PAY_PLAN_ORDER_INFO = "/app/planOrderInfo/pay";

    public static final String CANCEL_PLAN_ORDER_INFO = "/app/planOrderInfo/cancel";

    public static final String CANCEL_PLAN_ORDER = "/app/planOrder/cancel";

    public static final String UPDATE_PLAN_ORDER = "/app/planOrder/update";

    public static final String BATCH_SETTLE_PLAN_ORDER_INFO = "/app/planOrderInfo/batchSettle";

    //查询最近计划的货物名称
    public static final String RECENTLY_PLAN_GOODS_NAME = "app/planOrderInfo/recentlyPlanGoodsName";
}
