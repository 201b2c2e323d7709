package com.jalleza.webcontxt.model;

/** Declared as a field by the list screens; no code reads it. */
public class InfoUserdataModel {
}
