/*
 * Sign-up step that records a gender on the User passed in its arguments, then opens
 * SetAvatarFragment with the same "USER" and "VERIFY_CODE" arguments. A tap on the male or female
 * option sets the gender to 0 or 1 and calls refreshState. refreshState restyles both options and
 * enables Next only when one of those two values is set.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.YogoActionBar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import e.a.a.a.account.PlaceholderPresenter;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.common.AppUtils;
import app.util.MediaUtils;

import io.rong.callkit.R;

public class SetGenderFragment extends BaseMvpFragment {

  @BindView(R.id.yogo_action_bar)
  public YogoActionBar yogoActionBar;
  @BindView(R.id.tv_male)
  public AppCompatTextView tvMale;
  @BindView(R.id.tv_female)
  public AppCompatTextView tvFemale;
  @BindView(R.id.rctv_next)
  public RoundCornerTextView tvNext;
  public User user;
  public String verifyCode;

  /**
   * Icon edge in pixels for 96dp, computed once per instance; it is needed as drawable bounds
   * because setCompoundDrawables draws each drawable at its own bounds, not its intrinsic size.
   */
  public final int iconSize = MediaUtils.dpToPx(96.0F);

  @Override
  public BasePresenter createPresenter() {
    return new PlaceholderPresenter();
  }

  @Override
  public int setLayoutId() {
    return R.layout.fragment_set_gender;
  }

  @Override
  public void initView(View rootView) {
    // A value under "USER" that is not a User surfaces as IllegalArgumentException rather than
    // ClassCastException.
    try {
      if (getArguments() != null) {
        user = (User) getArguments().getSerializable("USER");
        verifyCode = getArguments().getString("VERIFY_CODE");
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("No User passed");
    }
    // Runs before the listeners are set, so a gender already on the incoming User shows as
    // selected and Next starts enabled.
    refreshState();

    AppUtils.setThrottledClickListener(
        tvMale,
        v -> {
          user.setGender(0);
          refreshState();
        });
    AppUtils.setThrottledClickListener(
        tvFemale,
        v -> {
          user.setGender(1);
          refreshState();
        });
    AppUtils.setThrottledClickListener(
        tvNext,
        v -> {
          // The bundle receives the User as changed by the option taps, so the gender just chosen
          // travels to the avatar step.
          User user = this.user;
          String verifyCode = this.verifyCode;
          SetAvatarFragment fragment = new SetAvatarFragment();
          Bundle bundle = new Bundle();
          bundle.putSerializable("USER", user);
          bundle.putString("VERIFY_CODE", verifyCode);
          fragment.setArguments(bundle);
          start(fragment);
        });

    yogoActionBar.setStartClickListener(
        v -> {
          pop(true);
        });
  }

  public final void refreshState() {
    // Gender 0 selects male and 1 female; any other value, such as an unset gender, clears both
    // options and disables Next with the dimmed text colour.
    switch (user.getGenderInt()) {
      case 0:
        setMaleSelected(true);
        setFemaleSelected(false);
        tvNext.setEnabled(true);
        tvNext.setTextColor(getResources().getColor(R.color.white));
        break;
      case 1:
        setMaleSelected(false);
        setFemaleSelected(true);
        tvNext.setEnabled(true);
        tvNext.setTextColor(getResources().getColor(R.color.white));
        break;
      default:
        setMaleSelected(false);
        setFemaleSelected(false);
        tvNext.setEnabled(false);
        tvNext.setTextColor(getResources().getColor(R.color.c80ffffff));
        break;
    }
  }

  /**
   * Sets the text colour and a top compound drawable; both branches bound the drawable to an
   * iconSize square, so the selected and normal icons take the same space.
   */
  public final void setMaleSelected(boolean selected) {
    if (selected) {
      tvMale.setTextColor(getResources().getColor(R.color.gender_selected_text));
      Drawable drawable = getResources().getDrawable(R.drawable.icon_male_selected);
      drawable.setBounds(0, 0, iconSize, iconSize);
      tvMale.setCompoundDrawables(null, drawable, null, null);
    } else {
      tvMale.setTextColor(getResources().getColor(R.color.c82879f));
      Drawable drawable = getResources().getDrawable(R.drawable.icon_male_normal);
      drawable.setBounds(0, 0, iconSize, iconSize);
      tvMale.setCompoundDrawables(null, drawable, null, null);
    }
  }

  /**
   * Mirrors setMaleSelected for the female option.
   */
  public final void setFemaleSelected(boolean selected) {
    if (selected) {
      tvFemale.setTextColor(getResources().getColor(R.color.gender_selected_text));
      Drawable drawable = getResources().getDrawable(R.drawable.icon_female_selected);
      drawable.setBounds(0, 0, iconSize, iconSize);
      tvFemale.setCompoundDrawables(null, drawable, null, null);
    } else {
      tvFemale.setTextColor(getResources().getColor(R.color.c82879f));
      Drawable drawable = getResources().getDrawable(R.drawable.icon_female_normal);
      drawable.setBounds(0, 0, iconSize, iconSize);
      tvFemale.setCompoundDrawables(null, drawable, null, null);
    }
  }
}
