/*
 * Holds a single boxed flag that is fixed to false.
 */
package app.core;

public final class FeatureFlags {
    public static final Boolean enabled = false;
}
