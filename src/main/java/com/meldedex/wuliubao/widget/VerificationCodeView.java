/*
 * Draws CODE_LENGTH empty boxes in a row and stacks a transparent numeric EditText over them, so
 * the field takes the touches and keystrokes while the boxes show the digits. On each change the
 * TextWatcher copies the field's text into the boxes and tells the listener about deletions and a
 * full code. getInputContent() and clearInputContent() act on the EditText, which is the only
 * place the code is stored.
 */
package com.meldedex.wuliubao.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * Entry of a fixed-length numeric code, one box per digit. A transparent EditText over the boxes
 * takes the input. InputCompleteListener hears when the last digit is typed and when a digit is
 * deleted.
 */
public class VerificationCodeView extends RelativeLayout {

    private static final int CODE_LENGTH = 6;

    private EditText mEditText;
    /**
     * Indexed by position: box i shows character i of the field.
     */
    private TextView[] mTextViews = new TextView[CODE_LENGTH];
    private InputCompleteListener mListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            box.setBackgroundResource(R.drawable.background_code_box);
            // Zero width with weight 1 gives every box an equal share of the row; the margins are
            // 6 pixels each side.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(6, 0, 6, 0);
            boxes.addView(box, lp);
            mTextViews[i] = box;
        }
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Added after the boxes, so it lies above them in the RelativeLayout and receives the
        // taps, while its transparent text and background let the boxes show through.
        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.addTextChangedListener(new TextWatcher() {
            private int mBefore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length before the edit, compared in afterTextChanged to tell a deletion from
                // an addition.
                mBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Every box is rewritten, so boxes beyond the text length are blanked after a
                    // deletion.
                    mTextViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (mListener == null) {
                    return;
                }
                // Example: typing a digit after 5 gives 6, not below 5 and equal to CODE_LENGTH,
                // so inputComplete runs; deleting from 6 to 5 calls deleteContent.
                // clearInputContent on a non-empty field also counts as a deletion.
                if (s.length() < mBefore) {
                    mListener.deleteContent();
                } else if (s.length() == CODE_LENGTH) {
                    mListener.inputComplete();
                }
            }
        });
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public String getInputContent() {
        return mEditText.getText().toString();
    }

    public void clearInputContent() {
        mEditText.setText("");
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mListener = listener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
