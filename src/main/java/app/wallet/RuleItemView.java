/*
 * Custom view for one rule entry: a title, a divider and a description inflated from
 * view_wallet_rule_item. The constructor reads any WalletRuleItem title and description attributes
 * and passes them to setTexts. setTexts sets both texts and shows the divider only when both are
 * non-empty, hiding whichever part is empty.
 */
package app.wallet;

import ai.obneren.yogo.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class RuleItemView extends LinearLayout {
    /**
     * Set only from styled attributes in the constructor; setTexts does not update these fields.
     */
    public CharSequence title;
    public CharSequence description;

    public AppCompatTextView titleView;
    public View dividerView;
    public AppCompatTextView descView;

    public RuleItemView(Context context) {
        super(context, null, 0, 0);
        View view = inflate(context, R.layout.view_wallet_rule_item, this);

        titleView = view.findViewById(R.id.title);
        dividerView = view.findViewById(R.id.divider);
        descView = view.findViewById(R.id.desc);

        // With a null AttributeSet, the values can only come from the context's theme. When no
        // value is present, the fields stay null and the views are hidden.
        TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.WalletRuleItem);
        try {
            if (typedArray.hasValue(R.styleable.WalletRuleItem_rule_title)) {
                title = typedArray.getText(R.styleable.WalletRuleItem_rule_title);
            }
            if (typedArray.hasValue(R.styleable.WalletRuleItem_rule_description)) {
                description = typedArray.getText(R.styleable.WalletRuleItem_rule_description);
            }
            setTexts(title, description);
        } finally {
            // Recycled in finally so the TypedArray is released even if setTexts throws.
            typedArray.recycle();
        }
    }

    public void setTexts(CharSequence title, CharSequence desc) {
        titleView.setText(title);
        descView.setText(desc);

        // Both empty hides every view. Title only hides divider and description. Description only
        // hides title and divider. The divider appears only when both are set.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(desc)) {
            titleView.setVisibility(GONE);
            dividerView.setVisibility(GONE);
            descView.setVisibility(GONE);
        } else if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(GONE);
            dividerView.setVisibility(GONE);
            descView.setVisibility(VISIBLE);
        } else if (TextUtils.isEmpty(desc)) {
            titleView.setVisibility(VISIBLE);
            dividerView.setVisibility(GONE);
            descView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            dividerView.setVisibility(VISIBLE);
            descView.setVisibility(VISIBLE);
        }
    }
}
