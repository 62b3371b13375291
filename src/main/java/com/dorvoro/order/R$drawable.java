/*
 * Holds the integer IDs that the Android resource system uses to find each drawable of the app, as
 * one public static final int per drawable name. Code passes a field such as car_run to a lookup
 * like Resources.getDrawable or ImageView.setImageResource, and the platform maps the number back
 * to the packaged image or XML drawable. There is no shared state and no call order, because the
 * class carries only constants. Every value has 0x7f in its top byte and 0x08 in the next byte,
 * and the low 16 bits rise by one from each field to the next.
 */
package com.dorvoro.order;

/**
 * Declared final, with only static members, so callers read each ID as R$drawable.name and never
 * need an instance. Each field name matches a drawable resource name, and a Java class cannot
 * declare two fields with the same name, so each name appears here once and maps to exactly one
 * ID.
 */
public final class R$drawable {
    /**
     * Worked split of the first value: 0x7f08000e >>> 24 gives the package byte 0x7f, (id >> 16) &
     * 0xff gives the type byte 0x08, and id & 0xffff gives the entry index 0x000e, which is 14.
     * Every later field keeps the 0x7f08 prefix and adds one to the index.
     */
    public static final int __picker_camera=0x7f08000e;
    public static final int __picker_delete=0x7f08000f;
    public static final int __picker_ic_camera_n=0x7f080010;
    public static final int __picker_ic_camera_p=0x7f080011;
    public static final int __picker_ic_delete_n=0x7f080012;
    public static final int __picker_ic_delete_p=0x7f080013;
    public static final int __picker_photo_bg=0x7f080014;
    public static final int __picker_selector_preview=0x7f080015;
    /**
     * The underscore character, 0x5F, sorts before every lowercase letter, so names that begin
     * with one or two underscores come before the abc_ block. The IDs rise along that same order:
     * __picker_selector_preview is 0x15 and _picker_add_photo_bg is 0x16.
     */
    public static final int _picker_add_photo_bg=0x7f080016;
    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it rather than loading this field at run time. If these numbers change, every class
     * that uses them must be recompiled with this file. Otherwise it keeps passing the old IDs to
     * the resource lookup and gets a different drawable, or none.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080017;
    public static final int abc_action_bar_item_background_material=0x7f080018;
    public static final int abc_btn_borderless_material=0x7f080019;
    public static final int abc_btn_check_material=0x7f08001a;
    /**
     * Names that differ only in a numeric suffix, here _000 and _015, are separate drawables with
     * separate IDs, 0x1b and 0x1c. Nothing in this class links the two, so code that needs both
     * must name both fields.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08001b;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f08001c;
    public static final int abc_btn_colored_material=0x7f08001d;
    public static final int abc_btn_default_mtrl_shape=0x7f08001e;
    public static final int abc_btn_radio_material=0x7f08001f;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080020;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080021;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080022;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080023;
    public static final int abc_cab_background_internal_bg=0x7f080024;
    public static final int abc_cab_background_top_material=0x7f080025;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080026;
    public static final int abc_control_background_material=0x7f080027;
    public static final int abc_dialog_material_background=0x7f080028;
    public static final int abc_edit_text_material=0x7f080029;
    public static final int abc_ic_ab_back_material=0x7f08002a;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08002b;
    public static final int abc_ic_clear_material=0x7f08002c;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08002d;
    public static final int abc_ic_go_search_api_material=0x7f08002e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08002f;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080030;
    public static final int abc_ic_menu_overflow_material=0x7f080031;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080032;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080033;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080034;
    public static final int abc_ic_search_api_material=0x7f080035;
    public static final int abc_ic_star_black_16dp=0x7f080036;
    public static final int abc_ic_star_black_36dp=0x7f080037;
    public static final int abc_ic_star_black_48dp=0x7f080038;
    public static final int abc_ic_star_half_black_16dp=0x7f080039;
    public static final int abc_ic_star_half_black_36dp=0x7f08003a;
    public static final int abc_ic_star_half_black_48dp=0x7f08003b;
    public static final int abc_ic_voice_search_api_material=0x7f08003c;
    public static final int abc_item_background_holo_dark=0x7f08003d;
    public static final int abc_item_background_holo_light=0x7f08003e;
    public static final int abc_list_divider_material=0x7f08003f;
    public static final int abc_list_divider_mtrl_alpha=0x7f080040;
    public static final int abc_list_focused_holo=0x7f080041;
    public static final int abc_list_longpressed_holo=0x7f080042;
    public static final int abc_list_pressed_holo_dark=0x7f080043;
    public static final int abc_list_pressed_holo_light=0x7f080044;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f080045;
    public static final int abc_list_selector_background_transition_holo_light=0x7f080046;
    public static final int abc_list_selector_disabled_holo_dark=0x7f080047;
    public static final int abc_list_selector_disabled_holo_light=0x7f080048;
    public static final int abc_list_selector_holo_dark=0x7f080049;
    public static final int abc_list_selector_holo_light=0x7f08004a;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08004b;
    public static final int abc_popup_background_mtrl_mult=0x7f08004c;
    public static final int abc_ratingbar_indicator_material=0x7f08004d;
    public static final int abc_ratingbar_material=0x7f08004e;
    public static final int abc_ratingbar_small_material=0x7f08004f;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080050;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080051;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080052;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080053;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080054;
    public static final int abc_seekbar_thumb_material=0x7f080055;
    public static final int abc_seekbar_tick_mark_material=0x7f080056;
    public static final int abc_seekbar_track_material=0x7f080057;
    public static final int abc_spinner_mtrl_am_alpha=0x7f080058;
    public static final int abc_spinner_textfield_background_material=0x7f080059;
    public static final int abc_switch_thumb_material=0x7f08005a;
    public static final int abc_switch_track_mtrl_alpha=0x7f08005b;
    public static final int abc_tab_indicator_material=0x7f08005c;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f08005d;
    public static final int abc_text_cursor_material=0x7f08005e;
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f08005f;
    public static final int abc_text_select_handle_left_mtrl_light=0x7f080060;
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080061;
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f080062;
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f080063;
    public static final int abc_text_select_handle_right_mtrl_light=0x7f080064;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080065;
    public static final int abc_textfield_default_mtrl_alpha=0x7f080066;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080067;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080068;
    public static final int abc_textfield_search_material=0x7f080069;
    public static final int abc_vector_test=0x7f08006a;
    /**
     * An ID only names a resource and carries no image data. Resolving about, 0x7f08006b, returns
     * whatever drawable the packaged resources hold for that entry, so changing the artwork leaves
     * this number alone. Renaming the field, however, breaks every caller that uses the old name.
     */
    public static final int about=0x7f08006b;
    public static final int arrow_back_black=0x7f08006c;
    public static final int arrow_back_white=0x7f08006d;
    public static final int arrow_blue_right=0x7f08006e;
    public static final int arrow_left_black=0x7f08006f;
    public static final int arrow_northwest=0x7f080070;
    public static final int arrow_right=0x7f080071;
    public static final int avd_hide_password=0x7f080072;
    public static final int avd_show_password=0x7f080073;
    public static final int bd_ocr_take_photo_highlight=0x7f080074;
    public static final int bd_ocr_take_photo_normal=0x7f080075;
    /**
     * Worked example: car_idle is 0x7f080076, so its entry index is 0x76, which is 118. car_run on
     * the next line is 0x77, which is 119. The two are adjacent only because their names sort next
     * to each other.
     */
    public static final int car_idle=0x7f080076;
    public static final int car_run=0x7f080077;
    public static final int cb_checked=0x7f080078;
    public static final int cb_checked2=0x7f080079;
    public static final int cb_normal=0x7f08007a;
    public static final int checkmark=0x7f08007b;
    public static final int design_bottom_navigation_item_background=0x7f08007c;
    public static final int design_fab_background=0x7f08007d;
    public static final int design_ic_visibility=0x7f08007e;
    public static final int design_ic_visibility_off=0x7f08007f;
    public static final int design_password_eye=0x7f080080;
    public static final int design_snackbar_background=0x7f080081;
    public static final int device_online=0x7f080082;
    public static final int device_unline=0x7f080083;
    /**
     * The fields are plain int, so passing empty where empty_drawable is meant, or passing an ID
     * from R$integer where a drawable is expected, compiles without complaint. Only the type byte,
     * 0x08 here, tells the resource system at run time what kind of resource the number points to.
     */
    public static final int empty=0x7f080084;
    public static final int empty_drawable=0x7f080085;
    public static final int error=0x7f080086;
    public static final int example=0x7f080087;
    public static final int example_install=0x7f080088;
    public static final int example_normal=0x7f080089;
    public static final int example_select=0x7f08008a;
    public static final int exmaple_1=0x7f08008b;
    /**
     * The exo_ prefix covers 28 consecutive IDs, from 0x8c (140) to 0xa7 (167), since 167 - 140 +
     * 1 = 28. A prefix only groups names: the ID holds no trace of it beyond its position in the
     * sorted list.
     */
    public static final int exo_controls_fastforward=0x7f08008c;
    public static final int exo_controls_fullscreen_enter=0x7f08008d;
    public static final int exo_controls_fullscreen_exit=0x7f08008e;
    public static final int exo_controls_next=0x7f08008f;
    public static final int exo_controls_pause=0x7f080090;
    public static final int exo_controls_play=0x7f080091;
    public static final int exo_controls_previous=0x7f080092;
    public static final int exo_controls_repeat_all=0x7f080093;
    public static final int exo_controls_repeat_off=0x7f080094;
    public static final int exo_controls_repeat_one=0x7f080095;
    public static final int exo_controls_rewind=0x7f080096;
    public static final int exo_controls_shuffle=0x7f080097;
    public static final int exo_edit_mode_logo=0x7f080098;
    public static final int exo_icon_fastforward=0x7f080099;
    public static final int exo_icon_next=0x7f08009a;
    public static final int exo_icon_pause=0x7f08009b;
    public static final int exo_icon_play=0x7f08009c;
    public static final int exo_icon_previous=0x7f08009d;
    public static final int exo_icon_rewind=0x7f08009e;
    public static final int exo_icon_stop=0x7f08009f;
    public static final int exo_notification_fastforward=0x7f0800a0;
    public static final int exo_notification_next=0x7f0800a1;
    public static final int exo_notification_pause=0x7f0800a2;
    public static final int exo_notification_play=0x7f0800a3;
    public static final int exo_notification_previous=0x7f0800a4;
    public static final int exo_notification_rewind=0x7f0800a5;
    public static final int exo_notification_small_icon=0x7f0800a6;
    public static final int exo_notification_stop=0x7f0800a7;
    public static final int helper=0x7f0800a8;
    public static final int home_normal=0x7f0800a9;
    public static final int home_select=0x7f0800aa;
    /**
     * The ic_ entries run from 0xab (171) to 0xcd (205), which makes 35 IDs. Like every other
     * field, each one is resolved by its own number, and its neighbours play no part.
     */
    public static final int ic_alarm=0x7f0800ab;
    public static final int ic_arrow_down=0x7f0800ac;
    public static final int ic_arrow_down_green=0x7f0800ad;
    public static final int ic_arrow_right_blue=0x7f0800ae;
    public static final int ic_arrow_up=0x7f0800af;
    public static final int ic_arrow_up_red=0x7f0800b0;
    public static final int ic_back_right_small=0x7f0800b1;
    public static final int ic_close=0x7f0800b2;
    public static final int ic_home_approve=0x7f0800b3;
    public static final int ic_home_bg=0x7f0800b4;
    public static final int ic_home_finish=0x7f0800b5;
    public static final int ic_home_head1=0x7f0800b6;
    public static final int ic_home_head2=0x7f0800b7;
    public static final int ic_home_head3=0x7f0800b8;
    public static final int ic_home_install=0x7f0800b9;
    public static final int ic_home_pf=0x7f0800ba;
    public static final int ic_home_todo=0x7f0800bb;
    public static final int ic_launcher_background=0x7f0800bc;
    public static final int ic_launcher_foreground=0x7f0800bd;
    public static final int ic_mtrl_chip_checked_black=0x7f0800be;
    public static final int ic_mtrl_chip_checked_circle=0x7f0800bf;
    public static final int ic_mtrl_chip_close_circle=0x7f0800c0;
    public static final int ic_notify_done=0x7f0800c1;
    public static final int ic_notify_error=0x7f0800c2;
    public static final int ic_notify_info=0x7f0800c3;
    public static final int ic_phone=0x7f0800c4;
    public static final int ic_preview_radio_off=0x7f0800c5;
    public static final int ic_preview_radio_on=0x7f0800c6;
    public static final int ic_pwd=0x7f0800c7;
    public static final int ic_red_start=0x7f0800c8;
    public static final int ic_rmb=0x7f0800c9;
    public static final int ic_rmb_down=0x7f0800ca;
    public static final int ic_rmb_normal=0x7f0800cb;
    public static final int ic_rmb_up=0x7f0800cc;
    public static final int ic_scan=0x7f0800cd;
    /**
     * Entries with the jpush_ prefix sit in the same flat list as every other drawable name. One
     * class holds all the drawable IDs, whatever their prefix, and the IDs keep climbing by one
     * across the prefix change, from 0xcd for ic_scan to 0xce here.
     */
    public static final int jpush_ic_richpush_actionbar_back=0x7f0800ce;
    public static final int jpush_ic_richpush_actionbar_divider=0x7f0800cf;
    public static final int jpush_richpush_btn_selector=0x7f0800d0;
    public static final int jpush_richpush_progressbar=0x7f0800d1;
    public static final int lock=0x7f0800d2;
    public static final int md_btn_selected=0x7f0800d3;
    public static final int md_btn_selected_dark=0x7f0800d4;
    public static final int md_btn_selector=0x7f0800d5;
    public static final int md_btn_selector_dark=0x7f0800d6;
    public static final int md_btn_selector_ripple=0x7f0800d7;
    public static final int md_btn_selector_ripple_dark=0x7f0800d8;
    public static final int md_btn_shape=0x7f0800d9;
    public static final int md_item_selected=0x7f0800da;
    public static final int md_item_selected_dark=0x7f0800db;
    public static final int md_nav_back=0x7f0800dc;
    public static final int md_selector=0x7f0800dd;
    public static final int md_selector_dark=0x7f0800de;
    public static final int md_transparent=0x7f0800df;
    public static final int me_normal=0x7f0800e0;
    public static final int me_select=0x7f0800e1;
    public static final int mima=0x7f0800e2;
    public static final int mtrl_snackbar_background=0x7f0800e3;
    public static final int mtrl_tabs_default_indicator=0x7f0800e4;
    public static final int my_bg=0x7f0800e5;
    public static final int navigation_empty_icon=0x7f0800e6;
    public static final int new_version=0x7f0800e7;
    public static final int notification_action_background=0x7f0800e8;
    public static final int notification_bg=0x7f0800e9;
    public static final int notification_bg_low=0x7f0800ea;
    public static final int notification_bg_low_normal=0x7f0800eb;
    public static final int notification_bg_low_pressed=0x7f0800ec;
    public static final int notification_bg_normal=0x7f0800ed;
    public static final int notification_bg_normal_pressed=0x7f0800ee;
    public static final int notification_icon_background=0x7f0800ef;
    public static final int notification_template_icon_bg=0x7f0800f0;
    public static final int notification_template_icon_low_bg=0x7f0800f1;
    public static final int notification_tile_bg=0x7f0800f2;
    public static final int notify_panel_notification_icon_bg=0x7f0800f3;
    /**
     * Arithmetic on these ints depends on this file's numbering. For example, pdf + 1 equals
     * 0x7f0800f5, which is photo_holder's value here, only because the two fields are adjacent
     * with consecutive entry indices.
     */
    public static final int pdf=0x7f0800f4;
    public static final int photo_holder=0x7f0800f5;
    public static final int popup_arrow_down=0x7f0800f6;
    public static final int portrait=0x7f0800f7;
    public static final int qr_code=0x7f0800f8;
    public static final int qr_code_jr=0x7f0800f9;
    public static final int qr_code_tl=0x7f0800fa;
    public static final int refresh=0x7f0800fb;
    public static final int rmb_normal=0x7f0800fc;
    public static final int sample_footer_loading=0x7f0800fd;
    public static final int sample_footer_loading_progress=0x7f0800fe;
    public static final int search_white=0x7f0800ff;
    public static final int select_bg_blue_corners_5dp=0x7f080100;
    public static final int select_text=0x7f080101;
    public static final int selector_cb=0x7f080102;
    public static final int selector_gradient_bg_blue_conrners_5dp=0x7f080103;
    public static final int selector_recv_item_bg=0x7f080104;
    public static final int selector_take_photo=0x7f080105;
    /**
     * shape_bg_blue_corners_4dp (0x106) and shape_bg_blue_corners_5dp (0x107) each get their own
     * ID. The number in the name is part of the identifier only and plays no part in how the ID is
     * computed or resolved.
     */
    public static final int shape_bg_blue_corners_4dp=0x7f080106;
    public static final int shape_bg_blue_corners_5dp=0x7f080107;
    public static final int shape_bg_white_corners_5dp=0x7f080108;
    public static final int shape_circle=0x7f080109;
    public static final int shape_conrner_right_bottom_4dp=0x7f08010a;
    public static final int shape_dialog_bg=0x7f08010b;
    public static final int shape_gradient_bg_red_conrners_22dp=0x7f08010c;
    public static final int shape_home_circle=0x7f08010d;
    public static final int shape_home_pf=0x7f08010e;
    public static final int shape_rectangle_bg_white_conrners16dp=0x7f08010f;
    public static final int shape_rectangle_bg_white_conrners5dp=0x7f080110;
    public static final int shape_side_bar_bg=0x7f080111;
    public static final int shape_spinner_drop_down_bg_radius=0x7f080112;
    public static final int shape_stock_bg_corners_4dp=0x7f080113;
    public static final int shape_stoke1_bg_white=0x7f080114;
    public static final int shape_stoke1dp_conrners4dp=0x7f080115;
    public static final int shape_tip_dialog_layout=0x7f080116;
    public static final int shape_update_version_bg=0x7f080117;
    public static final int tab_bg=0x7f080118;
    public static final int timepicker_divider_line=0x7f080119;
    public static final int timepicker_sel_text_item=0x7f08011a;
    public static final int tip_suc=0x7f08011b;
    public static final int tooltip_frame_dark=0x7f08011c;
    public static final int tooltip_frame_light=0x7f08011d;
    public static final int trash=0x7f08011e;
    public static final int unlock=0x7f08011f;
    public static final int update_app_close=0x7f080120;
    public static final int update_app_top_bg=0x7f080121;
    /**
     * The video_ entries span 30 IDs, from 0x122 (290) to 0x13f (319). Lookups for these, as for
     * every field here, go through the same drawable type byte 0x08.
     */
    public static final int video=0x7f080122;
    public static final int video_back=0x7f080123;
    public static final int video_backward_icon=0x7f080124;
    public static final int video_brightness_6_white_36dp=0x7f080125;
    public static final int video_click_error_selector=0x7f080126;
    public static final int video_click_pause_selector=0x7f080127;
    public static final int video_click_play_selector=0x7f080128;
    public static final int video_dialog_progress=0x7f080129;
    public static final int video_dialog_progress_bg=0x7f08012a;
    public static final int video_enlarge=0x7f08012b;
    public static final int video_error_normal=0x7f08012c;
    public static final int video_error_pressed=0x7f08012d;
    public static final int video_forward_icon=0x7f08012e;
    public static final int video_jump_btn_bg=0x7f08012f;
    public static final int video_loading=0x7f080130;
    public static final int video_loading_bg=0x7f080131;
    public static final int video_pause_normal=0x7f080132;
    public static final int video_pause_pressed=0x7f080133;
    public static final int video_play_normal=0x7f080134;
    public static final int video_play_pressed=0x7f080135;
    public static final int video_progress=0x7f080136;
    public static final int video_seek_progress=0x7f080137;
    public static final int video_seek_thumb=0x7f080138;
    public static final int video_seek_thumb_normal=0x7f080139;
    public static final int video_seek_thumb_pressed=0x7f08013a;
    public static final int video_shrink=0x7f08013b;
    public static final int video_small_close=0x7f08013c;
    public static final int video_title_bg=0x7f08013d;
    public static final int video_volume_icon=0x7f08013e;
    public static final int video_volume_progress_bg=0x7f08013f;
    public static final int wheel_bg=0x7f080140;
    public static final int wheel_val=0x7f080141;
    public static final int work_normal=0x7f080142;
    public static final int work_select=0x7f080143;
    /**
     * The xupdate_ entries follow directly after work_select, at 0x144 through 0x147, so their
     * indices continue the same run with no gap.
     */
    public static final int xupdate_bg_app_info=0x7f080144;
    public static final int xupdate_bg_app_top=0x7f080145;
    public static final int xupdate_icon_app_close=0x7f080146;
    public static final int xupdate_icon_app_update=0x7f080147;
    /**
     * Last value, 0x7f080148. Its entry index, 0x148, is 328, and the first index is 14, so the
     * class holds 328 - 14 + 1 = 315 fields with no repeated or skipped number between them.
     */
    public static final int zfb_grid_scan_line=0x7f080148;

    /**
     * Every field is static, so reading an ID never needs this constructor. An instance made with
     * it has no state of its own.
     */
    public R$drawable() {
    }
}
