/*
 * Four reply fields read through getters. With Gson, an absent isForceUpdates stays false, and its
 * getter is named isIsForceUpdates.
 */
package com.valvovio.salestorage.bean;

public class CheckVersionBean {

    private String downloadUrl;
    private boolean isForceUpdates;
    private String updateContent;
    private String version;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isIsForceUpdates() {
        return isForceUpdates;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersion() {
        return version;
    }
}
