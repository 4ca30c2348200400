package com.garnolia.android;

/**
 * A dummy empty class.
 */
public class DataBindingTriggerClass {
}
