/*
 * Receives the profile and logout replies, beside IView's loading and error callbacks.
 */
package com.jalleza.webcontxt.view;

import com.jalleza.webcontxt.model.LogoutModel;
import com.jalleza.webcontxt.model.ProfileModel;

public interface IProfileView extends IView {
    void onProfile(ProfileModel model);

    void Onlogout(LogoutModel model);
}
