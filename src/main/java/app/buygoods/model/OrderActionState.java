package app.buygoods.model;

/**
 * 订单状态枚举类型
 */
public enum  OrderActionState {
    /**
     * 普通状态
     */
    NOMAL,
    /**
     * 成功状态
     */
    SUCCESS,
    /**
     * 异常状态
     */
    INVALID,
    /**
     * 正在处理状态
     */
    DOING,
    /**
     * 取消订单
     */
    CANCEL,
    /**
     * 没有按钮
     */
    NO_BUTTON
}
