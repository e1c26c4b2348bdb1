/*
 * Wraps a list of per-message-type permission results.
 */
package ai.obneren.yogo.modal;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Permissions {

    public List<PermissionCheckResult> permissions;

}
