/*
 * Empty class with no members, so it declares no binding adapters.
 */
package com.jalleza.webcontxt.binding;

public class DataBindingAdapter {

}
