/*
 * Declares an empty public class with no fields or methods.
 */
package app.event;

public class Flag {
}
