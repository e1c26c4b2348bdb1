/*
 * Holds generated integer IDs for animation resources. Each one is a compile-time constant that
 * the Android resource system resolves to an animation definition at runtime, so calling code
 * passes the constant rather than the raw number.
 */
package ai.obneren.yogo.bluetooth;

/**
 * The class holds only static final int constants with literal values, so Java inlines them into
 * any code that reads them. If the resource table changes, that code must be recompiled too.
 */
public final class R$anim {
  /**
   * Every ID here shares the same 0x7f01 upper half, and the lower half is the entry index. For
   * example, abc_fade_out is entry 0x0001.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * Numbering jumps from 0x7f01000b to 0x7f010025 at this point. IDs are therefore not contiguous
   * and must never be computed by adding an offset to another ID.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010025;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010026;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010027;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010028;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010029;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01002a;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01002b;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01002c;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01002d;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01002e;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01002f;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010030;

  public static final int com_ycuwq_datepicker_dialog_in = 0x7f010031;

  public static final int com_ycuwq_datepicker_dialog_out = 0x7f010032;

  /**
   * Another jump, from 0x7f010032 to 0x7f010037, so refer to entries only by their named constant.
   */
  public static final int dialog_bottom_down = 0x7f010037;

  public static final int dialog_bottom_up = 0x7f010038;

  public static final int h_fragment_enter = 0x7f010044;

  public static final int h_fragment_exit = 0x7f010045;

  public static final int h_fragment_pop_enter = 0x7f010046;

  public static final int h_fragment_pop_exit = 0x7f010047;

  public static final int no_anim = 0x7f01004b;

  public static final int pop_exit_no_anim = 0x7f01004c;

  /**
   * The sequence skips again here, from 0x7f01004c to 0x7f01004f.
   */
  public static final int v_fragment_enter = 0x7f01004f;

  public static final int v_fragment_exit = 0x7f010050;

  public static final int v_fragment_pop_enter = 0x7f010051;

  public static final int v_fragment_pop_exit = 0x7f010052;
}
