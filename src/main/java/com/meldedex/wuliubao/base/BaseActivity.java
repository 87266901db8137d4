/*
 * Base activity that gives every subclass screen one shared frame. onCreate sets activity_base as
 * the content, inflates the subclass layout named by getContentView into its content container,
 * makes the back area call finish, and builds a loading dialog. It also registers the activity
 * with WLBApplication, and onDestroy removes it again. Subclasses reach their own views through
 * mChildBinding, reach preferences through mSp, and show the title bar by calling one of the two
 * title methods.
 */
package com.meldedex.wuliubao.base;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.tu.loadingdialog.LoadingDailog;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.app.WLBApplication;
import com.meldedex.wuliubao.databinding.ActivityBaseBinding;
import com.meldedex.wuliubao.utils.Utils;

public abstract class BaseActivity<CB extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    private ActivityBaseBinding mBaseBinding;
    protected LoadingDailog mDailog;
    protected CB mChildBinding;
    protected SharedPreferences mSp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSp = Utils.getSP();

        // With ADJUST_PAN the window slides up to keep the focused field visible above the
        // keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Must come before initView, which adds the child layout into mBaseBinding.content and
        // would fail on a null binding.
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);

        initView();

        initDailog();

        WLBApplication.addActivity(this);
    }

    private void initView() {
        // getContentView is called from inside super.onCreate, before the subclass's own onCreate
        // body runs, so it must return a constant layout and not depend on fields the subclass
        // sets later.
        mChildBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getContentView(), null, false);

        mBaseBinding.content.addView(mChildBinding.getRoot());

        mBaseBinding.layoutBack.setOnClickListener(this);
    }

    /**
     * The title bar stays hidden until this method or setWhiteTitle is called. This variant keeps
     * the bar background from the layout and only sets the text and the back icon.
     */
    protected void setBlackTitle(String title) {
        mBaseBinding.layoutTitle.setVisibility(View.VISIBLE);

        mBaseBinding.tvTitle.setText(title);

        mBaseBinding.ivBack.setBackgroundResource(R.drawable.back);
    }

    public abstract int getContentView();

    /**
     * The white variant also overrides the bar background and the text colour, so both the colours
     * and the icon differ from setBlackTitle.
     */
    protected void setWhiteTitle(String title) {
        mBaseBinding.layoutTitle.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        mBaseBinding.layoutTitle.setVisibility(View.VISIBLE);

        mBaseBinding.tvTitle.setText(title);

        mBaseBinding.tvTitle.setTextColor(getResources().getColor(R.color.colorBlack));

        mBaseBinding.ivBack.setBackgroundResource(R.drawable.dhh);
    }

    private void initDailog() {
        // The dialog cannot be cancelled by the back key or by a tap outside it, so whoever shows
        // it must also dismiss it.
        mDailog = new LoadingDailog.Builder(this)
                .setMessage("")
                .setCancelable(false)
                .setCancelOutside(false).create();
    }


    @Override
    public void onClick(View v) {

        // Subclasses that override onClick for their own views must call super.onClick, or the
        // back area stops closing the screen.
        if (v.getId() == R.id.layout_back) {
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so the application's list holds only activities that
        // have not been destroyed.
        WLBApplication.removeActivity(this);
    }
}
