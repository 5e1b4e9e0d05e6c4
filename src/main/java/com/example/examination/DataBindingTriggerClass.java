/*
 * Empty class with no fields, constructors or methods.
 */
package com.example.examination;

public class DataBindingTriggerClass {
}
