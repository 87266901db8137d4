/*
 * Collects log entries per stage (OCR front, OCR back, live, manual, agreement) into shared static
 * LogBeans and uploads them in batches. Each add method gets its stage bean from LogBeanFactory
 * when none exists, appends the entry and calls preSubmitLogBean, which either waits for three
 * entries or sends at once. Sending works on a Gson copy of the bean, clears the stage field so
 * the next entry starts a new bean, adds any entries cached from a failed upload, and posts the
 * copy on a new thread through submit. Failed uploads leave their entries in bodyCache for the
 * next send of that stage, and recyle drops both shared maps.
 */
package com.lorritor.ulog;

import android.text.TextUtils;

import com.lorritor.api.AuthBuilder;
import com.lorritor.b;
import com.lorritor.e;
import com.lorritor.module.BaseResponse;
import com.lorritor.module.LogBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LogEngine {

    // System property lorritor.log.url (scheme://host[:port]) points both URLs at another log service.
    public static String URL_LOG =  System.getProperty("lorritor.log.url", "https://log-service.example") + "/front/las/4.0/log/post_log/processor/idsafe_front/platform/android/pub_key/%s";
    /**
     * Both URLs are read once at class load; the %s placeholder is filled with AuthBuilder.PUB_KEY
     * each time a request is built.
     */
    public static String URL_LOG_CLOCK =  System.getProperty("lorritor.log.url", "https://log-service.example") + "/front/las/4.0/log/clock/processor/clock/platform/android/pub_key/%s";

    public static final boolean isDebug = false;

    /**
     * Each of these stage fields holds the batch still being collected; cleanData resets it to
     * null when a copy is sent, and the next add creates a new one.
     */
    public static LogBean ocrFLogBean;

    public static LogBean ocrBLogBean;

    public static LogBean liveLogBean;

    public static LogBean manualLogBean;


    private static LogBean agreementLogBean;


    /**
     * Keyed by stage value, it holds the body of the last failed upload for that stage, and a
     * later failure replaces it. Once recyle sets it to null, failures are no longer cached.
     */
    public static Map<String, List<LogBean.BodyBean>> bodyCache = Collections.synchronizedMap(new HashMap<String, List<LogBean.BodyBean>>());


    /**
     * Records actions already logged by the once variants and is shared across stages, so an
     * action string seen by one once-method is skipped by the others. Unlike bodyCache it is a
     * plain HashMap.
     */
    public static Map<String, Boolean> onceMap = new HashMap<String, Boolean>();


    /**
     * The wait and the network call run on a new thread, so the caller returns without waiting for
     * the upload.
     */
    public static void submit(final LogBean logBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // wait a few times for the device id to become available
                    int index = 0;
                    // At most three 500 ms sleeps, about 1.5 s in all; after that the bean is sent
                    // even if the device id is still empty.
                    while (TextUtils.isEmpty(logBean.getHeader().getDevice_id()) && index < 3) {
                        try {
                            Thread.sleep(500);
                            index++;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    logBean.getHeader().setUpload_time(System.currentTimeMillis());
                    e request = new e(String.format(URL_LOG, AuthBuilder.PUB_KEY), new Gson().toJson(logBean));
                    // The request carries the formatted URL and the Gson JSON of the bean, and the
                    // returned BaseResponse is read back as JSON below.
                    BaseResponse response = b.INSTANCE.a(request);

                    try {
                        JSONObject jsonObject = new JSONObject(response.toJson());
                        // Only a "success" string equal to true, ignoring case, counts as success;
                        // a missing key throws into the catch below, so nothing is cached in that
                        // case.
                        boolean success = Boolean.valueOf(jsonObject.getString("success"));
                        if (bodyCache != null) {
                            if (!success) {
                                // put replaces any list already cached for this stage;
                                // preSubmitLogBean removes it and appends it to the next send of
                                // the same stage.
                                bodyCache.put(logBean.getHeader().getStage(), logBean.getBody());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }).start();

    }


    public static void addOcrLog(LogBean.BodyBean bean, boolean isFront){
        if(isFront){

            addOcrFLog(bean);
        }else{
            addOcrBLog(bean);
        }
    }

    /**
     * noLink is passed on as the once flag, so each action is logged at most once while onceMap
     * lives.
     */
    public static void addOcrLog(LogBean.BodyBean bean, boolean isFront,boolean noLink){
        if(isFront){
            addOcrFLog(bean,noLink);
        }else{
            addOcrBLog(bean,noLink);
        }

    }

    public static void addOcrFLog(final LogBean.BodyBean bodyBean){
        // The field can still be null while a factory thread is running; the re-check inside the
        // callback lets a later creation reuse the bean stored by an earlier one rather than
        // replace it.
        if(ocrFLogBean==null){
            LogBeanFactory.getLogBean(LogEnum.LogStage.OCR_F, new LogBeanFactory.LogBeanFactoryCallback() {
                @Override
                public void callback(LogBean bean) {
                    if(ocrFLogBean==null){
                        ocrFLogBean = bean;
                    }
                    ocrFLogBean.getBody().add(bodyBean);
                    preSubmitLogBean(ocrFLogBean,true);
                }
            });
        }else{
            ocrFLogBean.getBody().add(bodyBean);
            preSubmitLogBean(ocrFLogBean,true);
        }
    }
    /**
     * now==1 flushes that side right after adding, without waiting for three entries;
     * preSubmitLogBean skips the flush if the field is still null because the bean is being
     * created on another thread.
     */
    public static void addOcrLog(LogBean.BodyBean bean, int now, boolean isFront){
        if(isFront){
            addOcrFLog(bean);
        }else{
            addOcrBLog(bean);
        }
        if(now==1){
            if(isFront){
                preSubmitLogBean(ocrFLogBean,false);
            }else{
                preSubmitLogBean(ocrBLogBean,false);
            }
        }
    }
    public static void addOcrFLog(LogBean.BodyBean bean,boolean once){
        if(once){
            String action = bean.getAction();
            // After recyle the map is null and the entry is dropped, whereas addOcrBLog recreates
            // the map.
            if(onceMap==null){
                return;
            }
            if(onceMap.containsKey(action)){
                return;
            }
            onceMap.put(action,true);
            addOcrFLog(bean);
        }else{
            addOcrFLog(bean);
        }
    }
    public static void addOcrBLog(final LogBean.BodyBean bodyBean){
        if(ocrBLogBean==null){
            LogBeanFactory.getLogBean(LogEnum.LogStage.OCR_B, new LogBeanFactory.LogBeanFactoryCallback() {
                @Override
                public void callback(LogBean bean) {
                    if(ocrBLogBean==null){
                        ocrBLogBean = bean;
                    }
                    ocrBLogBean.getBody().add(bodyBean);
                    preSubmitLogBean(ocrBLogBean,true);

                }
            });
        }else{
            ocrBLogBean.getBody().add(bodyBean);
            preSubmitLogBean(ocrBLogBean,true);
        }
    }
    /**
     * Same once filter as addOcrFLog, but a null onceMap is recreated here, so logging continues
     * after recyle; any exception is swallowed.
     */
    public static void addOcrBLog(LogBean.BodyBean bean, boolean once){

        try {
            if(once){
                String action = bean.getAction();
                if(onceMap==null){
                    onceMap = new HashMap<>();
                }
                if(onceMap.containsKey(action)){
                    return;
                }
                onceMap.put(action,true);
                addOcrBLog(bean);
            }else{
                addOcrBLog(bean);
            }
        }catch (Exception e){
        }
    }

    /**
     * now==1 submits the live batch at once; any other value waits until it holds three entries.
     */
    public static void addLiveLog(final LogBean.BodyBean bodyBean,final int now){
        if(liveLogBean==null){
            LogBeanFactory.getLogBean(LogEnum.LogStage.LIVE, new LogBeanFactory.LogBeanFactoryCallback() {
                @Override
                public void callback(LogBean bean) {
                    if(liveLogBean==null){
                        liveLogBean = bean;
                    }
                    liveLogBean.getBody().add(bodyBean);
                    if(now==1){
                        preSubmitLogBean(liveLogBean,false);
                    }else{
                        preSubmitLogBean(liveLogBean,true);

                    }
                }
            });
        }else{
            liveLogBean.getBody().add(bodyBean);
            if(now==1){
                preSubmitLogBean(liveLogBean,false);
            }else{
                preSubmitLogBean(liveLogBean,true);
            }
        }
    }


    /**
     * Same batching rule as addLiveLog, applied to the manual stage.
     */
    public static void addManualLog(final LogBean.BodyBean bodyBean,final int now){
        if(manualLogBean==null){
            LogBeanFactory.getLogBean(LogEnum.LogStage.MANUAL, new LogBeanFactory.LogBeanFactoryCallback() {
                @Override
                public void callback(LogBean bean) {
                    if(manualLogBean==null){
                        manualLogBean = bean;
                    }
                    manualLogBean.getBody().add(bodyBean);
                    if(now==1){
                        preSubmitLogBean(manualLogBean,false);
                    }else{
                        preSubmitLogBean(manualLogBean,true);

                    }
                }
            });
        }else{
            manualLogBean.getBody().add(bodyBean);
            if(now==1){
                preSubmitLogBean(manualLogBean,false);
            }else{
                preSubmitLogBean(manualLogBean,true);
            }
        }
    }

    /**
     * The boolean now plays the role of now==1 in addLiveLog; this batch is not flushed by
     * sumitAll.
     */
    public static void addAgreementLog(final LogBean.BodyBean bodyBean,final boolean now){
        if(agreementLogBean==null){
            LogBeanFactory.getLogBean(LogEnum.LogStage.AGREEMENT, new LogBeanFactory.LogBeanFactoryCallback() {
                @Override
                public void callback(LogBean bean) {
                    if(agreementLogBean==null){
                        agreementLogBean = bean;
                    }
                    agreementLogBean.getBody().add(bodyBean);
                    if(now){
                        preSubmitLogBean(agreementLogBean,false);
                    }else{
                        preSubmitLogBean(agreementLogBean,true);

                    }
                }
            });
        }else{
            agreementLogBean.getBody().add(bodyBean);
            if(now){
                preSubmitLogBean(agreementLogBean,false);
            }else{
                preSubmitLogBean(agreementLogBean,true);
            }
        }

    }


    /**
     * With checkCount true, nothing is sent until the bean holds at least three entries; for
     * example, the third add to an empty OCR front batch sends all three. With false, whatever is
     * there is sent, even an empty body, and a null bean is ignored.
     */
    public static void preSubmitLogBean(LogBean logBean, boolean checkCount){

        try {
            if(logBean!=null){
                if(checkCount){
                    if(logBean.getBody().size()>=3){
                        // The Gson round trip gives submit an independent copy, so entries added
                        // to a new batch after cleanData cannot change what is being uploaded.
                        String json = new Gson().toJson(logBean);
                        LogBean cloneLogBean = new Gson().fromJson(json,LogBean.class);
                        String stage = cloneLogBean.getHeader().getStage();
                        // Nulling the stage field before the upload makes the next add start a
                        // fresh bean instead of appending to the one being sent.
                        cleanData(stage);
                        if(bodyCache!=null){
                            if(bodyCache.containsKey(stage)){
                                // Cached failed entries are appended after the new ones.
                                cloneLogBean.getBody().addAll(bodyCache.remove(stage));
                            }
                        }
                        submit(cloneLogBean);
                    }
                }else{
                    String json = new Gson().toJson(logBean);
                    LogBean cloneLogBean = new Gson().fromJson(json,LogBean.class);
                    String stage = cloneLogBean.getHeader().getStage();
                    cleanData(stage);
                    if(bodyCache!=null){
                        if(bodyCache.containsKey(stage)){
                            cloneLogBean.getBody().addAll(bodyCache.remove(stage));
                        }
                    }
                    submit(cloneLogBean);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Stages without a branch, such as OCR_C and ON_RESULT, have no field here and are left
     * unchanged.
     */
    public static void cleanData(String stage){
        if(LogEnum.LogStage.OCR_F.getValue().equals(stage)){
            ocrFLogBean = null;
        }else if(LogEnum.LogStage.OCR_B.getValue().equals(stage)){
            ocrBLogBean = null;
        }else if(LogEnum.LogStage.LIVE.getValue().equals(stage)){
            liveLogBean = null;
        }else if(LogEnum.LogStage.MANUAL.getValue().equals(stage)){
            manualLogBean = null;
        }else if(LogEnum.LogStage.AGREEMENT.getValue().equals(stage)){
            agreementLogBean = null;
        }

    }

    public static void summitOcr(){

        preSubmitLogBean(ocrFLogBean,false);
        preSubmitLogBean(ocrBLogBean,false);
    }

    public static void summitLive(){

        preSubmitLogBean(liveLogBean,false);
    }

    public static void summitManual(){

        preSubmitLogBean(manualLogBean,false);
    }



    /**
     * Flushes the four batched stages whatever their size; the agreement batch stays pending.
     */
    public static void sumitAll(){
        preSubmitLogBean(ocrFLogBean,false);
        preSubmitLogBean(ocrBLogBean,false);
        preSubmitLogBean(liveLogBean,false);
        preSubmitLogBean(manualLogBean,false);
    }

    /**
     * Afterwards submit no longer caches failed bodies and preSubmitLogBean merges nothing. The
     * once path of addOcrFLog drops entries, while addOcrBLog and addConfrimLog recreate onceMap.
     */
    public static void recyle(){
        bodyCache = null;
        onceMap = null;
    }


    /**
     * Each call gets a new OCR_C bean that is sent immediately and never stored in a field, so it
     * never batches with other entries.
     */
    public static void addConfrimLog(final LogBean.BodyBean bodyBean, boolean once) {
        try {
            if (once) {

                String actionStr = bodyBean.getAction();
                if (onceMap == null) {
                    onceMap = new HashMap<>();
                }
                if (onceMap.containsKey(actionStr)) {
                    return;
                }
                onceMap.put(actionStr, true);
            }

            LogBeanFactory.getLogBean(LogEnum.LogStage.OCR_C, new LogBeanFactory.LogBeanFactoryCallback() {
                @Override
                public void callback(LogBean bean) {
                    bean.getBody().add(bodyBean);
                    preSubmitLogBean(bean,false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Like addConfrimLog but without the once filter: one ON_RESULT bean per entry, sent at once.
     */
    public static void addOnResultLog(final LogBean.BodyBean bodyBean) {
        try {
            LogBeanFactory.getLogBean(LogEnum.LogStage.ON_RESULT, new LogBeanFactory.LogBeanFactoryCallback() {
                @Override
                public void callback(LogBean bean) {
                    bean.getBody().add(bodyBean);
                    preSubmitLogBean(bean,false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clockOCR(final Map<String,Object> data){
        // The map becomes JSON on the caller's thread before the background thread starts. The
        // response is ignored, and only IOException is caught.
        final JSONObject object = new JSONObject(data);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    e request = new e(String.format(URL_LOG_CLOCK, AuthBuilder.PUB_KEY),object.toString());
                    b.INSTANCE.a(request);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }


}
