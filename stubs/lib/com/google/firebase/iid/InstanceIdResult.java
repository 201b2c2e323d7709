// Stand-in for Firebase's InstanceIdResult (the served Firebase jars need Google's servers to issue
// a token): the token FirebaseInstanceId issued on the device.
package com.google.firebase.iid;

/**
 * A class without getId, unlike Firebase's InstanceIdResult interface, which has both getId and
 * getToken.
 */
public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) { this.token = token; }

    public String getToken() { return token; }
}
