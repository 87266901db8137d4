package cn.talreno.esign.tsignlivenesssdk.view.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.contants.ErrCode;
import cn.talreno.esign.tsignlivenesssdk.util.TgPictureUtil;

import com.intsig.idcardscan.sdk.ISCardScanSDK;
import com.intsig.idcardscan.sdk.ResultData;

import org.json.JSONObject;

/**
 * 身份证自动识别: scans the camera with the Intsig SDK until it reads the side asked for
 * (isFront), then hands the card to IdCardInfoFront or idCardInfoBack and pauses. After the front
 * side it asks for the back; setTip shows the next hint and scans again.
 */
public abstract class IdCardPreviewActivity extends BaseActivity {
    private static final long SCAN_INTERVAL_MS = 300;

    protected boolean isFront = true;

    private TextView mTvTip;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mScanning = false;

    private final Runnable mScan = new Runnable() {
        @Override
        public void run() {
            if (!mScanning || isFinishing()) {
                return;
            }
            ResultData resultData = ISCardScanSDK.scanFrame(TgPictureUtil.getTSignPicRootPath());
            if (resultData == null || resultData.isFront() != isFront) {
                mHandler.postDelayed(this, SCAN_INTERVAL_MS);
                return;
            }
            mScanning = false;
            if (isFront) {
                isFront = false;
                IdCardInfoFront(resultData.getId(), resultData.getName(), resultData.getImagePath(), resultData);
            } else {
                idCardInfoBack(resultData.getValidity(), resultData.getImagePath());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tsign_activity_id_card_preview);
    }

    @Override
    protected void initView() {
        mTvTip = (TextView) findViewById(R.id.tvTip);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        mTitleText.setText("身份证识别");
        mTitleNext.setVisibility(View.INVISIBLE);
        setTip(isFront ? "请将身份证正面放在框内识别" : "请将身份证背面放在框内识别");
    }

    /**
     * Shows the hint and (again) scans for the side isFront names.
     */
    protected void setTip(String tip) {
        mTvTip.setText(tip);
        mScanning = true;
        mHandler.removeCallbacks(mScan);
        mHandler.post(mScan);
    }

    /**
     * The front side was read: ID number, name, the saved image and all fields.
     */
    public abstract void IdCardInfoFront(String idno, String name, String imagePath, ResultData resultData);

    /**
     * The back side was read: its validity ("yyyy.MM.dd-yyyy.MM.dd" or "...-长期") and image.
     */
    protected abstract void idCardInfoBack(String validity, String imagePath);

    @Override
    public void onBackPressed() {
        //用户取消
        if (TESeal.getInstance().getmAuthListener() != null) {
            JSONObject jsonObject = ErrCode.getJsonObject(ErrCode.ERR_CODE_1, ErrCode.getMessage(ErrCode.ERR_CODE_1));
            TESeal.getInstance().getmAuthListener().onCancel(jsonObject);
            TESeal.getInstance().clearListener();
        }
        finish();
        finishRightOutAnimation();
    }

    @Override
    protected void onDestroy() {
        mScanning = false;
        mHandler.removeCallbacks(mScan);
        super.onDestroy();
    }
}
