/*
 * Describes the login response body as nested objects for JSON parsing. LoginPresent parses the
 * whole reply into this type and reads Params through the data field inherited from BaseModel,
 * then copies five of its strings into BaseCache. HdParams holds a second group of string values
 * alongside it.
 */
package com.base.login;

import com.base.core.mvp.BaseModel;

/**
 * BaseModel is parameterised with this class itself; LoginPresent calls getParams on the inherited
 * data field, so the reply's nested object is read with this same shape.
 */
public class LoginDateModel extends BaseModel<LoginDateModel>{

    /**
     * These public fields share their names with the nested types, so the accessors below write
     * the types as LoginDateModel.Params and LoginDateModel.HdParams.
     */
    public Params Params;
    public HdParams HdParams;

    public LoginDateModel.Params getParams() {
        return Params;
    }

    public void setParams(LoginDateModel.Params params) {
        Params = params;
    }

    public LoginDateModel.HdParams getHdParams() {
        return HdParams;
    }

    public void setHdParams(LoginDateModel.HdParams hdParams) {
        HdParams = hdParams;
    }

    /**
     * String values keyed game_key plus five hd-prefixed keys, kept as raw text with no parsing or
     * checks.
     */
    public static class HdParams {
        public String game_key;
        public String hdad;
        public String hdapp;
        public String hdoid;
        public String hdpt;
        public String hduid;

        public String getGame_key() {
            return game_key;
        }

        public void setGame_key(String game_key) {
            this.game_key = game_key;
        }

        public String getHdad() {
            return hdad;
        }

        public void setHdad(String hdad) {
            this.hdad = hdad;
        }

        public String getHdapp() {
            return hdapp;
        }

        public void setHdapp(String hdapp) {
            this.hdapp = hdapp;
        }

        public String getHdoid() {
            return hdoid;
        }

        public void setHdoid(String hdoid) {
            this.hdoid = hdoid;
        }

        public String getHdpt() {
            return hdpt;
        }

        public void setHdpt(String hdpt) {
            this.hdpt = hdpt;
        }

        public String getHduid() {
            return hduid;
        }

        public void setHduid(String hduid) {
            this.hduid = hduid;
        }
    }

    /**
     * Of these values, the presenter caches game_key, game_url, login_type, ticket and nonce after
     * a successful login; signature and timestamp are filled but not cached.
     */
    public static class Params {
        public String game_key;
        public String game_url;
        public String login_type;
        public String nonce;
        public String signature;
        public String ticket;
        /**
         * Kept as a String, so a numeric timestamp in the reply is not converted here.
         */
        public String timestamp;

        public String getGame_key() {
            return game_key;
        }

        public void setGame_key(String game_key) {
            this.game_key = game_key;
        }

        public String getGame_url() {
            return game_url;
        }

        public void setGame_url(String game_url) {
            this.game_url = game_url;
        }

        public String getLogin_type() {
            return login_type;
        }

        public void setLogin_type(String login_type) {
            this.login_type = login_type;
        }

        public String getNonce() {
            return nonce;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

    }
}
