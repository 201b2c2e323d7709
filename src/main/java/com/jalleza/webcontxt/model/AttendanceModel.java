/*
 * Attendance reply with a success flag and a message; success is null when the key is absent.
 */
package com.jalleza.webcontxt.model;

public class AttendanceModel {
    private Boolean success;
    private String message;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
}
