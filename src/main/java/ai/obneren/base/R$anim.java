/*
 * Holds integer constants that identify animation resources by ID, for code that asks for an
 * animation resource, such as a dialog or fragment transition. The fields carry no state or
 * behavior, so callers only read them.
 */
package ai.obneren.base;

/**
 * Resource reference to a resource contained in this library module.
 */
public final class R$anim {
  /**
   * The abc_ entries take consecutive values from 2130771968 to 2130771979, one per name in
   * declaration order.
   */
  public static final int abc_fade_in = 2130771968;
  public static final int abc_fade_out = 2130771969;
  public static final int abc_grow_fade_in_from_bottom = 2130771970;
  public static final int abc_popup_enter = 2130771971;
  public static final int abc_popup_exit = 2130771972;
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;
  public static final int abc_slide_in_bottom = 2130771974;
  public static final int abc_slide_in_top = 2130771975;
  public static final int abc_slide_out_bottom = 2130771976;
  public static final int abc_slide_out_top = 2130771977;
  public static final int abc_tooltip_enter = 2130771978;
  public static final int abc_tooltip_exit = 2130771979;
  /**
   * Checkbox and radio button animations count up by one from 2130772005, skipping the values
   * between this group and the abc_ group.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772005;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772006;
  public static final int btn_checkbox_to_checked_icon_null_animation = 2130772007;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772008;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772009;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772010;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772011;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772012;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772013;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772014;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772015;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772016;
  /**
   * The dialog animations come in pairs: one when the dialog appears and one when it leaves.
   */
  public static final int com_ycuwq_datepicker_dialog_in = 2130772017;
  public static final int com_ycuwq_datepicker_dialog_out = 2130772018;
  public static final int dialog_bottom_down = 2130772023;
  public static final int dialog_bottom_up = 2130772024;
  /**
   * The h_ and v_ sets each give four animations (enter, exit, pop enter, pop exit), matching the
   * argument order of FragmentTransaction.setCustomAnimations.
   */
  public static final int h_fragment_enter = 2130772036;
  public static final int h_fragment_exit = 2130772037;
  public static final int h_fragment_pop_enter = 2130772038;
  public static final int h_fragment_pop_exit = 2130772039;
  /**
   * These are static final int constants, so Java inlines them into calling code, and callers see
   * a changed value only after they are recompiled.
   */
  public static final int no_anim = 2130772043;
  public static final int pop_exit_no_anim = 2130772044;
  public static final int v_fragment_enter = 2130772047;
  public static final int v_fragment_exit = 2130772048;
  public static final int v_fragment_pop_enter = 2130772049;
  public static final int v_fragment_pop_exit = 2130772050;
}
