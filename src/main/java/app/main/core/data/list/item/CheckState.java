package app.main.core.data.list.item;

/**
 * Whether a pickable row is checked.
 */
public enum CheckState {
    NONE,
    CHECKED
}
