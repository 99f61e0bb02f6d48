package com.prilania.code.update;

/**
 * One entry of the version answer, a JSON array whose first entry is the newest version:
 * [{"versionCode":12,"updateUrl":"http://…/app.apk","updateMessage":"…"}].
 */
public class UpdateMode {

    private int versionCode;
    private String updateUrl;
    private String updateMessage;

    public int getVersionCode() {
        return versionCode;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }
}
