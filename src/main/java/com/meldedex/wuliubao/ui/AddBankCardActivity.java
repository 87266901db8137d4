/*
 * Collects name, ID card number and expiry, bank card number and bank phone through
 * AddBankCardViewModel, which is handed to the layout's binding. onCreate builds three pickers and
 * then asks the view model for the bank list and the province-city tree. Both come back through
 * the AddBankCardListener callbacks getBankList and getAreaInfo, which fill the pickers. Picker
 * choices and the sub-branch result are written back into the view model, so next reads every
 * value from that one object.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.AreaInfo;
import com.meldedex.wuliubao.bean.Bank;
import com.meldedex.wuliubao.bean.SubBank;
import com.meldedex.wuliubao.databinding.ActivityAddBankCardBinding;
import com.meldedex.wuliubao.utils.KeyBoardUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.AddBankCardListener;
import com.meldedex.wuliubao.viewmodel.AddBankCardViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Card and identity form for binding a bank card. The bank and the bank's province-city come from
 * pickers filled by the view model, the sub-branch from SearchSubBankActivity. Next hands the
 * form to BankCardVerificationCodeActivity and returns result code 6 to BindBankCardActivity.
 */
public class AddBankCardActivity extends BaseActivity<ActivityAddBankCardBinding> implements AddBankCardListener {

    /**
     * The result code the sub-branch search must return for onActivityResult to take its data.
     */
    private static final int RESULT_CODE_SUB_BANK = 8;
    /**
     * The result code this screen sets before closing after next.
     */
    private static final int RESULT_CODE_NEXT = 6;

    private AddBankCardViewModel mViewModel;
    private OptionsPickerView mBankPickerView;
    private OptionsPickerView mAddressPickerView;
    private TimePickerView mValidityPickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.bind_bank_card));
        // The view model calls back into this activity through AddBankCardListener.
        mViewModel = new AddBankCardViewModel(this);
        mChildBinding.setViewModel(mViewModel);

        // The pickers must exist before the view model reports its lists.
        initPickers();
        mViewModel.getBankList();
        // The two requests are independent, and each reply fills only its own picker.
        mViewModel.getAreaInfo();
    }

    private void initPickers() {
        mBankPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the names given to setPicker, which keep the bank list's order,
                // so picking the third name passes 2.
                mViewModel.setBank(options1);
            }
        }).setTitleText("开户银行")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        mAddressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 picks the province and options2 the city within it; for example, (1, 0)
                // is the first city of the second province, matching the lists built in
                // getAreaInfo.
                mViewModel.setAddress(options1, options2);
            }
        }).setTitleText("开户行所在地")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The ID card's expiry date, from today up to 50 years ahead, as yyyyMMdd.
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Adding 50 to YEAR keeps today's month and day.
        end.add(Calendar.YEAR, 50);
        mValidityPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is stored as year, month and day with no separators, with month
                // and day padded to two digits.
                mViewModel.mValidity.set(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end)
                .setDate(start)
                .build();
    }

    /**
     * Handles clicks routed from the layout by view id. Each picker row first hides the keyboard
     * tied to etName so it does not cover the picker.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_validity:
                KeyBoardUtils.closeKeybord(mChildBinding.etName, this);
                mValidityPickerView.show();
                break;
            case R.id.layout_bank:
                KeyBoardUtils.closeKeybord(mChildBinding.etName, this);
                mBankPickerView.show();
                break;
            case R.id.layout_bank_address:
                KeyBoardUtils.closeKeybord(mChildBinding.etName, this);
                mAddressPickerView.show();
                break;
            case R.id.layout_sub_bank:
                // The sub-branch search runs within the chosen bank.
                if (TextUtils.isEmpty(mViewModel.mBankCode)) {
                    Utils.showToast("请先选择开户银行");
                    return;
                }
                Intent subBankIntent = new Intent(this, SearchSubBankActivity.class);
                subBankIntent.putExtra("title", mViewModel.mBank.get());
                subBankIntent.putExtra("bankCode", mViewModel.mBankCode);
                // Request code 0 is not checked on return, because onActivityResult goes by result
                // code alone.
                startActivityForResult(subBankIntent, 0);
                break;
            case R.id.btn_next:
                next();
                break;
        }
    }

    private void next() {
        String name = mViewModel.mName.get();
        String idCardNum = mViewModel.mIdCardNum.get();
        String validity = mViewModel.mValidity.get();
        String cardNum = mViewModel.mBankCardNum.get();
        String bankPhone = mViewModel.mBankPhone.get();

        // These are what the account opening needs; address, branch and sub-branch are optional.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCardNum) || TextUtils.isEmpty(validity)
                || TextUtils.isEmpty(mViewModel.mBankCode) || TextUtils.isEmpty(cardNum) || TextUtils.isEmpty(bankPhone)) {
            Utils.showToast("请将信息填写完整");
            return;
        }

        Intent intent = new Intent(this, BankCardVerificationCodeActivity.class);
        // The typed fields are trimmed before they are passed on, while validity and bankCode go
        // as stored.
        intent.putExtra("name", name.trim());
        intent.putExtra("idCardNum", idCardNum.trim());
        intent.putExtra("validity", validity);
        intent.putExtra("bankCode", mViewModel.mBankCode);
        intent.putExtra("cardNum", cardNum.trim());
        intent.putExtra("bankPhone", bankPhone.trim());
        startActivity(intent);

        // BindBankCardActivity closes on this code, so the flow goes on without it.
        setResult(RESULT_CODE_NEXT);
        // finish runs right after startActivity, so going back from the verification screen skips
        // this form.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data returns under the key subBank as a serializable SubBank; its name is shown and
        // its code is kept in the view model.
        if (resultCode == RESULT_CODE_SUB_BANK && data != null) {
            SubBank subBank = (SubBank) data.getSerializableExtra("subBank");
            mChildBinding.tvSubBank.setText(subBank.getSubBankName());
            mViewModel.mSubBankCode = subBank.getSCode();
        }
    }

    @Override
    public void getBankList(List<Bank> list) {
        // Names are added in list order, which is the order setBank's index relies on.
        List<String> bankNames = new ArrayList<>();
        for (Bank bank : list) {
            bankNames.add(bank.getBankName());
        }
        mBankPickerView.setPicker(bankNames);
    }

    @Override
    public void getAreaInfo(AreaInfo areaInfo) {
        // Two levels, matched by index: cityNames[i] holds the cities of province i.
        List<String> provinceNames = new ArrayList<>();
        List<List<String>> cityNames = new ArrayList<>();
        for (AreaInfo.ProvinceBean province : areaInfo.getProvince()) {
            provinceNames.add(province.getName());
            List<String> cities = new ArrayList<>();
            for (AreaInfo.ProvinceBean.CityBean city : province.getCity()) {
                cities.add(city.getName());
            }
            cityNames.add(cities);
        }
        // With province A (cities A1, A2) and province B (city B1), the picker shows A and B in
        // the first column and, once B is chosen, only B1 in the second.
        mAddressPickerView.setPicker(provinceNames, cityNames);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_bank_card;
    }

    /**
     * Starts the form without extras, since everything it needs is loaded in onCreate.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AddBankCardActivity.class));
    }
}
