/*
 * Shows the ticket number received under "ticketNum" and lets the user copy it or one of two fixed
 * payee strings.
 */
package com.meldedex.wuliubao.ui.settle;

import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityTransferToBankCardBinding;
import com.meldedex.wuliubao.utils.Utils;

public class TransferToBankCardActivity extends BaseActivity<ActivityTransferToBankCardBinding> {

    private String mTicketNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("转到银行卡");
        mTicketNum = getIntent().getStringExtra("ticketNum");
        mChildBinding.tvTicketNum.setText(mTicketNum);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_transfer_to_bank_card;
    }

    public void click(View view) {
        // Each copy button passes one string to Utils.copy: the ticket number kept from the
        // intent, or a fixed payee name or account number.
        switch (view.getId()) {
            case R.id.tv_ticketNum_copy:
                Utils.copy(mTicketNum);
                break;
            case R.id.tv_card_name_copy:
                Utils.copy("Example Payee Ltd");
                break;
            case R.id.tv_card_num_copy:
                Utils.copy("000000000000000");
                break;
        }
    }
}
