/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalleza.webcontxt;

public class DataBindingInfo {
}
