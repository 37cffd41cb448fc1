package com.mirodex.zjzzmsq.bean;

/**
 * Alipay result map; resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;

    public String getResultStatus() {
        return resultStatus;
    }
}
