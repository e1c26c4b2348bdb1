/*
 * A FileProvider subclass that adds nothing, so it can be registered as its own provider.
 */
package ai.obneren.yogo.provider;

import androidx.core.content.FileProvider;

public class ApkFileProvider extends FileProvider {
}
