/*
 * Binds AuthenticateActivity's views and click handling. The constructor finds each required view
 * under the given root, stores it in the activity's fields, and gives each of the six card views a
 * debouncing listener that forwards to the activity's onClick. The top tip and submit button are
 * bound without listeners. unbind undoes all of this and may be called only once per binding.
 */
package ai.obneren.yogo.ui.authenticate;

import ai.obneren.base.view.RoundCornerTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class AuthenticateActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null and uses that null to detect a second call.
     */
    public AuthenticateActivity target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    public View cardFrontView;
    public View cardFrontButtonView;
    public View cardFrontTextView;
    public View cardBackView;
    public View cardBackButtonView;
    public View cardBackTextView;

    /**
     * Uses the window's decor view as the root, so ids are looked up across the whole activity
     * layout.
     */
    @UiThread
    public AuthenticateActivity_ViewBinding(AuthenticateActivity authenticateActivity) {
        this(authenticateActivity, authenticateActivity.getWindow().getDecorView());
    }

    @UiThread
    public AuthenticateActivity_ViewBinding(AuthenticateActivity authenticateActivity, View view) {
        target = authenticateActivity;

        // A required lookup throws if the id is missing or has the wrong type, and the description
        // string names the field and method in that error.
        authenticateActivity.mTopTip = Utils.findRequiredViewAsType(view, R.id.top_tip, "field 'mTopTip'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.card_front, "field 'mCardFront' and method 'onClick'");
        authenticateActivity.mCardFront = Utils.castView(view2, R.id.card_front, "field 'mCardFront'", ImageView.class);
        cardFrontView = view2;
        // Each clickable card view gets its own DebouncingOnClickListener calling the same
        // activity onClick, which tells the sides apart by view id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authenticateActivity.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.card_front_button, "field 'mCardFrontButton' and method 'onClick'");
        authenticateActivity.mCardFrontButton = Utils.castView(view3, R.id.card_front_button, "field 'mCardFrontButton'", ImageView.class);
        cardFrontButtonView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authenticateActivity.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.card_front_text, "field 'mCardFrontText' and method 'onClick'");
        authenticateActivity.mCardFrontText = Utils.castView(view4, R.id.card_front_text, "field 'mCardFrontText'", TextView.class);
        cardFrontTextView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authenticateActivity.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.card_back, "field 'mCardBack' and method 'onClick'");
        authenticateActivity.mCardBack = Utils.castView(view5, R.id.card_back, "field 'mCardBack'", ImageView.class);
        cardBackView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authenticateActivity.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.card_back_button, "field 'mCardBackButton' and method 'onClick'");
        authenticateActivity.mCardBackButton = Utils.castView(view6, R.id.card_back_button, "field 'mCardBackButton'", ImageView.class);
        cardBackButtonView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authenticateActivity.onClick(v);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.card_back_text, "field 'mCardBackText' and method 'onClick'");
        authenticateActivity.mCardBackText = Utils.castView(view7, R.id.card_back_text, "field 'mCardBackText'", TextView.class);
        cardBackTextView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authenticateActivity.onClick(v);
            }
        });
        // The submit button gets no listener here; the activity's initView attaches its click
        // handling.
        authenticateActivity.mSubmitButton = Utils.findRequiredViewAsType(view, R.id.submit_button, "field 'mSubmitButton'", RoundCornerTextView.class);
    }

    /**
     * Clears target before anything else, so a second call throws IllegalStateException instead of
     * touching fields that are already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        AuthenticateActivity authenticateActivity = target;
        if (authenticateActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Nulls the activity's view fields so it no longer refers to the bound views.
        authenticateActivity.mTopTip = null;
        authenticateActivity.mCardFront = null;
        authenticateActivity.mCardFrontButton = null;
        authenticateActivity.mCardFrontText = null;
        authenticateActivity.mCardBack = null;
        authenticateActivity.mCardBackButton = null;
        authenticateActivity.mCardBackText = null;
        authenticateActivity.mSubmitButton = null;

        // Removes each listener before dropping the reference, so none of these views still calls
        // into the activity.
        cardFrontView.setOnClickListener(null);
        cardFrontView = null;
        cardFrontButtonView.setOnClickListener(null);
        cardFrontButtonView = null;
        cardFrontTextView.setOnClickListener(null);
        cardFrontTextView = null;
        cardBackView.setOnClickListener(null);
        cardBackView = null;
        cardBackButtonView.setOnClickListener(null);
        cardBackButtonView = null;
        cardBackTextView.setOnClickListener(null);
        cardBackTextView = null;
    }
}
