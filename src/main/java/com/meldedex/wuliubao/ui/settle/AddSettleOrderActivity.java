/*
 * Form for a new order's licence plate, goods name, start and end addresses and carriage. Nothing
 * is stored here: the values go back to the calling screen as result extras with result code 1.
 */
package com.meldedex.wuliubao.ui.settle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityAddSettleOrderBinding;
import com.meldedex.wuliubao.utils.Utils;

public class AddSettleOrderActivity extends BaseActivity<ActivityAddSettleOrderBinding> {

    /**
     * Value the caller checks to know the form was completed rather than backed out of.
     */
    private final int RESULT_CODE_OK = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("添加订单");
    }

    public void click(View view) {
        switch (view.getId()){
            case R.id.btn_save:
                saveOrder();
                break;
        }
    }

    private void saveOrder() {
        String licencePlate = mChildBinding.etLicencePlate.getText().toString().trim();
        String goodsName = mChildBinding.etGoodsName.getText().toString().trim();
        String startAddress = mChildBinding.etStartAddress.getText().toString().trim();
        String endAddress = mChildBinding.etEndAddress.getText().toString().trim();
        String carriage = mChildBinding.etCarriage.getText().toString().trim();
        // All five fields are required after trimming, and input made only of spaces counts as
        // empty. On failure a toast is shown and the screen stays open.
        if(TextUtils.isEmpty(licencePlate)||TextUtils.isEmpty(goodsName)||TextUtils.isEmpty(startAddress)||TextUtils.isEmpty(endAddress)||TextUtils.isEmpty(carriage)){
            Utils.showToast("请将信息填写完整");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("licencePlate",licencePlate);
        intent.putExtra("goodsName",goodsName);
        intent.putExtra("startAddress",startAddress);
        intent.putExtra("endAddress",endAddress);
        intent.putExtra("carriage",carriage);
        // The caller reads the five strings under these keys. Carriage stays text and is not
        // parsed as a number here.
        setResult(RESULT_CODE_OK,intent);
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_settle_order;
    }
}
