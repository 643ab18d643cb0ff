package app.model;

import java.io.Serializable;

public class ApiResponse implements Serializable {
    @e.d.d.d0.b("status")
    private Integer status;
    @e.d.d.d0.b("data")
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
