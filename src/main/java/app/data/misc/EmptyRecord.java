/*
 * Declares an empty public class with no fields or methods.
 */
package app.data.misc;

public class EmptyRecord {
}
