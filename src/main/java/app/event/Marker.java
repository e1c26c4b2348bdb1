package app.event;

/**
 * A completely empty class.
 */
public class Marker {
}
