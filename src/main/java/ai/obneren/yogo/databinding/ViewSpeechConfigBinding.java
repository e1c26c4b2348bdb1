/*
 * Binds the view_speech_config layout: five AppCompatSpinner and five AppCompatTextView fields
 * under a ConstraintLayout root. inflate creates the views and passes the root to bind. bind
 * resolves the ids in a fixed order, all spinners first and then all text views, and throws on the
 * first absent id. When all ten are present, bind passes them to the constructor in the same
 * order. The binding keeps only these references, so spinner adapters, selections and text are set
 * by callers through the fields.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewSpeechConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first lookup in bind. If the layout lacks every id, the exception names spNaviSynthesizer.
   */
  @NonNull
  public final AppCompatSpinner spNaviSynthesizer;

  @NonNull
  public final AppCompatSpinner spRecognizer;

  @NonNull
  public final AppCompatSpinner spRecorder;

  @NonNull
  public final AppCompatSpinner spSynthesizer;

  @NonNull
  public final AppCompatSpinner spWakeuper;

  /**
   * Text views are checked only after all five spinners, so a missing spinner is reported even
   * when a text view is also absent.
   */
  @NonNull
  public final AppCompatTextView tvNaviSpeaker;

  @NonNull
  public final AppCompatTextView tvRecognizer;

  @NonNull
  public final AppCompatTextView tvRecorder;

  @NonNull
  public final AppCompatTextView tvSpeaker;

  @NonNull
  public final AppCompatTextView tvWakeuper;

  /**
   * Ten child parameters in declaration order, five spinners then five text views. Adjacent
   * parameters of the same type would silently swap if reordered, so a direct caller must match
   * this order.
   */
  public ViewSpeechConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner spNaviSynthesizer, @NonNull AppCompatSpinner spRecognizer,
      @NonNull AppCompatSpinner spRecorder, @NonNull AppCompatSpinner spSynthesizer,
      @NonNull AppCompatSpinner spWakeuper, @NonNull AppCompatTextView tvNaviSpeaker,
      @NonNull AppCompatTextView tvRecognizer, @NonNull AppCompatTextView tvRecorder,
      @NonNull AppCompatTextView tvSpeaker, @NonNull AppCompatTextView tvWakeuper) {
    this.rootView = rootView;
    this.spNaviSynthesizer = spNaviSynthesizer;
    this.spRecognizer = spRecognizer;
    this.spRecorder = spRecorder;
    this.spSynthesizer = spSynthesizer;
    this.spWakeuper = spWakeuper;
    this.tvNaviSpeaker = tvNaviSpeaker;
    this.tvRecognizer = tvRecognizer;
    this.tvRecorder = tvRecorder;
    this.tvSpeaker = tvSpeaker;
    this.tvWakeuper = tvWakeuper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpeechConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, which drops the root's layout_ attributes and leaves attaching to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpeechConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is always this layout's top view. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_speech_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpeechConfigBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is absent; missingId then holds its name.
    String missingId;
    // Each step first records the id, then looks it up, then breaks out on null. Because of this
    // order, missingId names exactly the view that was not found.
    missingId: {
      missingId = "spNaviSynthesizer";
      AppCompatSpinner spNaviSynthesizer = rootView.findViewById(R.id.spNaviSynthesizer);
      if (spNaviSynthesizer == null) {
        break missingId;
      }

      missingId = "spRecognizer";
      AppCompatSpinner spRecognizer = rootView.findViewById(R.id.spRecognizer);
      if (spRecognizer == null) {
        break missingId;
      }

      missingId = "spRecorder";
      AppCompatSpinner spRecorder = rootView.findViewById(R.id.spRecorder);
      if (spRecorder == null) {
        break missingId;
      }

      missingId = "spSynthesizer";
      AppCompatSpinner spSynthesizer = rootView.findViewById(R.id.spSynthesizer);
      if (spSynthesizer == null) {
        break missingId;
      }

      missingId = "spWakeuper";
      AppCompatSpinner spWakeuper = rootView.findViewById(R.id.spWakeuper);
      if (spWakeuper == null) {
        break missingId;
      }

      // From here on, all five spinners are known to be present.
      missingId = "tvNaviSpeaker";
      AppCompatTextView tvNaviSpeaker = rootView.findViewById(R.id.tvNaviSpeaker);
      if (tvNaviSpeaker == null) {
        break missingId;
      }

      missingId = "tvRecognizer";
      AppCompatTextView tvRecognizer = rootView.findViewById(R.id.tvRecognizer);
      if (tvRecognizer == null) {
        break missingId;
      }

      missingId = "tvRecorder";
      AppCompatTextView tvRecorder = rootView.findViewById(R.id.tvRecorder);
      if (tvRecorder == null) {
        break missingId;
      }

      missingId = "tvSpeaker";
      AppCompatTextView tvSpeaker = rootView.findViewById(R.id.tvSpeaker);
      if (tvSpeaker == null) {
        break missingId;
      }

      // The last of the ten checks. Passing it leads straight to construction.
      missingId = "tvWakeuper";
      AppCompatTextView tvWakeuper = rootView.findViewById(R.id.tvWakeuper);
      if (tvWakeuper == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout, even when
      // all ten children were found.
      return new ViewSpeechConfigBinding((ConstraintLayout) rootView, spNaviSynthesizer,
          spRecognizer, spRecorder, spSynthesizer, spWakeuper, tvNaviSpeaker, tvRecognizer,
          tvRecorder, tvSpeaker, tvWakeuper);
    }
    // Example: a tree with every spinner but no tvRecorder reports Missing required view with ID:
    // tvRecorder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
