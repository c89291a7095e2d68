/*
 * Declares an empty public class with no fields or methods.
 */
package app.android.senikmarket;

public class DataBindingTriggerClass {
}
