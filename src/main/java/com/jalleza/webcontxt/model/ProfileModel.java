/*
 * Profile reply keeping only the image string under data; getData() is null when the data key is
 * absent.
 */
package com.jalleza.webcontxt.model;

public class ProfileModel {
    private Boolean success;
    private String message;
    private Data data;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
    public Data getData() { return data; }

    public static class Data {
        private String image;

        public String getImage() { return image; }
    }
}
