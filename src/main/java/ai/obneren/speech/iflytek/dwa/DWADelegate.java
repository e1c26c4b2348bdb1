/*
 * Rebuilds the running recognized text from streamed results. Each call parses the raw result into
 * a RecogResult and appends it when dwaOp is the append code. For the replace code it drops every
 * kept result whose sentence number falls inside replaceRange and adds the new result in their
 * place. It then joins the best-candidate text of all kept results in list order, passes it to
 * onDWA and returns it. Both lists build up across calls, and nothing here clears them.
 */
package ai.obneren.speech.iflytek.dwa;

import ai.obneren.speech.iflytek.command.RecogResult;

import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerResult;

import app.common.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class DWADelegate {
    public Consumer<String> onDWA;

    public Gson gson = new Gson();


    public List<RecogResult> recognizeResultList = new ArrayList<>();
    public List<RecogResult> allResultList = new ArrayList<>();

    public DWADelegate(Consumer<String> onDWA) {
        this.onDWA = onDWA;
    }

    public DWADelegate() {}


    public String onRecognizeResult(RecognizerResult recognizeResult) {
        try {
            RecogResult recogResult = gson.fromJson(recognizeResult.getResultString(), RecogResult.class);
            if (DWA_OP.APPEND.equals(recogResult.dwaOp)) {
                allResultList.add(recogResult);
                recognizeResultList.add(recogResult);
            } else if (DWA_OP.REPLACE.equals(recogResult.dwaOp)) {
                boolean replaced = false;
                Iterator<RecogResult> iterator = recognizeResultList.iterator();
                while (iterator.hasNext()) {
                    RecogResult result = iterator.next();
                    // Bounds are inclusive, so a range of [2, 4] removes sentences 2, 3 and 4.
                    if (result.sentence >= recogResult.replaceRange[0] && result.sentence <= recogResult.replaceRange[1]) {
                        iterator.remove();
                        replaced = true;
                    }
                }
                // the corrected result takes the place of the replaced sentences
                if (replaced) recognizeResultList.add(recogResult);
            }
            StringBuilder sb = new StringBuilder();
            for (RecogResult r : recognizeResultList) {
                sb.append(r.getSentence());
            }
            String result = sb.toString();
            AppUtils.invokeConsumerSafely(onDWA, result);
            Timber.d("onDWA: \"%s\" %s", result, onDWA);
            return result;
        } catch (Throwable th) {
            return "";
        }
    }

    public void setDWAListener(Consumer<String> onDWA) {
        Timber.d("setDWAListener: %s", onDWA);
        this.onDWA = onDWA;
    }
}
