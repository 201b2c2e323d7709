/*
 * Behaves exactly as JobPicker; only newInstance differs, returning this type with the same title
 * and list arguments.
 */
package com.jalleza.webcontxt.picker;

/**
 * Picker for an interface's categories and for the referral names; entries are {"id","name"}.
 */
public class JobPicker_cat extends JobPicker {

    public static JobPicker_cat newInstance(String title, String list) {
        return withArgs(new JobPicker_cat(), title, list);
    }
}
