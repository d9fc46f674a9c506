/*
 * Watches the edit-plan phone field. Once a complete, valid number is typed, it hides the keyboard
 * and passes the number to the provider's listener.
 */
package app.buygoods.plan.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.dream.agriculture.buygoods.itemview.EditPlanProvider;

import app.session.CardNumberFormatter;
import app.session.ToastUtils;

public class PhoneNumberWatcher implements TextWatcher {

        public final EditPlanProvider.ViewHolder holder;
        public final EditPlanProvider provider;

        public PhoneNumberWatcher(EditPlanProvider.ViewHolder holder, EditPlanProvider provider) {
            this.holder = holder;
            this.provider = provider;
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Only an 11-character entry goes further. Empty, shorter or longer text is ignored
            // silently, so typing the tenth digit triggers nothing and a twelfth digit stops
            // further checks.
            if (TextUtils.isEmpty(editable.toString())) {

                return;

            }

            if (editable.toString().length() != 11) {

                return;

            }

            if (!CardNumberFormatter.isValidPhone(editable.toString())) {

                // An 11-character entry that the phone check rejects shows a short toast saying
                // the number is incorrect, and the listener is not told.
                ToastUtils.show(EditPlanProvider.getContext(this.provider), "输入电话号码不正确", Toast.LENGTH_SHORT);

                return;

            }

            // With no listener set, a valid number is dropped and the keyboard stays open.
            if (EditPlanProvider.getListener(this.provider) != null) {

                this.holder.hideKeyboard(holder.phoneEt);

                EditPlanProvider.getListener(this.provider).onPhoneChanged(editable.toString());


            }


        }
    }
