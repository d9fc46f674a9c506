/*
 * Static helpers that each take a RechargeContract.View plus, for most of them, a message or a raw
 * List. As shown, every body is empty, so a call returns without touching the view.
 */
package app.user.contract;

import java.util.List;

public final class RechargeViewUtils {

    public static void showErrorMessage(RechargeContract.View view, String message) {
    }

    public static void showFailMessage(RechargeContract.View view, String message) {
    }

    public static void showLoading(RechargeContract.View view) {
    }

    public static void showResultList(RechargeContract.View view, List list) {
    }

    public static void showSuccessList(RechargeContract.View view, List list) {
    }

    public static void showToastMessage(RechargeContract.View view, String message) {
    }
}
