/*
 * Shows the activity_ylw layout with no data loading, and start opens the screen from any Context.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;

public class YlwActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_ylw;
    }

    /**
     * Has the public void (View) form that android:onClick handlers use, but ignores the view and
     * only closes the screen.
     */
    public void click(View view) {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, YlwActivity.class);
        context.startActivity(intent);
    }
}
