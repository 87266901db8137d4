/*
 * Builds log entries stamped with the current time in milliseconds, optionally with a level and a
 * JSON content object, and creates stage-tagged LogBean containers on a background thread.
 * LogEngine asks getLogBean for a new container for a stage and receives it through
 * LogBeanFactoryCallback, so the container only exists once the callback runs on that thread.
 */
package com.lorritor.ulog;

import com.lorritor.module.LogBean;
import com.google.gson.JsonObject;

public class LogBeanFactory {


    public static LogBean.BodyBean getBodyBean(String action){
        LogBean.BodyBean bean = new LogBean.BodyBean();
        bean.setLog_time(System.currentTimeMillis());
        bean.setAction(action);
        return bean;
    }

    public static LogBean.BodyBean getBodyBean(String action,LogEnum.LogLevel level){
        LogBean.BodyBean bean = new LogBean.BodyBean();
        bean.setLog_time(System.currentTimeMillis());
        bean.setAction(action);
        bean.setLog_level(level.getLevel());
        return bean;
    }

    // logcontents holds alternating key/value pairs
    public static LogBean.BodyBean getBodyBean(String action,LogEnum.LogLevel level,String...logcontents){
        LogBean.BodyBean bean = new LogBean.BodyBean();
        bean.setLog_time(System.currentTimeMillis());
        bean.setAction(action);
        bean.setLog_level(level.getLevel());
        JsonObject jsonobject = null;
        try {
            jsonobject = new JsonObject();
            String key = null;
            // Even indexes are keys and odd ones values, so ("a","1","b","2") yields
            // {"a":"1","b":"2"}; with an odd count the last key has no value and is dropped, and a
            // repeated key keeps its later value.
            for (int i =0 ;i<logcontents.length;i++){
                if(i%2==0){
                    key = logcontents[i];
                }else{
                    jsonobject.addProperty(key,logcontents[i]);
                }
            }
            bean.setLog_content(jsonobject);
        }catch (Exception e){
            e.printStackTrace();
        }
        return bean;
    }


    /**
     * Each call starts its own thread and returns at once; with a null callback the bean is built
     * and discarded.
     */
    static void getLogBean(final LogEnum.LogStage stage, final LogBeanFactoryCallback callback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogBean bean = new LogBean();
                bean.getHeader().setStage(stage.getValue());
                if(callback!=null){
                    callback.callback(bean);
                }
            }
        }).start();

    }
    public interface LogBeanFactoryCallback{
        void callback(LogBean bean);
    }
}
