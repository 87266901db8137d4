/*
 * Hosts three bottom tabs. The home, bill and mine fragments are added once to one container, and
 * hide and show transactions switch between them while changeNavigationBar recolors the tab icons
 * and labels to match. A positive "index" extra opens the bill tab, and if the stored login flag
 * is false it sends the user to LoginActivity and closes this screen. To exit, the back key must
 * be pressed twice within two seconds, which ends the process. A child result code of 2 also
 * returns the user to login.
 */
package com.meldedex.wuliubao.ui;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.databinding.ActivityMainBinding;
import com.meldedex.wuliubao.ui.fragment.BillFragment;
import com.meldedex.wuliubao.ui.fragment.HomeFragment;
import com.meldedex.wuliubao.ui.fragment.MineFragment;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.Utils;

/**
 * 主界面（包括首页、运单、我的）
 */
public class MainActivity extends Activity {

    private ActivityMainBinding mBinding;

    private HomeFragment mHomeFragment;
    private BillFragment mBillFragment;
    private MineFragment mMineFragment;

    //退出时间
    private long mExitTime;

    /**
     * Tab numbers that changeNavigationBar compares against; the "index" extra is passed to it
     * using the same numbering.
     */
    private static int HOME = 0;
    private static int BILL = 1;
    private static int MINE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        initFragment();

        // The extra defaults to -1 when absent. A value of 0 is also skipped, so only values above
        // zero change the starting tab or trigger the login check.
        int index = getIntent().getIntExtra("index", -1);
        if (index > 0) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.hide(mHomeFragment).hide(mMineFragment).show(mBillFragment).commit();

            // Highlights the tab that matches the extra; a value of 1 is BILL, the fragment just
            // shown.
            changeNavigationBar(index);

            // 如果没有登录，先跳转到登录界面
            boolean isLogin = Utils.getSP().getBoolean(Constants.ISLOGIN, false);
            if (!isLogin) {
                LoginActivity.start(this);
                finish();
            }
        }
    }

    private void initFragment() {
        // A recreated activity (rotation, process restore) gets its fragments back from the
        // fragment manager; they are found by tag and not added a second time.
        mHomeFragment = (HomeFragment) getFragmentManager().findFragmentByTag("home");
        mBillFragment = (BillFragment) getFragmentManager().findFragmentByTag("bill");
        mMineFragment = (MineFragment) getFragmentManager().findFragmentByTag("mine");

        FragmentTransaction ft = getFragmentManager().beginTransaction();

        // Only the home tag is checked. All three fragments are created and added together, so a
        // missing home fragment means none of them has been added yet.
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
            mBillFragment = new BillFragment();
            mMineFragment = new MineFragment();
            ft.add(R.id.content, mHomeFragment, "home");
            ft.add(R.id.content, mBillFragment, "bill");
            ft.add(R.id.content, mMineFragment, "mine");
        }

        // Runs in both cases, so the activity starts on the home tab with the other two hidden.
        // The same commit also carries any adds above.
        ft.hide(mBillFragment)
                .hide(mMineFragment)
                .show(mHomeFragment)
                .commit();

    }

    public void click(View view) {
        // Each click uses a new transaction. Every branch hides two fragments and shows the third,
        // so exactly one stays visible.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.layout_home:
                changeNavigationBar(HOME);
                ft.hide(mBillFragment)
                        .hide(mMineFragment)
                        .show(mHomeFragment)
                        .commit();
                break;
            case R.id.layout_bill:
                changeNavigationBar(BILL);
                ft.hide(mHomeFragment)
                        .hide(mMineFragment)
                        .show(mBillFragment)
                        .commit();
                break;
            case R.id.layout_mine:
                changeNavigationBar(MINE);
                ft.hide(mHomeFragment)
                        .hide(mBillFragment)
                        .show(mMineFragment)
                        .commit();
                break;
        }
    }

    /**
     * 更换底部导航栏
     *
     * @param index Fragment 下标
     */
    private void changeNavigationBar(int index) {
        // A tab is drawn as selected only when index equals its constant, so any other value, such
        // as -1, shows all three as normal.
        mBinding.ivHome.setImageResource(index == HOME ? R.drawable.home_select : R.drawable
                .home_normal);
        mBinding.tvHome.setTextColor(getResources().getColor(index == HOME ? R.color.colorText : R
                .color.colorGray));

        mBinding.ivBill.setImageResource(index == BILL ? R.drawable.bill_select : R.drawable
                .bill_normal);
        mBinding.tvBill.setTextColor(getResources().getColor(index == BILL ? R.color.colorText : R
                .color.colorGray));

        mBinding.ivMine.setImageResource(index == MINE ? R.drawable.mine_select : R.drawable
                .mine_normal);
        mBinding.tvMine.setTextColor(getResources().getColor(index == MINE ? R.color.colorText : R
                .color.colorGray));
    }

    /**
     * 点击两次退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a key press counts, so holding the back key does not trigger
        // exit twice.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // E.g. a first press at 10000 ms with mExitTime 0 is more than 2000 ms apart, so the hint
        // shows and 10000 is stored. A second press at 11500 is 1500 ms later, within 2000, so the
        // activity finishes and the process ends.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, R.string.exit_hint, Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from a child screen sends the user back to LoginActivity and closes this
        // screen.
        if (resultCode == 2) {
            LoginActivity.start(this);
            finish();
        }
    }
}
