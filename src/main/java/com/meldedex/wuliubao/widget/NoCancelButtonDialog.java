/*
 * One-button message dialog: a title, a content text and a confirm button that calls
 * Callback.confirm and closes the dialog. Neither back nor an outside touch can close it.
 */
package com.meldedex.wuliubao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

public class NoCancelButtonDialog extends Dialog implements View.OnClickListener {
	private Callback		callback;
	TextView				txtTitle;
	TextView				txtContent;
	Button					btnCancel;
	Button					btnConfirm;

	public NoCancelButtonDialog(@NonNull Context context, Callback callback) {
		super(context, R.style.MyDialog);
		this.callback = callback;
		// Requested here, before onCreate calls setContentView, since a window feature can't be
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_title_and_two_button);
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		// The views are looked up here, so setTitle, setContent and the text setters only work
		// once onCreate has run, that is after show; earlier they hit null fields.
		initEvent();
	}

	private void initEvent() {
		initView();
		btnCancel.setOnClickListener(this);
		btnConfirm.setOnClickListener(this);
	}

	private void initView() {
		txtTitle = findViewById(R.id.txt_title);
		txtContent = findViewById(R.id.txt_content);
		btnCancel = findViewById(R.id.btn_cancel);
		btnConfirm = findViewById(R.id.btn_confirm);
		// Hidden, so the cancel branch of onClick is reachable only if a caller makes the button
		// visible again.
		btnCancel.setVisibility(View.GONE);
	}

	public NoCancelButtonDialog setTitle(String title) {
		txtTitle.setText(title);
		return this;
	}

	public NoCancelButtonDialog setContent(int content) {
		txtContent.setText(getContext().getString(content));
		return this;
	}

	public NoCancelButtonDialog setContent(String content) {
		txtContent.setText(content);
		return this;
	}

	public void setCancelText(int text) {
		btnCancel.setText(getContext().getString(text));
	}

	public void setCancelText(String text){
		btnCancel.setText(text);
	}

	public void setConfirmText(int text) {
		btnConfirm.setText(getContext().getString(text));
	}

	public void setConfirmText(String text){
		btnConfirm.setText(text);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_confirm:
			// The callback runs before dismiss, so it still sees the dialog showing.
			callback.confirm();
			dismiss();
			break;
		case R.id.btn_cancel:
			callback.cancel();
			dismiss();
			break;
		}
	}

	public interface Callback {
		void cancel();

		void confirm();
	}
}
