// Stand-in for the RongCloud CallKit SDK (not served): only what the app calls.
package io.rong.callkit;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

import java.util.Collections;

/** Plugin that calls the other user of the open private conversation (audio call). */
public class AudioPlugin implements IPluginModule {
    @Override
    public String obtainTitle(Context context) {
        return "语音通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        RongCallProxy.getInstance();
        RongCallClient.getInstance().startCall(extension.getConversationType(), extension.getTargetId(),
                Collections.singletonList(extension.getTargetId()), null, RongCallCommon.CallMediaType.AUDIO, null);
    }
}
