package e.a.a.a.friend;

/**
 * Declares no fields or methods, so it carries no state or behavior.
 */
public class SearchPlaceholder {
}
