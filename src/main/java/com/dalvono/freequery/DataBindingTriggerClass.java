/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalvono.freequery;

public class DataBindingTriggerClass {

}
