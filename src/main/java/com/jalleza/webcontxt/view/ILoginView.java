/*
 * Receives the login and verification replies, beside IView's loading and error callbacks.
 */
package com.jalleza.webcontxt.view;

import com.jalleza.webcontxt.model.LoginModel;
import com.jalleza.webcontxt.model.VerfifyModel;

public interface ILoginView extends IView {
    void onLogin(LoginModel model);

    void OnVerify(VerfifyModel model);
}
