// Stand-in for XUpdate's UpdateEntity: what the parser found in the version file.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    private String versionName;
    private String updateContent;
    private boolean force;
    private String downloadUrl;

    /** setHasUpdate */
    public UpdateEntity b(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    /** setVersionCode */
    public UpdateEntity a(int versionCode) {
        return this;
    }

    /** setVersionName */
    public UpdateEntity e(String versionName) {
        this.versionName = versionName;
        return this;
    }

    /** setUpdateContent */
    public UpdateEntity d(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    /** setForce */
    public UpdateEntity a(boolean force) {
        this.force = force;
        return this;
    }

    /** setMd5 */
    public UpdateEntity c(String md5) {
        return this;
    }

    /** setDownloadUrl */
    public UpdateEntity b(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public boolean isForce() {
        return force;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
