/*
 * Invite reply with success, message and a description object holding one confirm flag.
 */
package com.jalleza.webcontxt.model;

public class SendInviteModel {
    private Boolean success;
    private String message;
    private Description description;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
    public Description getDescription() { return description; }

    public static class Description {
        /**
         * Primitive, so it is false when absent; getDescription is null if the description key is
         * missing.
         */
        private boolean confirm;

        public boolean getConfirm() { return confirm; }
    }
}
