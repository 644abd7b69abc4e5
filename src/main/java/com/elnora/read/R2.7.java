package com.elnora.read;

// Resource-constant class: nested holder classes whose public static final int
// fields are resource IDs for strings, plurals, menus and layouts.
public final class R2 {
  /**
   * Layout IDs run without gaps from 6360 to 6594, one per field in name order, so this holder has
   * 6594 - 6360 + 1 = 235 entries. Every field is a public static final int with a constant
   * initializer, so it is a compile-time constant. That lets it serve as an annotation element
   * value or a switch case label. It also means code that reads it copies the number into its own
   * class file, so a changed value here only reaches callers that are recompiled.
   */
  public static final class layout {
    /**
     * This is the first layout ID. Names sorted in order take consecutive numbers, so inserting a
     * name in the middle without shifting every later value by one would give two fields the same
     * ID.
     */
    public static final int abc_action_bar_title_item=6360;

    public static final int abc_action_bar_up_container=6361;

    public static final int abc_action_menu_item_layout=6362;

    public static final int abc_action_menu_layout=6363;

    public static final int abc_action_mode_bar=6364;

    public static final int abc_action_mode_close_item_material=6365;

    public static final int abc_activity_chooser_view=6366;

    public static final int abc_activity_chooser_view_list_item=6367;

    public static final int abc_alert_dialog_button_bar_material=6368;

    public static final int abc_alert_dialog_material=6369;

    public static final int abc_alert_dialog_title_material=6370;

    public static final int abc_cascading_menu_item_layout=6371;

    public static final int abc_dialog_title_material=6372;

    public static final int abc_expanded_menu_layout=6373;

    public static final int abc_list_menu_item_checkbox=6374;

    public static final int abc_list_menu_item_icon=6375;

    public static final int abc_list_menu_item_layout=6376;

    public static final int abc_list_menu_item_radio=6377;

    public static final int abc_popup_menu_header_item_layout=6378;

    public static final int abc_popup_menu_item_layout=6379;

    public static final int abc_screen_content_include=6380;

    public static final int abc_screen_simple=6381;

    public static final int abc_screen_simple_overlay_action_mode=6382;

    public static final int abc_screen_toolbar=6383;

    public static final int abc_search_dropdown_item_icons_2line=6384;

    public static final int abc_search_view=6385;

    public static final int abc_select_dialog_material=6386;

    public static final int abc_tooltip=6387;

    /**
     * The abc_ group ends at 6387 and activity_ continues at 6388. Numbering runs straight across
     * prefix groups rather than restarting for each group.
     */
    public static final int activity_about=6388;

    public static final int activity_account=6389;

    public static final int activity_account_delete=6390;

    public static final int activity_add_plan_book=6391;

    public static final int activity_all_notice=6392;

    public static final int activity_area_code=6393;

    public static final int activity_author_details=6394;

    public static final int activity_bonus_details=6395;

    public static final int activity_bonus_record=6396;

    public static final int activity_book_buy_success=6397;

    public static final int activity_book_comment_add=6398;

    public static final int activity_book_comment_list=6399;

    public static final int activity_book_details=6400;

    public static final int activity_book_list=6401;

    public static final int activity_book_note=6402;

    public static final int activity_book_note_list=6403;

    public static final int activity_book_theme_list=6404;

    public static final int activity_buy_class=6405;

    public static final int activity_buy_live_ticket=6406;

    public static final int activity_buy_record=6407;

    public static final int activity_cash_bonus=6408;

    public static final int activity_channel_manage=6409;

    public static final int activity_chapter_list=6410;

    public static final int activity_check_verify=6411;

    public static final int activity_co_read_create_dynamic=6412;

    public static final int activity_co_read_dynamic=6413;

    public static final int activity_co_read_plan=6414;

    public static final int activity_collect_list=6415;

    public static final int activity_comment_detail=6416;

    public static final int activity_common_area=6417;

    public static final int activity_common_content_list=6418;

    public static final int activity_course_buy_succeed=6419;

    public static final int activity_course_classify=6420;

    public static final int activity_course_details=6421;

    public static final int activity_course_list=6422;

    public static final int activity_course_player=6423;

    public static final int activity_create_event=6424;

    public static final int activity_create_group=6425;

    public static final int activity_create_group_label=6426;

    public static final int activity_create_plan_book=6427;

    public static final int activity_create_team_plan=6428;

    public static final int activity_download=6429;

    public static final int activity_download_record=6430;

    public static final int activity_downloading=6431;

    public static final int activity_duration_ranking=6432;

    public static final int activity_edit_event_book=6433;

    public static final int activity_edit_event_guest=6434;

    public static final int activity_endisable_service=6435;

    public static final int activity_event_details=6436;

    public static final int activity_event_manage=6437;

    public static final int activity_every_day_history=6438;

    public static final int activity_exchange=6439;

    public static final int activity_group_details=6440;

    public static final int activity_help=6441;

    public static final int activity_integral=6442;

    public static final int activity_invite_guest=6443;

    public static final int activity_join_event=6444;

    public static final int activity_join_team=6445;

    public static final int activity_learning_content=6446;

    public static final int activity_listening_time=6447;

    public static final int activity_live_playback=6448;

    public static final int activity_live_ticket=6449;

    public static final int activity_live_ticket_record=6450;

    public static final int activity_logcat=6451;

    public static final int activity_logcat_detail=6452;

    public static final int activity_login_guide=6453;

    public static final int activity_login_relevant=6454;

    public static final int activity_main=6455;

    public static final int activity_message_center=6456;

    public static final int activity_muti_track_room=6457;

    public static final int activity_my_dynamic=6458;

    public static final int activity_my_order=6459;

    public static final int activity_opinion=6460;

    public static final int activity_past_read=6461;

    public static final int activity_personal_data=6462;

    public static final int activity_personal_page=6463;

    public static final int activity_praise=6464;

    public static final int activity_press_details=6465;

    public static final int activity_ranking_list=6466;

    public static final int activity_reader=6467;

    public static final int activity_reader_details=6468;

    public static final int activity_reader_list=6469;

    public static final int activity_real_name=6470;

    public static final int activity_redeem_code=6471;

    public static final int activity_redeem_succeed=6472;

    public static final int activity_register_succeed=6473;

    public static final int activity_score_add=6474;

    public static final int activity_score_course=6475;

    public static final int activity_score_total=6476;

    public static final int activity_search=6477;

    public static final int activity_search_more=6478;

    public static final int activity_search_team_more=6479;

    public static final int activity_select_coupon=6480;

    public static final int activity_setting=6481;

    public static final int activity_sign_in=6482;

    public static final int activity_small_video_play=6483;

    public static final int activity_sole_new_course=6484;

    public static final int activity_splash=6485;

    public static final int activity_study_record=6486;

    public static final int activity_study_recording=6487;

    public static final int activity_tag_courese_list=6488;

    public static final int activity_team_introduction=6489;

    public static final int activity_team_member=6490;

    public static final int activity_test=6491;

    public static final int activity_theme_detail=6492;

    public static final int activity_theme_list=6493;

    public static final int activity_ticket_succeed=6494;

    public static final int activity_topic_add=6495;

    public static final int activity_topic_answer_add=6496;

    public static final int activity_topic_answer_cmt_list=6497;

    public static final int activity_topic_detail=6498;

    public static final int activity_topic_list=6499;

    public static final int activity_topic_mine_list=6500;

    public static final int activity_total_reading_list=6501;

    public static final int activity_train_camp_details=6502;

    public static final int activity_train_camp_list=6503;

    public static final int activity_update_pwd_relevant=6504;

    public static final int activity_video_list=6505;

    public static final int activity_vip=6506;

    public static final int activity_vip_deduct=6507;

    public static final int activity_vip_pay=6508;

    public static final int activity_vip_pay_succeed=6509;

    public static final int activity_vip_record=6510;

    public static final int activity_voucher=6511;

    public static final int activity_voucher_record=6512;

    public static final int activity_wallet=6513;

    public static final int activity_wallet_detail=6514;

    public static final int activity_web_common=6515;

    public static final int activity_withdraw=6516;

    /**
     * The alivc_ group spans 6517 to 6532, which is 16 entries, directly after the last activity_
     * ID at 6516.
     */
    public static final int alivc_dialog_error=6517;

    public static final int alivc_dialog_gesture=6518;

    public static final int alivc_dialog_loading=6519;

    public static final int alivc_dialog_more=6520;

    public static final int alivc_dialog_netchange=6521;

    public static final int alivc_dialog_replay=6522;

    public static final int alivc_dialog_screen_cost=6523;

    public static final int alivc_download_item=6524;

    public static final int alivc_download_section_item=6525;

    public static final int alivc_download_view_layout=6526;

    public static final int alivc_layout_empty_view=6527;

    public static final int alivc_view_control=6528;

    public static final int alivc_view_guide=6529;

    public static final int alivc_view_quality=6530;

    public static final int alivc_view_speed=6531;

    public static final int alivc_view_thumbnail=6532;

    public static final int ambilwarna_dialog=6533;

    public static final int ambilwarna_pref_widget=6534;

    public static final int banner_image=6535;

    public static final int banner_video=6536;

    public static final int bookmark_item=6537;

    public static final int bookmark_panel=6538;

    public static final int bookmarks=6539;

    public static final int bug_report_view=6540;

    public static final int college_fragment_layout=6541;

    public static final int color_preference=6542;

    public static final int custom_dialog=6543;

    public static final int danmu_item=6544;

    /**
     * The design_ group spans 6545 to 6559, which is 15 entries, between danmu_item at 6544 and
     * the dialog_ group.
     */
    public static final int design_bottom_navigation_item=6545;

    public static final int design_bottom_sheet_dialog=6546;

    public static final int design_layout_snackbar=6547;

    public static final int design_layout_snackbar_include=6548;

    public static final int design_layout_tab_icon=6549;

    public static final int design_layout_tab_text=6550;

    public static final int design_menu_item_action_area=6551;

    public static final int design_navigation_item=6552;

    public static final int design_navigation_item_header=6553;

    public static final int design_navigation_item_separator=6554;

    public static final int design_navigation_item_subheader=6555;

    public static final int design_navigation_menu=6556;

    public static final int design_navigation_menu_item=6557;

    public static final int design_text_input_end_icon=6558;

    public static final int design_text_input_start_icon=6559;

    /**
     * The dialog_ group spans 6560 to 6593, which is 34 entries. Only directory_fragment_layout
     * follows it in this holder.
     */
    public static final int dialog_book_boy=6560;

    public static final int dialog_book_loading=6561;

    public static final int dialog_buy_loading=6562;

    public static final int dialog_clause=6563;

    public static final int dialog_common=6564;

    public static final int dialog_common_two=6565;

    public static final int dialog_count_down=6566;

    public static final int dialog_course_apply=6567;

    public static final int dialog_course_buy_hint=6568;

    public static final int dialog_get_integral=6569;

    public static final int dialog_live_ticket_rule=6570;

    public static final int dialog_live_tickets=6571;

    public static final int dialog_loading=6572;

    public static final int dialog_new_common=6573;

    public static final int dialog_permission=6574;

    public static final int dialog_play_speed=6575;

    public static final int dialog_room_hand=6576;

    public static final int dialog_room_lianmai=6577;

    public static final int dialog_setting_permission=6578;

    public static final int dialog_share=6579;

    public static final int dialog_share_activity_poster=6580;

    public static final int dialog_share_ebook_note=6581;

    public static final int dialog_share_poster=6582;

    public static final int dialog_share_score=6583;

    public static final int dialog_share_team_poster=6584;

    public static final int dialog_sign_in=6585;

    public static final int dialog_sign_vip_hint=6586;

    public static final int dialog_signin_share=6587;

    public static final int dialog_study_recording_share=6588;

    public static final int dialog_subscribe_hint=6589;

    public static final int dialog_topic_explain=6590;

    public static final int dialog_video_player=6591;

    public static final int dialog_vip_expire=6592;

    public static final int dialog_withdraw_rule=6593;

    /**
     * This is the last layout ID. A layout appended after it would take 6595, which is still below
     * the lowest menu ID of 7039, so it would not collide with any other holder in this file.
     */
    public static final int directory_fragment_layout=6594;
  }

  /**  Plural text (quantity) */
  public static final class plurals {
    /**
     * This is the only plural ID. Its value of 7041 follows straight on from the last menu ID of
     * 7040, even though menu is declared below this holder. Menu and plurals therefore share one
     * run of numbers, and a menu entry added at 7041 would duplicate this value.
     */
    public static final int mtrl_badge_content_description=7041;
  }

  /**
   * There are two menu IDs, 7039 and 7040, numbered in name order like the other holders.
   */
  public static final class menu {
    public static final int logcat=7039;

    public static final int ucrop_menu_activity=7040;
  }

  /**
   * String IDs run without gaps from 7513 to 7755, so this holder has 7755 - 7513 + 1 = 243
   * entries. The values 7042 through 7512, which are 471 numbers, are not used by any field in
   * this file.
   */
  public static final class string {
    /**
     * This is the first string ID, and every later name sorts after it and takes the next number.
     * Fields are referenced by their exact spelling, so renaming any field here breaks every use
     * of the old name at compile time.
     */
    public static final int rc_notification_new_msg=7513;

    public static final int rc_notification_new_plural_msg=7514;

    public static final int rc_notification_ticker_text=7515;

    public static final int rc_quit_custom_service=7516;

    public static final int rc_receive_location_share_msg=7517;

    public static final int read_copy_hint=7518;

    public static final int read_loading=7519;

    public static final int read_note_count=7520;

    public static final int read_progress_next_character=7521;

    public static final int read_progress_pre_character=7522;

    public static final int read_quote_date=7523;

    public static final int read_section_copy=7524;

    public static final int read_section_note=7525;

    public static final int read_section_share=7526;

    public static final int reader_center_region=7527;

    public static final int reader_line_space=7528;

    public static final int reader_line_space_default=7529;

    public static final int reader_line_space_large=7530;

    public static final int reader_line_space_samll=7531;

    public static final int reader_list_title=7532;

    public static final int reader_more_add_bookmark=7533;

    public static final int reader_more_book_info=7534;

    public static final int reader_more_del_bookmark=7535;

    public static final int reader_next_page=7536;

    public static final int reader_previous_page=7537;

    public static final int reader_typeface_size=7538;

    public static final int reader_typeface_size_large=7539;

    public static final int reader_typeface_size_samll=7540;

    public static final int readslide_note=7541;

    public static final int readslide_typeface_default=7542;

    public static final int readslide_typeface_uniSun=7543;

    public static final int readslide_typeface_yahei=7544;

    public static final int reconnected_to_room=7545;

    public static final int reconnecting_to_room=7546;

    public static final int redeem_code_comfirm=7547;

    public static final int redeem_code_hint=7548;

    public static final int redeem_code_record=7549;

    public static final int redeem_code_title=7550;

    public static final int register_succeed_integral_hint=7551;

    public static final int register_succeed_vip_date_hint=7552;

    public static final int register_succeed_vip_hint=7553;

    public static final int replay_tag=7554;

    public static final int reply_hint=7555;

    public static final int report_describe=7556;

    public static final int report_title=7557;

    public static final int room_audience=7558;

    public static final int room_lianmai_apply=7559;

    public static final int room_lianmai_list=7560;

    public static final int room_mine_name=7561;

    public static final int room_team_num=7562;

    public static final int room_warn=7563;

    public static final int score_submit=7564;

    public static final int sdk_name=7565;

    public static final int search_content_hint=7566;

    public static final int search_menu_title=7567;

    public static final int section_text=7568;

    public static final int setting_about=7569;

    public static final int setting_account=7570;

    public static final int setting_bind_success=7571;

    public static final int setting_clear_cache=7572;

    public static final int setting_comment=7573;

    public static final int setting_common=7574;

    public static final int setting_download_network=7575;

    public static final int setting_message_notification=7576;

    public static final int setting_network=7577;

    public static final int setting_other=7578;

    public static final int setting_paly_network=7579;

    public static final int setting_personal_data=7580;

    public static final int setting_recommend=7581;

    public static final int setting_relive_success=7582;

    public static final int setting_title=7583;

    public static final int sign_in_dialog_title=7584;

    public static final int sign_in_integral_hint=7585;

    public static final int sign_in_title=7586;

    public static final int sign_sign_remind=7587;

    public static final int small_tag_hint=7588;

    public static final int sole_new_course_title=7589;

    public static final int splash_time=7590;

    /**
     * The srl_ group spans 7591 to 7607, which is 17 entries. The footer set runs 7593 to 7599 and
     * the header set runs 7600 to 7607, each in name order.
     */
    public static final int srl_component_falsify=7591;

    public static final int srl_content_empty=7592;

    public static final int srl_footer_failed=7593;

    public static final int srl_footer_finish=7594;

    public static final int srl_footer_loading=7595;

    public static final int srl_footer_nothing=7596;

    public static final int srl_footer_pulling=7597;

    public static final int srl_footer_refreshing=7598;

    public static final int srl_footer_release=7599;

    public static final int srl_header_failed=7600;

    public static final int srl_header_finish=7601;

    public static final int srl_header_loading=7602;

    public static final int srl_header_pulling=7603;

    public static final int srl_header_refreshing=7604;

    public static final int srl_header_release=7605;

    public static final int srl_header_secondary=7606;

    public static final int srl_header_update=7607;

    /**
     * This ID of 7608 sits between the srl_ group and the study_ group because of name order
     * alone. Its value follows directly from its position.
     */
    public static final int status_bar_notification_info_overflow=7608;

    public static final int study_class_buy=7609;

    public static final int study_class_uncompleted_time=7610;

    public static final int study_collect_num=7611;

    public static final int study_download_num=7612;

    public static final int study_download_title=7613;

    public static final int study_duration_hint=7614;

    public static final int study_manage=7615;

    public static final int study_record_details=7616;

    public static final int study_record_progress=7617;

    public static final int study_record_title=7618;

    public static final int study_record_total_num=7619;

    public static final int study_recording=7620;

    public static final int study_recording_book=7621;

    public static final int study_recording_continuous_time=7622;

    public static final int study_recording_day=7623;

    public static final int study_recording_ebook=7624;

    public static final int study_recording_ebook_end=7625;

    public static final int study_recording_end=7626;

    public static final int study_recording_hour=7627;

    public static final int study_recording_minute=7628;

    public static final int study_recording_this=7629;

    public static final int study_recording_total=7630;

    public static final int study_recording_unit=7631;

    public static final int study_recording_week_duration=7632;

    public static final int study_tab_no_data_hint=7633;

    public static final int study_user_duration_hint=7634;

    public static final int study_user_no_rank_hint=7635;

    public static final int study_user_rank_hint=7636;

    public static final int study_vip_expire_count_down=7637;

    /**
     * This ID sits between the study_ group, which ends at 7637, and the tab_ group, which starts
     * at 7639. The one-step spacing shows that no number is reserved between groups.
     */
    public static final int system_default_channel=7638;

    public static final int tab_book_study_time=7639;

    public static final int tab_bookshelf=7640;

    public static final int tab_co_read=7641;

    public static final int tab_find=7642;

    public static final int tab_mine=7643;

    public static final int tab_no_login=7644;

    public static final int tab_study_time=7645;

    public static final int team_tag=7646;

    public static final int text_applaud=7647;

    public static final int text_comment=7648;

    public static final int theme_list_title=7649;

    public static final int tiao_hint=7650;

    public static final int toast_deny_permission_save_failed=7651;

    public static final int toast_load_failed=7652;

    public static final int toast_save_failed=7653;

    public static final int toast_save_success=7654;

    public static final int toast_start_download=7655;

    public static final int topic_answer_empty=7656;

    public static final int topic_answer_total=7657;

    public static final int topic_detail_answer_no_data=7658;

    public static final int topic_detail_answer_total=7659;

    public static final int topic_mine_answer_num=7660;

    public static final int topic_mine_title=7661;

    public static final int topic_tab_answer=7662;

    public static final int topic_tab_hot=7663;

    public static final int topic_tab_new=7664;

    public static final int topic_tab_topic=7665;

    public static final int topic_title=7666;

    public static final int topic_total=7667;

    public static final int train_camp_invite_price=7668;

    public static final int train_camp_list_member_price=7669;

    public static final int train_camp_member_price=7670;

    /**
     * The ucrop_ strings span 7671 to 7679. The similarly named ucrop_menu_activity lives in the
     * menu holder with ID 7040, so the two holders do not share values even where names overlap.
     */
    public static final int ucrop_crop=7671;

    public static final int ucrop_error_input_data_is_absent=7672;

    public static final int ucrop_gif_tag=7673;

    public static final int ucrop_label_edit_photo=7674;

    public static final int ucrop_label_original=7675;

    public static final int ucrop_menu_crop=7676;

    public static final int ucrop_mutate_exception_hint=7677;

    public static final int ucrop_rotate=7678;

    public static final int ucrop_scale=7679;

    /**
     * The umeng_socialize_ entries span 7680 to 7685 and are followed by
     * umeng_splash_skip_countdown at 7686, still in name order.
     */
    public static final int umeng_socialize_sharetodouban=7680;

    public static final int umeng_socialize_sharetolinkin=7681;

    public static final int umeng_socialize_sharetorenren=7682;

    public static final int umeng_socialize_sharetosina=7683;

    public static final int umeng_socialize_sharetotencent=7684;

    public static final int umeng_socialize_sharetotwitter=7685;

    public static final int umeng_splash_skip_countdown=7686;

    public static final int update_pwd__error_hint=7687;

    public static final int update_pwd__error_hint2=7688;

    public static final int update_pwd_edit_hint=7689;

    public static final int update_pwd_edit_hint2=7690;

    public static final int update_pwd_edit_phone_hint=7691;

    public static final int update_pwd_edit_phone_title=7692;

    public static final int update_pwd_edit_title=7693;

    public static final int update_pwd_finish=7694;

    public static final int update_pwd_get_verifi=7695;

    public static final int update_pwd_hint=7696;

    /**
     * The upsdk_ group spans 7697 to 7719, which is 23 entries, directly after update_pwd_hint at
     * 7696.
     */
    public static final int upsdk_app_download_info_new=7697;

    public static final int upsdk_app_download_installing=7698;

    public static final int upsdk_app_size=7699;

    public static final int upsdk_app_version=7700;

    public static final int upsdk_appstore_install=7701;

    public static final int upsdk_cancel=7702;

    public static final int upsdk_checking_update_prompt=7703;

    public static final int upsdk_choice_update=7704;

    public static final int upsdk_detail=7705;

    public static final int upsdk_getting_message_fail_prompt_toast=7706;

    public static final int upsdk_mobile_dld_warn=7707;

    public static final int upsdk_no_available_network_prompt_toast=7708;

    public static final int upsdk_ota_app_name=7709;

    public static final int upsdk_ota_cancel=7710;

    public static final int upsdk_ota_force_cancel_new=7711;

    public static final int upsdk_ota_notify_updatebtn=7712;

    public static final int upsdk_ota_title=7713;

    public static final int upsdk_storage_utils=7714;

    public static final int upsdk_store_url=7715;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex=7716;

    public static final int upsdk_third_app_dl_install_failed=7717;

    public static final int upsdk_third_app_dl_sure_cancel_download=7718;

    public static final int upsdk_update_check_no_new_version=7719;

    /**
     * The vip_ group spans 7720 to 7735, then voucher_hint takes 7736 and the wallet_ group takes
     * 7737 to 7745.
     */
    public static final int vip_balance=7720;

    public static final int vip_code=7721;

    public static final int vip_day_hint=7722;

    public static final int vip_deduct_price2=7723;

    public static final int vip_deduct_surplus=7724;

    public static final int vip_deduct_title=7725;

    public static final int vip_deduct_unit_price=7726;

    public static final int vip_money_hint=7727;

    public static final int vip_money_hint2=7728;

    public static final int vip_pay=7729;

    public static final int vip_pay2=7730;

    public static final int vip_pay_succeed_card_num=7731;

    public static final int vip_pay_succeed_effective_time_hint=7732;

    public static final int vip_pay_succeed_use_card=7733;

    public static final int vip_recharge_hint=7734;

    public static final int vip_title=7735;

    public static final int voucher_hint=7736;

    public static final int wallet_money_hint=7737;

    public static final int wallet_recharge_confirm=7738;

    public static final int wallet_recharge_explain1=7739;

    public static final int wallet_recharge_explain2=7740;

    public static final int wallet_recharge_explain3=7741;

    public static final int wallet_recharge_explain4=7742;

    public static final int wallet_recharge_explain5=7743;

    public static final int wallet_recharge_hint=7744;

    public static final int wallet_title=7745;

    /**
     * The withdraw_ group spans 7746 to 7754, which is 9 entries, and only one string follows it.
     */
    public static final int withdraw_arrival_account=7746;

    public static final int withdraw_processing=7747;

    public static final int withdraw_rule=7748;

    public static final int withdraw_rule_hint1=7749;

    public static final int withdraw_rule_hint2=7750;

    public static final int withdraw_rule_hint3=7751;

    public static final int withdraw_rule_hint4=7752;

    public static final int withdraw_rule_hint5=7753;

    public static final int withdraw_title=7754;

    /**
     * This is the last string ID and the highest value in the file. A string appended after it
     * would take 7756.
     */
    public static final int zhang_hint=7755;
  }
}
