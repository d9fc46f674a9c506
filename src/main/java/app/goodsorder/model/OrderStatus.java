/*
 * Holds four order state codes as public string constants, each a lowercase snake_case token; the
 * class has no methods or instance state.
 */
package app.goodsorder.model;

public class OrderStatus {

    public static final String READY_SEND = "ready_send"; // 待发货
    public static final String READY_STOCK_UP = "ready_stock_up"; // 待备货
    public static final String READY_RECEIVE = "ready_receive"; // 待收货
    public static final String ALREADY_RECEIVE = "already_receive"; // 已收货
}
