/*
 * Starts payment for a tapped plan record: the record is stored on the fragment, and if the user
 * has a pay password a new PayPasswordDialog is stored there too and shown with the record's
 * getActrecamt value and a BuyPlanPayCallback for that record. Without a pay password the user is
 * sent to reset it.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.itemview.BuyPlanOrderProvider;

import app.buygoods.model.PlanRecord;
import app.buygoods.pay.PayPasswordDialog;
import app.base.NavigationHelper;
import user.store.UserStore;

public class BuyPlanOrderClickListener implements BuyPlanOrderProvider.PlanOrderListener {
    public final BuyGoodsListFragment fragment;

    public BuyPlanOrderClickListener(BuyGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlanOrderSelected(PlanRecord record) {
        BuyGoodsListFragment.setPlanOrder(fragment, record);

        if (UserStore.getInstance().getIsPayPassword()) {
            BuyGoodsListFragment.setPayDialog(fragment, new PayPasswordDialog());
            BuyGoodsListFragment.getPayDialog(fragment).show(fragment.getContext(), record.getActrecamt(), "1", new BuyPlanPayCallback(this, record));
        } else {
            // no pay password set yet
            NavigationHelper.getInstance().navigateToResetPassword(fragment.getActivity());
        }
    }


}
