/*
 * Drives the final comparison step. It builds the face data from the InvokeSoLib collection
 * library, sends OCR and face-compare requests through FaceModel, and keeps FaceSolutionStatistics
 * in step with the provider the server names next. getDataPhoto turns each best frame the library
 * reports from NV21 into a rotated, downscaled JPEG and writes it back into the library. It then
 * sets the selfie buffer and reads the combined data buffer as Base64. The per-frame scratch
 * objects are shared instance fields, released in a finally block after each frame.
 */
package cn.talreno.esign.tsignlivenesssdk.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.esign.tsignlivenesssdk.bean.LocalStorage.FaceSolutionStatistics;
import cn.talreno.esign.tsignlivenesssdk.model.Interface.IFaceModel;
import cn.talreno.esign.tsignlivenesssdk.model.JunYuFace.JunYuFaceModel;
import cn.talreno.esign.tsignlivenesssdk.model.YiTuFace.FaceModel;
import cn.talreno.esign.tsignlivenesssdk.view.Interface.IWaitFaceAllCompareView;
import cn.talreno.network.enums.EnumFaceSolution;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.CollectInfoInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.so.NV21PhotoBufParam;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.so.OFDataParam;
import cn.talreno.tsignlivenesssdkbase.jun_yu.instance.SaveTestPhotoInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.util.Base64ImgUtil;
import cn.talreno.tsignlivenesssdkbase.jun_yu.util.BmpUtil;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.junyufr.szt.util.InvokeSoLib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WaitFaceAllComparePresenter extends BasePresenter implements IFaceModel
{
    JunYuFaceModel mJunYuFaceModel;
    FaceModel mFaceModel;
    /**
     * Hides BasePresenter.mView with the all-compare view type; both refer to the constructor's
     * argument.
     */
    protected IWaitFaceAllCompareView mView;

    /**
     * Per-frame scratch state for the frame conversion; closed or set back to null after each
     * frame.
     */
    private Bitmap mBMPTemp = null;
    private YuvImage mYuvImg = null;
    private ByteArrayOutputStream mOutStream;

    public WaitFaceAllComparePresenter(IWaitFaceAllCompareView iBaseView)
    {
        super(iBaseView);
        mView = iBaseView;
        mJunYuFaceModel = new JunYuFaceModel(this);
        mFaceModel = new FaceModel(this);
    }


    public void ocrNative(String idnoFaceImgKey, String ocrName, String ocrIdno, String ocrBirth, String ocrAddress, String ocrNation, String ocrSex, String providerId)
    {
        mFaceModel.ocrNative(idnoFaceImgKey,ocrName,ocrIdno,ocrBirth,ocrAddress,ocrNation,ocrSex,providerId);
    }

    /**
     * YITU人脸识别接口
     *
     * @param ocrServiceId            哪次ocr 任务 serviceId
     * @param captureFacePackageKey   活体检测数据包的OSS key
     * @param selfiePackageKey        自拍照的OSS key
     * @param idcardFacePackageKey    身份证照片的OSS key
     * @param name                    用户真实姓名
     * @param idNo                    用户证件号, 也用于统计识别次数
     * @param provider
     */
    public void faceCompare(String ocrServiceId, String captureFacePackageKey, String selfiePackageKey,String idcardFacePackageKey,String name,String idNo,String provider)
    {
        // Attempts are counted per idNo. idNo is passed as the echoed id, so the compare
        // callbacks receive it back.
        int solutionCount = FaceSolutionStatistics.getInstance().getCount(idNo);
        // The first solution's provider name is always sent as firstProvider, next to the provider
        // chosen by the caller.
        mFaceModel.faceCompare(ocrServiceId,captureFacePackageKey,selfiePackageKey,idcardFacePackageKey,name,idNo, FaceSolutionStatistics.firstFaceSolution.providerName(),provider,solutionCount);
    }

    @Override
    public void ossDoUploadByte(byte[] data, OSSProgressCallback<PutObjectRequest> progressCallback, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback)
    {
        super.ossDoUploadByte(data,progressCallback,completedCallback);
    }

    @Override
    public void onOcrSuccess(String ocrserviceId,String realName, String idNo)
    {

    }

    @Override
    public void onOcrError(BaseResponse error)
    {

    }

    @Override
    public void onFaceComapre(String evidenceId, String liveEvidenceId, EnumFaceSolution nextFaceSolution, String idNo)
    {
        // A success records the server's next solution as current but does not add to the attempt
        // count.
        FaceSolutionStatistics.getInstance().setCurrentFace(nextFaceSolution);
        mView.onFaceCompareSuccess(evidenceId,liveEvidenceId,nextFaceSolution,idNo);

    }

    @Override
    public void onFaceCompareError(BaseResponse error, String evidenceId, String liveEvidenceId, EnumFaceSolution nextFaceSolution, String idNo, String errInfo)
    {
        // Only errCode 0 moves to the next solution and adds an attempt for this idNo. Any other
        // code leaves the statistics unchanged.
        if(error.errCode == 0)
        {
            FaceSolutionStatistics.getInstance().setCurrentFace(nextFaceSolution);
            FaceSolutionStatistics.getInstance().AddCount(idNo);
        }

        // The view is told of the failure whatever the errCode was.
        mView.onFaceCompareError(error,liveEvidenceId,nextFaceSolution,idNo,errInfo);
    }

    @Override
    public void onOcrNativeSuccess(String serviceId)
    {
        mView.onOcrNativeSuccess(serviceId);
    }

    @Override
    public void onOcrNativeError(BaseResponse response)
    {
        mView.onOcrNativeError(response);
    }

    public String getDataPhoto(CollectInfoInstance instance)
    {
        String selfPhotoStr = null;

        // Returns null when body detection did not succeed or a best photo could not be converted.
        if (instance.isBodySuccess())
        {
            // Without a library instance the count stays 0, so no frame is converted before the
            // data buffer is read.
            int photoNum = 0;
            if (InvokeSoLib.getInstance() != null)
            {
                photoNum = InvokeSoLib.getInstance().getOFPhotoNum();    //最优人脸照片数量
                Log.i("LWH2", "最优人脸照片数量:" + photoNum);
            }
            // 逐张转换为JPG并设置到底层库
            for (int i = 0; i < photoNum; i++)
            {
                // A fresh param is filled by the library for frame i. The first frame that fails
                // makes the whole method return null, and frames before it stay written back in
                // the library.
                NV21PhotoBufParam nv21PhotoBufParam = new NV21PhotoBufParam();
                if (!_getBestPhotoFromBottom(nv21PhotoBufParam, i))
                {
                    return null;
                }
            }

            // 获取最优照片数据前先设置自拍照片
            if (null != instance && InvokeSoLib.getInstance() != null)
            {
                InvokeSoLib.getInstance().setSelfPhotoJpgBuffer(instance.getSelBuffer());
            }

            OFDataParam dataParam = new OFDataParam();
            // The combined buffer is read only after every frame and the selfie have been set.
            // This call returns null if an exception occurs before encoding.
            selfPhotoStr = _getBestPhotoFromBottom(dataParam);

        }

        return selfPhotoStr;
    }

    /**
     * Base64 of the raw selfie buffer as stored in the collection instance, without the rotation
     * or scaling applied to the best frames.
     */
    public String getSelfPhoto(CollectInfoInstance instance)
    {
        return Base64ImgUtil.GetImageStr(instance.getSelBuffer());
    }


    /**
     * Returns false when any step throws and true otherwise; the finally block runs in both cases.
     */
    private boolean _getBestPhotoFromBottom(NV21PhotoBufParam nv21PhotoBufParam, int i)
    {
        try
        {
            if (InvokeSoLib.getInstance() != null)
            {
                InvokeSoLib.getInstance().getPhotoNV21Buffer(i, nv21PhotoBufParam);
            }

            Log.i("LWH2", "照片size:" + nv21PhotoBufParam.FeatureBuf.length);
            if (nv21PhotoBufParam.FeatureBuf != null)
            {
                mOutStream = new ByteArrayOutputStream();
                // The NV21 bytes are wrapped with the width and height the library reported; null
                // strides let YuvImage use its default row sizes.
                mYuvImg = new YuvImage(nv21PhotoBufParam.FeatureBuf, ImageFormat.NV21, nv21PhotoBufParam.iWidth, nv21PhotoBufParam.iHeight, null);
                //把压缩后的数据存放到outstream中
                mOutStream.reset();
                // The full frame is compressed at quality 100, so the scaling below is the only
                // reduction in size.
                mYuvImg.compressToJpeg(new Rect(0, 0, nv21PhotoBufParam.iWidth, nv21PhotoBufParam.iHeight), 100, mOutStream);
                //把数据转换成bmp
                mBMPTemp = BitmapFactory.decodeByteArray(mOutStream.toByteArray(), 0, mOutStream.size());
                Matrix matrix = new Matrix();
                // A quarter turn counterclockwise corrects the frame orientation.
                matrix.postRotate(-90);

                // Frames taller than 240 pixels are scaled uniformly to that height, measured
                // before rotation. For example, a 640x480 frame gets scale 0.5 and ends as 240x320
                // after the turn; because the scale is uniform, its order against the rotation
                // does not change the result.
                if (mBMPTemp.getHeight() > 240)
                {
                    float scale = 240f / mBMPTemp.getHeight();
                    matrix.postScale(scale, scale);
                }

                //修正BMP的显示角度
                mBMPTemp = Bitmap.createBitmap(mBMPTemp, 0, 0, mBMPTemp.getWidth(), mBMPTemp.getHeight(), matrix, true);
                //转换成data数据

                byte[] picData = BmpUtil.Bitmap2Bytes(mBMPTemp);
                //设置到C++里面
                InvokeSoLib.getInstance().setPhotoJpgBuffer(i, picData);
            }
        } catch (Exception e)
        {
            // The exception is only logged; getDataPhoto sees false and abandons the data build.
            e.printStackTrace();
            return false;
        } finally
        {
            try
            {
                // Cleanup runs on success and failure: the stream is closed and the bitmap
                // recycled and cleared, so the next frame starts from empty fields.
                if (mOutStream != null)
                {
                    mOutStream.close();
                }
                mYuvImg = null;
                if (mBMPTemp != null)
                {
                    if (!mBMPTemp.isRecycled())
                    {
                        mBMPTemp.recycle();
                    }
                    mBMPTemp = null;
                }
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return true;
    }

    private String _getBestPhotoFromBottom(OFDataParam dataParam)
    {
        String selfPhotoStr = null;
        try
        {
            if (InvokeSoLib.getInstance() != null)
            {
                // The library fills DataBuf in place; without an instance the param keeps whatever
                // its constructor set.
                InvokeSoLib.getInstance().getDataBuffer(dataParam);
            }
            Log.i("LWH2", "总size:" + dataParam.DataBuf.length);
            if (dataParam.DataBuf != null)
            {
                selfPhotoStr = Base64ImgUtil.GetImageStr(dataParam.DataBuf);

                //保存测试数据到本地
                SaveTestPhotoInstance testPhotoInstance = SaveTestPhotoInstance.getInstance();
                // Whenever the SaveTestPhotoInstance singleton exists, a copy of the raw buffer is
                // saved as test.data. This does not change the returned string.
                if (testPhotoInstance != null)
                {
                    testPhotoInstance.saveTestData(dataParam.DataBuf, "test.data");
                }
            }
        } catch (Exception e)
        {
            // On failure the exception is logged and the method returns null, or the Base64 string
            // already produced if the failure came during the test save.
            e.printStackTrace();
        }

        return selfPhotoStr;
    }



}
