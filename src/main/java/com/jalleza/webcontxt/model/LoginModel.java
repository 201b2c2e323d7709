/*
 * Login reply with a success flag, a message and an id string, each null when its key is missing.
 */
package com.jalleza.webcontxt.model;

public class LoginModel {
    private Boolean success;
    private String message;
    private String id;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
    public String getId() { return id; }
}
