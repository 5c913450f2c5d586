/*
 * Holds named int identifiers for dimension entries, one public static final constant per name,
 * with no methods and no state beyond these values. Every value shares the high half 0x7f07. The
 * names run in alphabetical order and the values rise with them. Because each field is a
 * compile-time constant, the Java compiler copies its value into any class that reads it, so a
 * changed value reaches callers only once they are recompiled too.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed. Every member is static, so code reads each one as
 * DimenIds plus the field name, with no instance. Each field is a constant expression, so it can
 * also serve as a case label in a switch over an int.
 */
public final class DimenIds {
    /**
     * From here down to abc_text_size_title_material_toolbar the values are consecutive, each one
     * above the last, from 0x7f070294 through 0x7f0702e1. That gives 0x2e1 minus 0x294 plus one,
     * or 78 names, which matches the 78 fields in the run.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070294;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;
    public static final int abc_action_bar_default_height_material = 0x7f070296;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070297;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070298;
    public static final int abc_action_bar_elevation_material = 0x7f070299;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07029d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07029e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;
    public static final int abc_action_button_min_height_material = 0x7f0702a1;
    public static final int abc_action_button_min_width_material = 0x7f0702a2;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;
    public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;
    public static final int abc_button_inset_horizontal_material = 0x7f0702a6;
    public static final int abc_button_inset_vertical_material = 0x7f0702a7;
    public static final int abc_button_padding_horizontal_material = 0x7f0702a8;
    public static final int abc_button_padding_vertical_material = 0x7f0702a9;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0702aa;
    public static final int abc_config_prefDialogWidth = 0x7f0702ab;
    public static final int abc_control_corner_material = 0x7f0702ac;
    public static final int abc_control_inset_material = 0x7f0702ad;
    public static final int abc_control_padding_material = 0x7f0702ae;
    public static final int abc_dialog_corner_radius_material = 0x7f0702af;
    public static final int abc_dialog_fixed_height_major = 0x7f0702b0;
    public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;
    public static final int abc_dialog_fixed_width_major = 0x7f0702b2;
    public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;
    public static final int abc_dialog_min_width_major = 0x7f0702b6;
    public static final int abc_dialog_min_width_minor = 0x7f0702b7;
    public static final int abc_dialog_padding_material = 0x7f0702b8;
    public static final int abc_dialog_padding_top_material = 0x7f0702b9;
    public static final int abc_dialog_title_divider_material = 0x7f0702ba;
    /**
     * The _dark and _light variants of one name sit on adjacent values, here 0x7f0702bb and
     * 0x7f0702bc. Nothing in the int type ties a value to a theme, so the caller decides which
     * constant to read.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;
    public static final int abc_disabled_alpha_material_light = 0x7f0702bc;
    public static final int abc_dropdownitem_icon_width = 0x7f0702bd;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0702be;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;
    public static final int abc_edit_text_inset_top_material = 0x7f0702c2;
    public static final int abc_floating_window_z = 0x7f0702c3;
    public static final int abc_list_item_height_large_material = 0x7f0702c4;
    public static final int abc_list_item_height_material = 0x7f0702c5;
    public static final int abc_list_item_height_small_material = 0x7f0702c6;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;
    public static final int abc_panel_menu_list_width = 0x7f0702c8;
    public static final int abc_progress_bar_height_material = 0x7f0702c9;
    public static final int abc_search_view_preferred_height = 0x7f0702ca;
    public static final int abc_search_view_preferred_width = 0x7f0702cb;
    public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;
    public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;
    public static final int abc_switch_padding = 0x7f0702cf;
    public static final int abc_text_size_body_1_material = 0x7f0702d0;
    public static final int abc_text_size_body_2_material = 0x7f0702d1;
    public static final int abc_text_size_button_material = 0x7f0702d2;
    public static final int abc_text_size_caption_material = 0x7f0702d3;
    public static final int abc_text_size_display_1_material = 0x7f0702d4;
    public static final int abc_text_size_display_2_material = 0x7f0702d5;
    public static final int abc_text_size_display_3_material = 0x7f0702d6;
    public static final int abc_text_size_display_4_material = 0x7f0702d7;
    public static final int abc_text_size_headline_material = 0x7f0702d8;
    public static final int abc_text_size_large_material = 0x7f0702d9;
    public static final int abc_text_size_medium_material = 0x7f0702da;
    public static final int abc_text_size_menu_header_material = 0x7f0702db;
    public static final int abc_text_size_menu_material = 0x7f0702dc;
    public static final int abc_text_size_small_material = 0x7f0702dd;
    public static final int abc_text_size_subhead_material = 0x7f0702de;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702df;
    public static final int abc_text_size_title_material = 0x7f0702e0;
    public static final int abc_text_size_title_material_toolbar = 0x7f0702e1;
    /**
     * The sequence jumps here from 0x7f0702e1 to 0x7f0702ea, leaving eight values with no name in
     * this class. An ID therefore cannot be computed by adding an offset to a neighbouring
     * constant; refer to the named field instead.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0702ea;
    public static final int compat_button_inset_vertical_material = 0x7f0702eb;
    public static final int compat_button_padding_horizontal_material = 0x7f0702ec;
    public static final int compat_button_padding_vertical_material = 0x7f0702ed;
    public static final int compat_control_corner_material = 0x7f0702ee;
    /**
     * max_height and max_width hold the adjacent values 0x7f0702ef and 0x7f0702f0. Both are plain
     * ints, so a caller that swaps them gets no compile error and silently reads the other entry.
     */
    public static final int compat_notification_large_icon_max_height = 0x7f0702ef;
    public static final int compat_notification_large_icon_max_width = 0x7f0702f0;
    /**
     * Another jump, from 0x7f0702f0 to 0x7f070320, a step of 0x30 or 48, separates these two
     * entries from the compat_ block above.
     */
    public static final int disabled_alpha_material_dark = 0x7f070320;
    public static final int disabled_alpha_material_light = 0x7f070321;
    /**
     * The highlight_ and hint_ entries run without a hole from 0x7f07032d to 0x7f070333, seven
     * values for the seven names.
     */
    public static final int highlight_alpha_material_colored = 0x7f07032d;
    public static final int highlight_alpha_material_dark = 0x7f07032e;
    public static final int highlight_alpha_material_light = 0x7f07032f;
    public static final int hint_alpha_material_dark = 0x7f070330;
    public static final int hint_alpha_material_light = 0x7f070331;
    public static final int hint_pressed_alpha_material_dark = 0x7f070332;
    public static final int hint_pressed_alpha_material_light = 0x7f070333;
    /**
     * The notification_ entries restart at 0x7f0703cf, well above 0x7f070333. They then run
     * consecutively to 0x7f0703dd, giving fifteen values for fifteen names.
     */
    public static final int notification_action_icon_size = 0x7f0703cf;
    public static final int notification_action_text_size = 0x7f0703d0;
    public static final int notification_big_circle_margin = 0x7f0703d1;
    public static final int notification_content_margin_start = 0x7f0703d2;
    public static final int notification_large_icon_height = 0x7f0703d3;
    public static final int notification_large_icon_width = 0x7f0703d4;
    public static final int notification_main_column_padding_top = 0x7f0703d5;
    public static final int notification_media_narrow_margin = 0x7f0703d6;
    public static final int notification_right_icon_size = 0x7f0703d7;
    public static final int notification_right_side_padding_top = 0x7f0703d8;
    public static final int notification_small_icon_background_padding = 0x7f0703d9;
    public static final int notification_small_icon_size_as_large = 0x7f0703da;
    public static final int notification_subtext_size = 0x7f0703db;
    public static final int notification_top_pad = 0x7f0703dc;
    public static final int notification_top_pad_large_text = 0x7f0703dd;
    /**
     * The tooltip_ entries occupy 0x7f0703e9 through 0x7f0703f0, eight consecutive values and the
     * highest in the class.
     */
    public static final int tooltip_corner_radius = 0x7f0703e9;
    public static final int tooltip_horizontal_padding = 0x7f0703ea;
    public static final int tooltip_margin = 0x7f0703eb;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0703ec;
    public static final int tooltip_precise_anchor_threshold = 0x7f0703ed;
    public static final int tooltip_vertical_padding = 0x7f0703ee;
    public static final int tooltip_y_offset_non_touch = 0x7f0703ef;
    public static final int tooltip_y_offset_touch = 0x7f0703f0;
}
