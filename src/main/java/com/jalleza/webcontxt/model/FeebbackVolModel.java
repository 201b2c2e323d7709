/*
 * Success flag and message only, each null if the reply omits it.
 */
package com.jalleza.webcontxt.model;

public class FeebbackVolModel {
    private Boolean success;
    private String message;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
}
