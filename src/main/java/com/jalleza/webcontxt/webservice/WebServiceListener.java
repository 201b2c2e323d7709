/*
 * Callback through which both web-service tasks return the response text on the main thread.
 */
package com.jalleza.webcontxt.webservice;

public interface WebServiceListener {

    public void onRequestCompleted(String result);
}
