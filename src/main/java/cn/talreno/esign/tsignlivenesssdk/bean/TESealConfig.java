/*
 * Holds the SDK configuration, which is assembled through the nested Builder. The builder's
 * setters chain, and build fills defaults and then copies every builder field into this class's
 * final fields, which expose getters only.
 */
package cn.talreno.esign.tsignlivenesssdk.bean;

import android.content.Context;

import cn.talreno.esign.tsignlivenesssdk.enums.EnumServer;

public class TESealConfig {

    final Context context;
    final String project_id;
    final String project_secret;

    final EnumServer server;

    /**
     * This is a primitive boolean. The builder's Boolean is defaulted before this copy, because
     * unboxing a null would throw.
     */
    final boolean needIdCardBack;

    private TESealConfig(Builder builder) {
        this.context = builder.context;
        this.project_id = builder.project_id;
        this.project_secret = builder.project_secret;

        this.server = builder.server;

        this.needIdCardBack = builder.needIdCardBack;
    }

    public boolean isNeedIdCardBack() {
        return needIdCardBack;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getProject_secret() {
        return project_secret;
    }

    public Context getContext() {
        return context;
    }

    public EnumServer getServer() {
        return server;
    }

    public static class Builder {
        Context context;
        String project_id;
        String project_secret;
        EnumServer server;
        Boolean needIdCardBack;


        public Builder(Context context) {
            // Keeps only the application context, so the config does not retain the passed
            // Activity. A null context throws NullPointerException here.
            this.context = context.getApplicationContext();
        }

        public Builder setNeedIdCardBack(boolean needIdCardBack) {
            this.needIdCardBack = needIdCardBack;
            return this;
        }

        public Builder setProject_id(String project_id) {
            this.project_id = project_id;
            return this;
        }

        public Builder setProject_secret(String project_secret) {
            this.project_secret = project_secret;
            return this;
        }

        public Builder setServer(EnumServer server) {
            this.server = server;
            return this;
        }

        /**
         * Defaults must be applied before construction, because the constructor unboxes
         * needIdCardBack.
         */
        public TESealConfig build() {
            initEmptyFieldsWithDefaultValues();
            return new TESealConfig(this);
        }

        /**
         * An unset needIdCardBack becomes false and an unset server becomes EnumServer.official.
         * project_id and project_secret get no default and stay null if never set.
         */
        private void initEmptyFieldsWithDefaultValues(){
            if(needIdCardBack==null) {
                needIdCardBack =false;
            }
            if(server==null){
                server = EnumServer.official;
            }
        }
    }
}
