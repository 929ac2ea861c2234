/*
 * Stores game settings that are filled in through the nested Builder. Callers chain Builder
 * setters and then pass the Builder to the public constructor, which copies its values once. After
 * that, only evn can change, through setEvn; every other value is package-private and read through
 * getters.
 */
package com.base.core.config;

public class BaseGameConfig {

    String appName;//游戏名称

    String appICon;//应用图标

    String appUrl;//主页地址

    /**
     * The only field with a setter, so it is the one value that can change after construction.
     */
    String evn;

    public String getEvn() {
        return evn;
    }

    public void setEvn(String mEvn) {
        this.evn = mEvn;
    }

    String chain;

    String gameKey;

    String gameSecret;

    public String getgameId() {
        return gameId;
    }

    String gameId;

    public String getGoogleKey() {
        return googleKey;
    }

    String googleKey;


    public String getChain() {
        return chain;
    }

    public String getgameKey() {
        return gameKey;
    }

    /**
     * Reads the builder's fields directly, so later changes to that builder do not affect this
     * instance. The builder's china value becomes chain here. The same builder can be passed again
     * to create another config.
     */
    public BaseGameConfig(Builder builder) {
        this.appName = builder.appName;
        this.appICon = builder.appIcon;
        this.appUrl = builder.appUrl;
        this.gameId = builder.gameId;
        this.googleKey = builder.googleKey;
        this.chain = builder.china;
        this.gameKey = builder.gameKey;
        this.gameSecret = builder.gameSecret;
        this.evn = builder.evn;


    }

    public String getAppICon() {
        return appICon;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getgameSecret() {
        return gameSecret;
    }

    /**
     * Each method stores one value and returns this, so calls can be chained in any order. Calling
     * the same method twice keeps the later value.
     */
    public static class Builder {
        String appName;
        String appIcon;
        String appUrl;
        String gameId;
        String googleKey;
        String china;
        String gameKey;
        String gameSecret;
        /**
         * Stays "Pro" unless evn(...) is called; passing null overrides the default with null.
         */
        String evn = "Pro";

        public Builder evn(String mEvn) {
            this.evn = mEvn;
            return this;
        }

        public Builder gameId(String mgameId) {
            this.gameId = mgameId;
            return this;
        }

        public Builder gameSecret(String mgameSecret) {
            this.gameSecret = mgameSecret;
            return this;
        }

        public Builder googleKey(String mGoogleKey) {
            this.googleKey = mGoogleKey;
            return this;
        }

        /**
         * Supplies the value that the BaseGameConfig constructor stores in chain.
         */
        public Builder china(String mChina) {
            this.china = mChina;
            return this;
        }

        public Builder gameKey(String mgameKey) {
            this.gameKey = mgameKey;
            return this;
        }

        public Builder appName(String mAppName) {
            this.appName = mAppName;
            return this;
        }

        public Builder appIcon(String mAppIcon) {
            this.appIcon = mAppIcon;
            return this;
        }

        public Builder appUrl(String mAppUrl) {
            this.appUrl = mAppUrl;
            return this;
        }
    }

}
