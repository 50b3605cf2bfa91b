/*
 * Carries an update version and an update path read from JSON, as a Gson-mapped object.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateInfo {
    /**
     * The version is a double, so 1.10 and 1.1 are the same value and compare numerically. A
     * missing key gives 0.0.
     */
    @Expose
    @SerializedName("UpdateVersion")
    private double updateVersion;

    @Expose
    @SerializedName("UpdatePath")
    private String updatePath;

    public String getUpdatePath() {
        return updatePath;
    }

    public double getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdatePath(String p_updatePath) {
        this.updatePath = p_updatePath;
    }

    public void setUpdateVersion(double p_updateVersion) {
        this.updateVersion = p_updateVersion;
    }
}
