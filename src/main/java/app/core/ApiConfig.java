/*
 * Global mutable API settings. The tokens start empty, and the base URLs can be overridden through
 * JVM system properties, falling back to built-in defaults when unset.
 */
package app.core;

public class ApiConfig {
    public static String authToken = "";
    public static String sessionId = "";


    public static String apiBaseUrl = System.getProperty("yogo.apiBaseUrl", "https://api.app.example");

    public static String statisticsBaseUrl = System.getProperty("yogo.statisticsBaseUrl", "https://statistics-api.app.example");

    public static String appKey = "YOUR_APP_KEY";

}
