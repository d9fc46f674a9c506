package app.sellgoods.api;

/**
 * 计划订单相关接口
 */

public class PlanOrderPaths {

    /**
     * 计划订单-批量取消订单
     * */
    public static final String BATCH_CANCEL_PATH = "/app/planOrderInfo/batchCancel";

    /**
     * 计划订单详情查询
     */
    public static final String DETAIL_PATH = "/app/planOrderInfo/detail";

    /**
     * 创建二维码
     */
    public static final String CREATE_QRCODE_PATH = "/app/planOrderInfo/createQrcode";

}
