/*
 * Gives typed access to the password-recovery layout: a password input, a phone input section,
 * three text views, a rounded text view and an action bar. inflate builds the views from the
 * layout resource and passes the root to bind, which resolves each child by id in declaration
 * order. The phone section is handled differently from the rest: its view is wrapped by
 * LayoutInputAuthCodeBinding.bind, and the field keeps that nested binding, not the raw view. Any
 * child that cannot be found ends bind with a NullPointerException naming that field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPassword;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentFindPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final YogoPassword lyInputPassword;

    /**
     * Holds the nested binding built from the ly_input_phone view, not the view itself.
     */
    @NonNull
    public final LayoutInputAuthCodeBinding lyInputPhone;

    @NonNull
    public final AppCompatTextView tvAgreement;

    @NonNull
    public final RoundCornerTextView tvComplete;

    @NonNull
    public final TextView tvFindPassword;

    @NonNull
    public final AppCompatTextView tvFindPasswordHint;

    @NonNull
    public final YogoActionBar yabActionBar;

    /**
     * Takes every argument as given and performs no checks; only bind ensures each one came from a
     * successful lookup.
     */
    public FragmentFindPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull YogoPassword lyInputPassword, @NonNull LayoutInputAuthCodeBinding lyInputPhone,
            @NonNull AppCompatTextView tvAgreement, @NonNull RoundCornerTextView tvComplete,
            @NonNull TextView tvFindPassword, @NonNull AppCompatTextView tvFindPasswordHint,
            @NonNull YogoActionBar yabActionBar) {
        this.rootView = rootView;
        this.lyInputPassword = lyInputPassword;
        this.lyInputPhone = lyInputPhone;
        this.tvAgreement = tvAgreement;
        this.tvComplete = tvComplete;
        this.tvFindPassword = tvFindPassword;
        this.tvFindPasswordHint = tvFindPasswordHint;
        this.yabActionBar = yabActionBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching separately means bind always receives
        // the inflated layout root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_find_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindPasswordBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // Each break jumps straight to the throw, leaving missingId set to the view being looked
        // up at that moment.
        missingId: {
            id = R.id.ly_input_password;
            missingId = "lyInputPassword";
            YogoPassword lyInputPassword = rootView.findViewById(id);
            if (lyInputPassword == null) {
                break missingId;
            }

            id = R.id.ly_input_phone;
            missingId = "lyInputPhone";
            View lyInputPhone = rootView.findViewById(id);
            if (lyInputPhone == null) {
                break missingId;
            }
            // The nested binding is built right after the null check and before the later lookups,
            // so anything LayoutInputAuthCodeBinding.bind throws leaves this method before
            // tvAgreement and the rest are checked.
            LayoutInputAuthCodeBinding binding_lyInputPhone = LayoutInputAuthCodeBinding.bind(lyInputPhone);

            id = R.id.tv_agreement;
            missingId = "tvAgreement";
            AppCompatTextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            missingId = "tvComplete";
            RoundCornerTextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_find_password;
            missingId = "tvFindPassword";
            TextView tvFindPassword = rootView.findViewById(id);
            if (tvFindPassword == null) {
                break missingId;
            }

            id = R.id.tv_find_password_hint;
            missingId = "tvFindPasswordHint";
            AppCompatTextView tvFindPasswordHint = rootView.findViewById(id);
            if (tvFindPasswordHint == null) {
                break missingId;
            }

            id = R.id.yab_action_bar;
            missingId = "yabActionBar";
            YogoActionBar yabActionBar = rootView.findViewById(id);
            if (yabActionBar == null) {
                break missingId;
            }

            // Example: if only tv_find_password_hint is absent, five lookups pass and the message
            // ends in tvFindPasswordHint. When all are present, the root is cast to
            // ConstraintLayout here, and any other root type throws ClassCastException.
            return new FragmentFindPasswordBinding((ConstraintLayout) rootView, lyInputPassword,
                    binding_lyInputPhone, tvAgreement, tvComplete, tvFindPassword,
                    tvFindPasswordHint, yabActionBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
