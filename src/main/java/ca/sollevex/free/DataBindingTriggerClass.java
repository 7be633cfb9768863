/*
 * Empty public class with no fields or methods, so it adds no behavior.
 */
package ca.sollevex.free;

public class DataBindingTriggerClass {
}
