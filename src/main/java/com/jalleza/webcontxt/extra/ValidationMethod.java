/*
 * Checks a whole string against Android's built-in email address pattern.
 */
package com.jalleza.webcontxt.extra;

import android.util.Patterns;

public class ValidationMethod {

    public static boolean emailValidation(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
