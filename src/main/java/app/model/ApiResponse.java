/*
 * Top-level reply that Gson fills: the status key goes into a boxed Integer and the data key into
 * an AdConfig, each left null when its key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse implements Serializable {
    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private AdConfig data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public AdConfig getData() {
        return data;
    }

    public void setData(AdConfig data) {
        this.data = data;
    }
}
