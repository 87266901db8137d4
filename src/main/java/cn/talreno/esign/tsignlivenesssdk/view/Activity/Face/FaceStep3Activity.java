/*
 * Lets the user confirm or correct the name and ID number read from the ID card before the
 * liveness check. The OCR result arrives as the "resultData" extra and pre-fills the fields. When
 * the config needs the card back, the validity period is shown and checked once against the
 * current time. A shared TextWatcher enables the start button only while the validity check, the
 * ID number and a Chinese-only name all pass. The click handler re-runs the checks with toasts,
 * then asks for confirmation. An optional compare listener can veto the step; otherwise this
 * activity's own intent is forwarded to JunYuAuthActivity or YiTuLivenessActivity, depending on
 * the current face solution.
 */
package cn.talreno.esign.tsignlivenesssdk.view.Activity.Face;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.bean.LocalStorage.FaceSolutionStatistics;
import cn.talreno.esign.tsignlivenesssdk.bean.OcrBean;
import cn.talreno.esign.tsignlivenesssdk.bean.custom.CustomStyle;
import cn.talreno.esign.tsignlivenesssdk.contants.ErrCode;
import cn.talreno.esign.tsignlivenesssdk.util.IDNumberValidate;
import cn.talreno.esign.tsignlivenesssdk.util.PageChangeAnim;
import cn.talreno.esign.tsignlivenesssdk.util.ValidateUtil;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.BaseActivity;
import cn.talreno.network.enums.EnumFaceSolution;
import cn.talreno.network.util.androidCommonMaster.StringUtils;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.CollectInfoInstance;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 人脸识别第三个Activity
 */
public class FaceStep3Activity extends BaseActivity {

    /**
     * The text watcher in setListener sets the enabled state from the combined checks.
     */
    private Button mBtnStart;

    //姓名
    private EditText mEtName;

    //身份证号
    private EditText mEtIdNo;

    //有效期
    private TextView mTvValidity;

    //是否显示有效期
    private LinearLayout mLlValidity;
    /**
     * Turns red with an expiry message when the card's validity check fails.
     */
    private TextView mTvTip;

    //身份证识别信息
    private OcrBean ocrBean;

    //验证有效期范围内标志, null代表未赋值, 该标志位,只是验证有效期(非长期都有效, 不交由用户检查)
    private Boolean validValidatyFlag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_recognition_step3);
        // The shared collect-info singleton is created here if no earlier screen has created it.
        if (CollectInfoInstance.getInstance() == null)
            CollectInfoInstance.getInstance(this);
        // Read once; initData and validValidaty dereference it, so this extra must be present.
        ocrBean = (OcrBean) getIntent().getSerializableExtra("resultData");
    }

    @Override
    protected void initView() {
        mBtnStart = (Button) findViewById(R.id.btn_start);
        mEtName = (EditText) findViewById(R.id.etName);
        mEtIdNo = (EditText) findViewById(R.id.etIdNo);
        mTvValidity = (TextView) findViewById(R.id.tvValidity);
        mLlValidity = (LinearLayout) findViewById(R.id.ll_validity);
        mTvTip = (TextView) findViewById(R.id.tvTip);
        setCustomer();
    }

    private void setCustomer() {
        try {
            CustomStyle customStyle = TESeal.getInstance().getCustomStyle();
            if (customStyle.getButtonBackgroundResource() != 0) {
                mBtnStart.setBackgroundResource(customStyle.getButtonBackgroundResource());
            }
            if (customStyle.getButtonTextColor() != 0) {
                // The style gives a colour resource id, which is resolved through
                // getResources().getColor before it is applied.
                mBtnStart.setTextColor(getResources().getColor(customStyle.getButtonTextColor()));
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void setListener() {
        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click that isFastClick flags is dropped before any check runs.
                if (isFastClick()) return;
                // Checks run in order: validity, empty name, non-Chinese name, empty ID, ID
                // format. The first failure shows a toast and stops.
                if (!validValidaty()) {
                    midToast("不在有效期范围内");
                    return;
                }

                if (StringUtils.isEmpty(mEtName.getText().toString())) {
                    midToast("姓名不能为空");
                    return;
                }
                if (!ValidateUtil.ChineseWordValid(mEtName.getText().toString())) {
                    midToast("姓名必须全是中文");
                    return;
                }

                if (StringUtils.isEmpty(mEtIdNo.getText().toString())) {
                    midToast("身份证号不能为空");
                    return;
                }

                IDNumberValidate idNumberValidate = new IDNumberValidate();
                // IsValidate returns an error message, and an empty result means the number is
                // valid; on error, focus moves back to the ID field.
                String idNoError = idNumberValidate.IsValidate(mEtIdNo.getText().toString());
                if (!StringUtils.isEmpty(idNoError)) {
                    midToast(idNoError);
                    mEtIdNo.requestFocus();
                    return;
                }

                // The edited name and ID are set on the bean read from the resultData extra.
                // confirm later forwards this activity's own intent.
                OcrBean bean = (OcrBean) getIntent().getSerializableExtra("resultData");
                bean.setName(mEtName.getText().toString());
                bean.setIdNo(mEtIdNo.getText().toString());

                confirm();
            }
        });
        // This button is labelled "关闭" in initData and acts as a close through onBackPressed.
        mTitleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same watcher is attached to both fields, so an edit in either one
                // re-evaluates both checks.
                if (validValidaty() && validIdCardAndName()) {
                    mBtnStart.setEnabled(true);
                } else {
                    mBtnStart.setEnabled(false);
                }


            }
        };
        mEtIdNo.addTextChangedListener(watcher);
        mEtName.addTextChangedListener(watcher);
    }

    private boolean validValidaty() {

        // The flag is set only in initData, and only when the card back is required. Otherwise it
        // stays null and this method recomputes, returning true.
        if (validValidatyFlag!= null){
            return validValidatyFlag;
        }

        //是否要进行有效期校验
        //默认不需要检查 即认为在有效期范围内
        boolean isNeedValid = TESeal.getInstance().getConfig().isNeedIdCardBack();
        if (isNeedValid) {
            if (ocrBean.getValidity() == null) {
                return false;
            }
            // The validity text must split on "-" into exactly two parts, start and end. A value
            // with any other number of dashes counts as invalid.
            String[] str = ocrBean.getValidity().split("-");
            if (str.length != 2) {
                return false;
            }

            // An end value of "长期" is accepted without any date comparison.
            if (StringUtils.isEquals(str[1], "长期")) {
                return true;
            }

            // The end date is parsed as yyyy.MM.dd, which gives midnight at the start of that day.
            // Because now >= end fails the check, a card is already rejected on its end date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            try {
                Date endTime = sdf.parse(str[1]);
                if (new Date().compareTo(endTime) >= 0) {
                    //已过有效期
                    return false;
                }
            } catch (ParseException e) {
                // An end date that cannot be parsed counts as out of range.
                return false;
            }
        }
        return true;
    }


    /**
     * 姓名和身份证号校验
     *
     * @return 正确返回true
     */
    private boolean validIdCardAndName() {
        // Applies the click handler's rules silently for the watcher, except that the ID format is
        // checked before the name.
        IDNumberValidate idNumberValidate = new IDNumberValidate();
        String idNoError = idNumberValidate.IsValidate(mEtIdNo.getText().toString());
        if (!StringUtils.isEmpty(idNoError)) {
            return false;
        }

        if (StringUtils.isEmpty(mEtName.getText().toString())) {
            return false;
        }
        if (!ValidateUtil.ChineseWordValid(mEtName.getText().toString())) {
            return false;
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        //onBackPressed登记
        if (TESeal.getInstance().getmAuthListener() != null) {
            // The cancel report matches the other screens: ERR_CODE_1 through onCancel, then the
            // listener is cleared.
            JSONObject jsonObject = ErrCode.getJsonObject(ErrCode.ERR_CODE_1, ErrCode.getMessage(ErrCode.ERR_CODE_1));
            TESeal.getInstance().getmAuthListener().onCancel(jsonObject);
            TESeal.getInstance().clearListener();
        }
        finish();
        finishRightOutAnimation();
    }

    @Override
    protected void initData() {
        //隐藏返回按钮
        mTitlePrev.setVisibility(View.INVISIBLE);
        // With the back arrow hidden and next relabelled as close, every title-bar exit goes
        // through onBackPressed.
        mTitleNext.setText("关闭");

        mEtName.setText(ocrBean.getName());
        mEtIdNo.setText(ocrBean.getIdNo());
        // The validity row is shown only when the config needs the card back. The check result is
        // stored in validValidatyFlag, so later calls return it without re-parsing.
        boolean isNeedValid = TESeal.getInstance().getConfig().isNeedIdCardBack();
        if (isNeedValid) {
            mLlValidity.setVisibility(View.VISIBLE);
            mTvValidity.setText(ocrBean.getValidity());

            //有效期校验
            validValidatyFlag = validValidaty();

            // An expired card shows the red tip.
            if (!validValidatyFlag) {
                mTvTip.setText("身份证已过有效期");
                mTvTip.setTextColor(getResources().getColor(R.color.tsign_red));
            }
        }

        mTitleText.setText("身份信息确认");
    }


    private void confirm() {

        new AlertDialog.Builder(this).setMessage("确认身份信息无误?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //判断是否需要核对身份证
                        //如果返回true，直接跳至下一步；如果返回false，不允许跳至下一步
                        boolean idCardConfirmed = true;
                        // With no compare listener set, idCardConfirmed stays true and the flow
                        // continues.
                        if (TESeal.getInstance().getmIdCardCompareListener() != null) {
                            idCardConfirmed = TESeal.getInstance()
                                    .getmIdCardCompareListener()
                                    .compare(
                                            mEtIdNo.getText().toString(),
                                            mEtName.getText().toString()
                                    );
                        }

                        if (idCardConfirmed) {

                            //不论哪种活体检测，都带入了身份证信息
                            Intent intent = getIntent();
                            // The incoming intent, with its extras, is forwarded to the next
                            // screen. EnumFaceSolution.JunYu selects JunYuAuthActivity, and any
                            // other solution selects YiTuLivenessActivity.
                            if (FaceSolutionStatistics.getInstance().getCurrentFace() == EnumFaceSolution.JunYu) {
                                intent.setClass(FaceStep3Activity.this, JunYuAuthActivity.class);
                            } else {
                                intent.setClass(FaceStep3Activity.this, YiTuLivenessActivity.class);
                            }
                            startActivity(intent);
                            PageChangeAnim.FadeInFadeOut(FaceStep3Activity.this);
                            // This screen is finished, so back from the liveness screen does not
                            // return here.
                            FaceStep3Activity.this.finish();
                        } else {
                            //onError登记
                            if (TESeal.getInstance().getmAuthListener() != null) {
                                // A veto from the compare listener reports ERR_CODE_10505 through
                                // onError and clears the listener. The screen closes even when no
                                // listener is set.
                                JSONObject jsonObject = ErrCode.getJsonObject(ErrCode.ERR_CODE_10505, ErrCode.getMessage(ErrCode.ERR_CODE_10505));
                                TESeal.getInstance().getmAuthListener().onError(jsonObject);
                                TESeal.getInstance().clearListener();
                            }
                            FaceStep3Activity.this.finish();
                            finishRightOutAnimation();
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only closes the dialog, leaving the fields editable.
                dialog.dismiss();
            }
        })
                .create()
                .show();

    }
}
