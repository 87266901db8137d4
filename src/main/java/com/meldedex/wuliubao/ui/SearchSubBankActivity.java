/*
 * Searches the branches of one bank as the user types and returns the picked branch to the caller.
 * The bank code and screen title come from the starting intent; each text change is sent with that
 * code to SearchSubBankViewModel, whose getSubBank callback replaces the list contents.
 */
package com.meldedex.wuliubao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.adapter.SubBankAdapter;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.SubBank;
import com.meldedex.wuliubao.databinding.ActivitySearchSubBankBinding;
import com.meldedex.wuliubao.viewmodel.SearchSubBankListener;
import com.meldedex.wuliubao.viewmodel.SearchSubBankViewModel;

import java.util.List;

/**
 * 搜索支行信息
 */
public class SearchSubBankActivity extends BaseActivity<ActivitySearchSubBankBinding> implements SearchSubBankListener {
    private SearchSubBankViewModel mViewModel;
    private SubBankAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setBlackTitle(title);
        mViewModel = new SearchSubBankViewModel(this);
        initData();
    }

    private void initData() {
        // Read once and captured by the watcher, so every search on this screen uses the same bank
        // code.
        String bankCode = getIntent().getStringExtra("bankCode");
        mChildBinding.etBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including when the field is cleared, so an empty string can
                // be sent as the query.
                mViewModel.searchSubBank(bankCode, s.toString());
            }
        });

        mAdapter = new SubBankAdapter();
        mChildBinding.rvBank.setAdapter(mAdapter);
        mChildBinding.rvBank.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemClickListener(new SubBankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SubBank subBank) {
                Intent intent = new Intent();
                intent.putExtra("subBank",subBank);
                // Result code 8 with the chosen SubBank under the subBank extra is how the caller
                // recognises a selection.
                setResult(8, intent);
                finish();
            }
        });
    }

    @Override
    public void getSubBank(List<SubBank> subBankList) {
        mAdapter.setData(subBankList);
        // The whole list is refreshed because each search result replaces the previous data.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_sub_bank;
    }
}
