/*
 * Marker interface with no methods, implemented by CallbackRef.
 */
package media;

public interface CallbackListener {

}
