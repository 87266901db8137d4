/*
 * Blocking privacy-agreement prompt: it shows a hint with a colored part, opens the agreement page
 * when the text is tapped, and closes only through confirm. Back doesn't dismiss it but sends the
 * user to the home screen.
 */
package com.meldedex.wuliubao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.ui.WebActivity;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

	private Callback	callback;

	TextView			txtAgreement;
	private Activity	mContext;

	public PrivacyDialog(@NonNull Activity context, Callback callback) {
		super(context, R.style.MyDialog);
		this.callback = callback;
		mContext = context;
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_privacy);
		initEvent();
	}

	private void initEvent() {
		initView();
		initData();
	}

	private void initData() {
		//隐私协议
		String privacyHint = mContext.getString(R.string.privacy_agreement_hint);
		SpannableString spannableString = new SpannableString(privacyHint);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorBlue));
		// Colors from index 8 up to but not including the last character; a 20-character hint gets
		// indices 8 to 18 colored. The hint must be at least 9 characters long, or the end falls
		// before the start and setSpan throws.
		spannableString.setSpan(colorSpan, 8, privacyHint.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// append adds to whatever text the layout already gives the view.
		txtAgreement.append(spannableString);
	}

	private void initView() {
		txtAgreement = findViewById(R.id.txt_agreement);
		findViewById(R.id.btn_confirm).setOnClickListener(this);
		txtAgreement.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_confirm:
				callback.confirm();
				dismiss();
				break;
			case R.id.txt_agreement:
				Intent intent=new Intent(mContext,WebActivity.class);
				// The page is loaded from the app's bundled assets.
				intent.putExtra("url","file:///android_asset/agreement.html");
				mContext.startActivity(intent);
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			// Launching the home intent puts the app in the background while the dialog stays up;
			// returning true consumes the back key.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			mContext.startActivity(intent);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public interface Callback {
		void confirm();
	}
}
