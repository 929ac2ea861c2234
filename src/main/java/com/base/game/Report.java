/*
 * Carries a role event to BaseGame.report. The action is sent as it is, and the two nested blocks
 * are turned into JSON by Gson, so their field names become the JSON keys.
 */
package com.base.game;

/**
 * A role event for BaseGame.report: the action and two blocks that are sent as JSON, each key named
 * after its field.
 */
public class Report {

    /**
     * action has no setter, so callers assign the public field directly.
     */
    public String action;
    /**
     * These two fields are package-private so that BaseGame, in the same package, can read them
     * without getters.
     */
    BaseData baseData;
    ExtendData extendData;

    public String getAction() {
        return action;
    }

    public void setBaseData(BaseData baseData) {
        this.baseData = baseData;
    }

    public void setExtendData(ExtendData extendData) {
        this.extendData = extendData;
    }

    public static class BaseData {
        /**
         * The snake_case field names become the JSON keys unchanged, for example
         * {"role":"r-7","nickname":"Hero"}. Renaming a field changes what the server receives.
         */
        private String game_key;
        private String open_id;
        private String role;
        private String group;
        private String area;
        private String nickname;

        public void setGame_key(String game_key) {
            this.game_key = game_key;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    public static class ExtendData {
        /**
         * Both fields are primitive ints, so they are always written, 0 when unset. An example is
         * {"isNew":0,"level":12}.
         */
        private int isNew;
        private int level;

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
