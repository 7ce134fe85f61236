package com.zw.sdk;

/**
 * One installed app, as the cheat check sees it.
 */
public class CheckAppInfo {
    public String label = "";
    private String package_name = "";

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }
}
