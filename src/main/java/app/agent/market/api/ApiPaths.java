/*
 * Relative endpoint paths for the market, user and store requests; Retrofit's @POST annotations
 * use them, so each must stay a compile-time constant.
 */
package app.agent.market.api;

public class ApiPaths {

    public static final String managerListPath = "/app/user/managerList";

    public static final String addMarketPath = "/app/market/add";

    public static final String cancelMarketPath = "/app/market/cancel";

    public static final String payMarketPath= "/app/market/pay";

    public static final String listStorePath = "/app/store/listStore";

    public static final String readyMarketPath = "/app/market/ready";

}//ends class
