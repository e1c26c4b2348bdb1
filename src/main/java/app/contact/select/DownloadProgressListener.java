package app.contact.select;

/**
 * Marker interface
 */
public interface DownloadProgressListener {
}
