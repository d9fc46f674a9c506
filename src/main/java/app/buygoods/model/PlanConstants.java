/*
 * Holds the plan status codes "1" and "2", the same strings that PlanRecord.isEditStatus compares
 * against as literals.
 */
package app.buygoods.model;

public class PlanConstants {

    public final static String STATUS_ONE = "1";
    public final static String STATUS_TWO = "2";
}
