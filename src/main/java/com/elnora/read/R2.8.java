package com.elnora.read;

/**
 * Generated table of resource identifier constants.
 */
public final class R2 {
  /**
   * Every constant here is a static final int set from a literal, so the Java compiler copies the
   * number into each class that reads it instead of reading this field at run time. A changed
   * value reaches only the callers that are recompiled against this class; callers compiled
   * earlier keep the previous number. The constants are constant expressions, so they can also
   * serve as case labels in a switch. Two constants with the same value used in one switch would
   * fail to compile, so the values must stay distinct.
   */
  public final static class id {
    /**
     * Values rise by exactly one per constant, in the order of the names sorted by character code.
     * They run from 0x1316 (4886) here to 0x1522 (5410) at the end, so the block holds 5410 - 4886
     * + 1 = 525 constants. A name added at its sorted position keeps that pattern only if every
     * later value moves up by one.
     */
    public static final int rl_edit_download = 0x1316;
    
    public static final int rl_edit_member_identity = 0x1317;
    
    public static final int rl_edit_top = 0x1318;
    
    public static final int rl_end_time = 0x1319;
    
    public static final int rl_event_book = 0x131a;
    
    public static final int rl_everyday_course = 0x131b;
    
    public static final int rl_exchange = 0x131c;
    
    public static final int rl_exchange_coupon = 0x131d;
    
    public static final int rl_exchange_top = 0x131e;
    
    public static final int rl_filter = 0x131f;
    
    public static final int rl_find = 0x1320;
    
    public static final int rl_five_day = 0x1321;
    
    public static final int rl_follow = 0x1322;
    
    public static final int rl_four_day = 0x1323;
    
    public static final int rl_generate_act_guest = 0x1324;
    
    public static final int rl_gift_card = 0x1325;
    
    public static final int rl_go_team = 0x1326;
    
    public static final int rl_green = 0x1327;
    
    public static final int rl_group_book = 0x1328;
    
    public static final int rl_group_title = 0x1329;
    
    public static final int rl_guest = 0x132a;
    
    public static final int rl_guest_cover = 0x132b;
    
    public static final int rl_hand_switch = 0x132c;
    
    public static final int rl_head = 0x132d;
    
    public static final int rl_hot_title = 0x132e;
    
    public static final int rl_img = 0x132f;
    
    public static final int rl_img_share = 0x1330;
    
    public static final int rl_integral = 0x1331;
    
    public static final int rl_integral_strategy = 0x1332;
    
    public static final int rl_inviter = 0x1333;
    
    public static final int rl_leader = 0x1334;
    
    public static final int rl_long_picture = 0x1335;
    
    public static final int rl_member = 0x1336;
    
    public static final int rl_message = 0x1337;
    
    public static final int rl_message_dot = 0x1338;
    
    public static final int rl_mine_share = 0x1339;
    
    public static final int rl_mine_top = 0x133a;
    
    public static final int rl_mine_topic = 0x133b;
    
    public static final int rl_more = 0x133c;
    /** 全员禁言说明 */
    public static final int rl_mute_all_explain = 0x133d;
    
    /** 我的同读 */
    public static final int rl_my_co_reading = 0x133e;
    
    /** 导航扩展 */
    public static final int rl_navigation_expansion = 0x133f;
    
    public static final int rl_new_score = 0x1340;
    
    public static final int rl_note = 0x1341;
    
    public static final int rl_note_background = 0x1342;
    
    public static final int rl_note_dashed_line = 0x1343;
    
    public static final int rl_note_straight_line = 0x1344;
    
    public static final int rl_notice = 0x1345;
    
    /**
     * The number follows the spelling of the name, not its meaning. rl_one_day is 0x1346,
     * rl_two_day is 0x139d, rl_three_day is 0x138e, rl_four_day is 0x1323, rl_five_day is 0x1321
     * and rl_six_day is 0x137a. The day constants are therefore neither adjacent nor in day order,
     * and no day's constant can be reached by adding an offset to another's.
     */
    public static final int rl_one_day = 0x1346;
    
    public static final int rl_opinion = 0x1347;
    
    public static final int rl_orderNo = 0x1348;
    
    public static final int rl_people_list = 0x1349;
    
    public static final int rl_people_num = 0x134a;
    
    public static final int rl_plan = 0x134b;
    
    /**
     * rl_playCount (0x134c) sits before rl_play_content (0x134d) because uppercase 'C' sorts
     * before '_'. Mixed-case names must be kept exactly as spelled, since Java names are
     * case-sensitive and each spelling is its own constant.
     */
    public static final int rl_playCount = 0x134c;
    
    public static final int rl_play_content = 0x134d;
    
    public static final int rl_play_state = 0x134e;
    
    public static final int rl_play_stop = 0x134f;
    
    public static final int rl_praise = 0x1350;
    
    public static final int rl_qq = 0x1351;
    
    public static final int rl_qr_code = 0x1352;
    /** 阅读计划 */
    public static final int rl_read_plan = 0x1353;
    
    public static final int rl_reader = 0x1354;
    
    public static final int rl_reader_card = 0x1355;
    
    public static final int rl_reader_img = 0x1356;
    
    public static final int rl_reader_page = 0x1357;
    
    public static final int rl_redemption_code = 0x1358;
    
    public static final int rl_reply_praise = 0x1359;
    
    public static final int rl_right_content = 0x135a;
    
    public static final int rl_room_camera_switch = 0x135b;
    
    public static final int rl_room_duration = 0x135c;
    
    public static final int rl_room_info = 0x135d;
    
    public static final int rl_room_microphone = 0x135e;
    
    public static final int rl_room_more = 0x135f;
    
    public static final int rl_room_share = 0x1360;
    
    public static final int rl_room_video = 0x1361;
    
    public static final int rl_say_bg = 0x1362;
    
    public static final int rl_score_course = 0x1363;
    
    public static final int rl_search = 0x1364;
    
    public static final int rl_search_tab = 0x1365;
    
    public static final int rl_seekbar = 0x1366;
    /** 标签选择 */
    public static final int rl_selected_label = 0x1367;
    
    /** 标签选择 */
    public static final int rl_selected_label2 = 0x1368;
    
    public static final int rl_send_comment = 0x1369;
    
    public static final int rl_setting_about = 0x136a;
    
    public static final int rl_setting_account = 0x136b;
    
    public static final int rl_setting_clear_cache = 0x136c;
    
    public static final int rl_setting_personal_data = 0x136d;
    
    public static final int rl_sex = 0x136e;
    
    public static final int rl_share = 0x136f;
    
    public static final int rl_share_gift_card = 0x1370;
    
    public static final int rl_share_note_bg = 0x1371;
    
    public static final int rl_share_poster = 0x1372;
    
    public static final int rl_share_poster_bg = 0x1373;
    
    public static final int rl_share_red_envelope = 0x1374;
    
    public static final int rl_shelf = 0x1375;
    
    public static final int rl_sign_in_share = 0x1376;
    
    public static final int rl_sign_visible = 0x1377;
    
    public static final int rl_signin_all = 0x1378;
    
    public static final int rl_sina = 0x1379;
    
    public static final int rl_six_day = 0x137a;
    
    public static final int rl_small_content = 0x137b;
    
    public static final int rl_small_filter = 0x137c;
    
    public static final int rl_small_leader = 0x137d;
    
    public static final int rl_sort = 0x137e;
    
    public static final int rl_speed = 0x137f;
    
    /**
     * rl_speed through rl_speed4 take consecutive values, 0x137f to 0x1383. This holds only
     * because no other name sorts between them, and it is not a rule of the class. rl_speed comes
     * first because a name that is a prefix of another sorts before it.
     */
    public static final int rl_speed1 = 0x1380;
    
    public static final int rl_speed2 = 0x1381;
    
    public static final int rl_speed3 = 0x1382;
    
    public static final int rl_speed4 = 0x1383;
    
    public static final int rl_start_time = 0x1384;
    
    public static final int rl_study = 0x1385;
    
    public static final int rl_study_collect = 0x1386;
    
    public static final int rl_study_record = 0x1387;
    
    public static final int rl_system_typeface = 0x1388;
    
    public static final int rl_tab = 0x1389;
    
    public static final int rl_tab2 = 0x138a;
    
    public static final int rl_team = 0x138b;
    /** 团队名片信息 */
    public static final int rl_team_card = 0x138c;
    
    public static final int rl_team_desc = 0x138d;
    
    public static final int rl_three_day = 0x138e;
    
    public static final int rl_time_countdown = 0x138f;
    
    public static final int rl_title = 0x1390;
    /** 标题栏添加备注 */
    public static final int rl_title_add_comment = 0x1391;
    
    public static final int rl_title_download = 0x1392;
    
    public static final int rl_to_share = 0x1393;
    
    public static final int rl_top = 0x1394;
    
    public static final int rl_top_content = 0x1395;
    
    public static final int rl_top_play_num = 0x1396;
    
    public static final int rl_topic = 0x1397;
    
    public static final int rl_topic_course = 0x1398;
    
    public static final int rl_total_reading = 0x1399;
    
    public static final int rl_tree_arrow = 0x139a;
    
    public static final int rl_try_end = 0x139b;
    
    public static final int rl_try_end_buy = 0x139c;
    
    public static final int rl_two_day = 0x139d;
    
    public static final int rl_type = 0x139e;
    
    public static final int rl_unbind_wechat = 0x139f;
    
    public static final int rl_uniSun_typeface = 0x13a0;
    
    public static final int rl_universal_vip = 0x13a1;
    
    public static final int rl_update_pwd = 0x13a2;
    
    public static final int rl_user_manage_title = 0x13a3;
    
    public static final int rl_video = 0x13a4;
    
    public static final int rl_vip = 0x13a5;
    
    public static final int rl_vip_content = 0x13a6;
    
    public static final int rl_vip_expire = 0x13a7;
    
    public static final int rl_vip_guide = 0x13a8;
    
    public static final int rl_vip_pay = 0x13a9;
    
    public static final int rl_watch_status = 0x13aa;
    
    public static final int rl_wechat = 0x13ab;
    
    public static final int rl_white = 0x13ac;
    
    public static final int rl_withdraw = 0x13ad;
    
    public static final int rl_wxcircle = 0x13ae;
    /** 雅黑字体 */
    public static final int rl_yahei_typeface = 0x13af;
    
    public static final int rl_yellow = 0x13b0;
    
    /**
     * The "rlv_" names begin right after the last "rl_" name: rl_yellow is 0x13b0 and
     * rlv_activation_record is 0x13b1. Every "rl_" name sorts before every "rlv_" name because '_'
     * comes before 'v'. rlv_book_note (0x13b8) precedes rlv_bookmark (0x13b9) for the same reason.
     */
    public static final int rlv_activation_record = 0x13b1;
    
    public static final int rlv_all_data = 0x13b2;
    
    public static final int rlv_all_reply = 0x13b3;
    
    public static final int rlv_all_theme = 0x13b4;
    /** 专区课 */
    public static final int rlv_area_course = 0x13b5;
    
    public static final int rlv_book = 0x13b6;
    
    public static final int rlv_book_list = 0x13b7;
    
    public static final int rlv_book_note = 0x13b8;
    
    public static final int rlv_bookmark = 0x13b9;
    
    public static final int rlv_channel = 0x13ba;
    
    public static final int rlv_co_read_live = 0x13bb;
    
    public static final int rlv_co_reading_plan = 0x13bc;
    
    public static final int rlv_college_course = 0x13bd;
    
    public static final int rlv_college_notice = 0x13be;
    
    public static final int rlv_college_top = 0x13bf;
    
    public static final int rlv_comment = 0x13c0;
    /** 全部.评论 */
    public static final int rlv_comment_all = 0x13c1;
    /** 课程数据 */
    public static final int rlv_course = 0x13c2;
    
    public static final int rlv_course_content = 0x13c3;
    /** 课程详情数据 */
    public static final int rlv_course_details = 0x13c4;
    
    public static final int rlv_course_list = 0x13c5;
    
    public static final int rlv_course_mark = 0x13c6;
    
    public static final int rlv_course_part = 0x13c7;
    
    public static final int rlv_course_play = 0x13c8;
    
    public static final int rlv_data = 0x13c9;
    
    public static final int rlv_dynamic = 0x13ca;
    
    public static final int rlv_dynamic_image = 0x13cb;
    
    public static final int rlv_ebook = 0x13cc;
    
    public static final int rlv_ebook_book = 0x13cd;
    
    public static final int rlv_event = 0x13ce;
    
    public static final int rlv_everyday_history = 0x13cf;
    
    public static final int rlv_find = 0x13d0;
    
    public static final int rlv_follow = 0x13d1;
    
    public static final int rlv_gift_card = 0x13d2;
    
    public static final int rlv_header = 0x13d3;
    /** 最热评论 */
    public static final int rlv_hot_comment = 0x13d4;
    
    public static final int rlv_hot_data = 0x13d5;
    
    public static final int rlv_image = 0x13d6;
    
    public static final int rlv_invite_mark = 0x13d7;
    
    public static final int rlv_leader_board = 0x13d8;
    /** 听书时长 */
    public static final int rlv_listening_time = 0x13d9;
    
    public static final int rlv_live_ticket = 0x13da;
    
    public static final int rlv_media = 0x13db;
    
    public static final int rlv_message = 0x13dc;
    
    public static final int rlv_message_list = 0x13dd;
    
    public static final int rlv_money = 0x13de;
    
    public static final int rlv_new_comment = 0x13df;
    
    public static final int rlv_notice = 0x13e0;
    
    public static final int rlv_order_list = 0x13e1;
    
    public static final int rlv_ordinary_event = 0x13e2;
    
    public static final int rlv_part = 0x13e3;
    
    public static final int rlv_past_read = 0x13e4;
    
    public static final int rlv_pay_mode = 0x13e5;
    
    public static final int rlv_pay_money = 0x13e6;
    
    public static final int rlv_plan_book = 0x13e7;
    
    public static final int rlv_praise = 0x13e8;
    
    public static final int rlv_rank = 0x13e9;
    
    public static final int rlv_recommend = 0x13ea;
    
    public static final int rlv_record = 0x13eb;
    
    public static final int rlv_room_user = 0x13ec;
    
    public static final int rlv_score_list = 0x13ed;
    
    public static final int rlv_search_class_course = 0x13ee;
    
    public static final int rlv_search_course = 0x13ef;
    
    public static final int rlv_search_ebook = 0x13f0;
    
    public static final int rlv_search_more = 0x13f1;
    
    public static final int rlv_search_reader = 0x13f2;
    /** 小视频列表 */
    public static final int rlv_search_small_video = 0x13f3;
    
    public static final int rlv_search_sound_course = 0x13f4;
    
    public static final int rlv_search_sr_course = 0x13f5;
    
    public static final int rlv_search_team = 0x13f6;
    
    public static final int rlv_search_team_live = 0x13f7;
    
    public static final int rlv_study_record = 0x13f8;
    
    public static final int rlv_subscribe_course = 0x13f9;
    
    public static final int rlv_tab_classify = 0x13fa;
    
    public static final int rlv_tab_navigation = 0x13fb;
    
    public static final int rlv_team = 0x13fc;
    
    public static final int rlv_team_guest = 0x13fd;
    
    public static final int rlv_team_member = 0x13fe;
    
    public static final int rlv_team_right = 0x13ff;
    
    public static final int rlv_ticket_record = 0x1400;
    
    public static final int rlv_time_left = 0x1401;
    
    public static final int rlv_topic = 0x1402;
    
    public static final int rlv_topic_answer = 0x1403;
    
    public static final int rlv_topic_explain = 0x1404;
    
    public static final int rlv_total_score_course = 0x1405;
    
    public static final int rlv_train_camp = 0x1406;
    
    public static final int rlv_train_camp_class = 0x1407;
    
    public static final int rlv_vip_notice = 0x1408;
    
    public static final int rlv_voucher_record = 0x1409;
    
    public static final int rlv_wait_book = 0x140a;
    
    public static final int root = 0x140b;
    
    /**
     * rootView sorts ahead of root_layout for the same reason, because 'V' comes before '_'. This
     * gives rootView 0x140c, rootViewBg 0x140d and root_layout 0x140e.
     */
    public static final int rootView = 0x140c;
    
    public static final int rootViewBg = 0x140d;
    
    public static final int root_layout = 0x140e;
    
    public static final int rotate_scroll_wheel = 0x140f;
    
    public static final int rounded = 0x1410;
    
    public static final int row = 0x1411;
    
    public static final int row_index_key = 0x1412;
    
    public static final int row_reverse = 0x1413;
    
    public static final int rr_description = 0x1414;
    
    public static final int rr_ed = 0x1415;
    
    public static final int rtc_video_view = 0x1416;
    
    public static final int rtv_msg_tip = 0x1417;
    
    public static final int rtv_video_intro = 0x1418;
    
    public static final int rv_classify_left = 0x1419;
    
    public static final int rv_classify_right = 0x141a;
    
    public static final int rv_gallery = 0x141b;
    
    public static final int rv_study_recording_book = 0x141c;
    
    public static final int rv_study_recording_course = 0x141d;
    
    public static final int rv_topbar = 0x141e;
    
    public static final int rv_video_list = 0x141f;
    
    public static final int s_download = 0x1420;
    
    public static final int s_duration_bubble = 0x1421;
    
    public static final int s_hand_hint = 0x1422;
    
    public static final int s_message = 0x1423;
    
    public static final int s_play = 0x1424;
    
    public static final int s_recommend = 0x1425;
    
    public static final int save_non_transition_alpha = 0x1426;
    
    public static final int save_overlay_view = 0x1427;
    
    public static final int sawtooth = 0x1428;
    
    public static final int scale = 0x1429;
    
    public static final int scale_scroll_wheel = 0x142a;
    
    public static final int screen = 0x142b;
    
    public static final int screen_cost_rl = 0x142c;
    
    public static final int scroll = 0x142d;
    
    public static final int scrollIndicatorDown = 0x142e;
    
    public static final int scrollIndicatorUp = 0x142f;
    
    public static final int scrollView = 0x1430;
    
    public static final int scroll_layout = 0x1431;
    
    public static final int scrollable = 0x1432;
    
    public static final int search_badge = 0x1433;
    
    public static final int search_bar = 0x1434;
    
    public static final int search_button = 0x1435;
    
    public static final int search_close_btn = 0x1436;
    
    public static final int search_edit_frame = 0x1437;
    
    public static final int search_go_btn = 0x1438;
    
    public static final int search_mag_icon = 0x1439;
    
    public static final int search_plate = 0x143a;
    
    public static final int search_src_text = 0x143b;
    
    public static final int search_voice_btn = 0x143c;
    
    public static final int second = 0x143d;
    
    public static final int seek_light = 0x143e;
    
    public static final int seek_voice = 0x143f;
    
    public static final int seekbar = 0x1440;
    
    public static final int select_bar_layout = 0x1441;
    
    public static final int select_dialog_listview = 0x1442;
    
    public static final int selected = 0x1443;
    
    public static final int selection_panel = 0x1444;
    
    public static final int selection_panel_bookmark = 0x1445;
    
    public static final int selection_panel_close = 0x1446;
    
    public static final int selection_panel_copy = 0x1447;
    
    public static final int selection_panel_share = 0x1448;
    
    public static final int selection_panel_translate = 0x1449;
    
    public static final int selection_type = 0x144a;
    
    public static final int setting_panel = 0x144b;
    
    public static final int sh_progress_text = 0x144c;
    
    public static final int sh_progress_view = 0x144d;
    
    public static final int shanyan_view_authority_finish = 0x144e;
    
    public static final int shanyan_view_baseweb_webview = 0x144f;
    
    public static final int shanyan_view_bt_one_key_login = 0x1450;
    
    public static final int shanyan_view_identify_tv = 0x1451;
    
    public static final int shanyan_view_loading = 0x1452;
    
    public static final int shanyan_view_loading_parent = 0x1453;
    
    public static final int shanyan_view_log_image = 0x1454;
    
    public static final int shanyan_view_login_boby = 0x1455;
    
    public static final int shanyan_view_login_layout = 0x1456;
    
    public static final int shanyan_view_navigationbar_back = 0x1457;
    
    public static final int shanyan_view_navigationbar_back_root = 0x1458;
    
    public static final int shanyan_view_navigationbar_include = 0x1459;
    
    public static final int shanyan_view_navigationbar_title = 0x145a;
    
    public static final int shanyan_view_onkeylogin_loading = 0x145b;
    
    public static final int shanyan_view_privace_cancel = 0x145c;
    
    public static final int shanyan_view_privacy_checkbox = 0x145d;
    
    public static final int shanyan_view_privacy_checkbox_rootlayout = 0x145e;
    
    public static final int shanyan_view_privacy_ensure = 0x145f;
    
    public static final int shanyan_view_privacy_include = 0x1460;
    
    public static final int shanyan_view_privacy_layout = 0x1461;
    
    public static final int shanyan_view_privacy_text = 0x1462;
    
    public static final int shanyan_view_shanyan_navigationbar_root = 0x1463;
    
    public static final int shanyan_view_shanyan_privacy_rootlayout = 0x1464;
    
    public static final int shanyan_view_slogan = 0x1465;
    
    public static final int shanyan_view_tv_per_code = 0x1466;
    
    public static final int sharedValueSet = 0x1467;
    
    public static final int sharedValueUnset = 0x1468;
    
    public static final int shortcut = 0x1469;
    
    public static final int showCustom = 0x146a;
    
    public static final int showHome = 0x146b;
    
    public static final int showTitle = 0x146c;
    
    public static final int sin = 0x146d;
    
    public static final int size_layout = 0x146e;
    
    public static final int skipCollapsed = 0x146f;
    
    public static final int skipped = 0x1470;
    
    public static final int sl_book_theme = 0x1471;
    
    public static final int sl_content = 0x1472;
    
    public static final int sl_follow_event = 0x1473;
    
    public static final int sl_follow_group = 0x1474;
    
    public static final int slide = 0x1475;
    
    public static final int sll_course = 0x1476;
    
    public static final int sll_share_bottom = 0x1477;
    
    public static final int snackbar_action = 0x1478;
    
    public static final int snackbar_text = 0x1479;
    
    public static final int snap = 0x147a;
    
    public static final int snapMargins = 0x147b;
    
    public static final int socialize_image_view = 0x147c;
    
    public static final int socialize_text_view = 0x147d;
    
    public static final int south = 0x147e;
    
    public static final int space_around = 0x147f;
    
    public static final int space_between = 0x1480;
    
    public static final int space_evenly = 0x1481;
    
    public static final int spacer = 0x1482;
    
    public static final int special_effects_controller_view_tag = 0x1483;
    
    public static final int speed_tip = 0x1484;
    
    public static final int speed_view = 0x1485;
    
    public static final int spinner = 0x1486;
    
    public static final int spline = 0x1487;
    
    public static final int split_action_bar = 0x1488;
    
    public static final int spread = 0x1489;
    
    public static final int spread_inside = 0x148a;
    
    public static final int spring = 0x148b;
    
    public static final int square = 0x148c;
    
    public static final int src_atop = 0x148d;
    
    public static final int src_in = 0x148e;
    
    public static final int src_over = 0x148f;
    
    public static final int srl_classics_arrow = 0x1490;
    
    public static final int srl_classics_center = 0x1491;
    
    public static final int srl_classics_progress = 0x1492;
    
    public static final int srl_classics_title = 0x1493;
    
    public static final int srl_classics_update = 0x1494;
    
    public static final int srl_tag = 0x1495;
    
    public static final int standard = 0x1496;
    
    public static final int star_bar_score = 0x1497;
    
    public static final int star_bar_total = 0x1498;
    
    public static final int star_score_list = 0x1499;
    
    public static final int start = 0x149a;
    
    public static final int startHorizontal = 0x149b;
    
    public static final int startToEnd = 0x149c;
    
    public static final int startVertical = 0x149d;
    
    public static final int start_skip = 0x149e;
    
    public static final int start_skip_count_down = 0x149f;
    
    public static final int state_aspect_ratio = 0x14a0;
    
    public static final int state_rotate = 0x14a1;
    
    public static final int state_scale = 0x14a2;
    
    public static final int staticLayout = 0x14a3;
    
    public static final int staticPostLayout = 0x14a4;
    
    public static final int status_bar_latest_event_content = 0x14a5;
    
    public static final int stl_tab = 0x14a6;
    
    public static final int stop = 0x14a7;
    
    public static final int stop_play = 0x14a8;
    
    public static final int stretch = 0x14a9;
    
    public static final int string_preference_editor = 0x14aa;
    
    public static final int string_preference_hint = 0x14ab;
    
    public static final int submenuarrow = 0x14ac;
    
    public static final int submit_area = 0x14ad;
    
    public static final int supportScrollUp = 0x14ae;
    
    public static final int sv_buy_course = 0x14af;
    
    public static final int sweep = 0x14b0;
    
    public static final int tabMode = 0x14b1;
    
    public static final int tab_charge_type = 0x14b2;
    
    public static final int tab_charge_type2 = 0x14b3;
    
    public static final int tab_leader_board = 0x14b4;
    
    public static final int tab_read_state = 0x14b5;
    
    public static final int tab_read_state2 = 0x14b6;
    
    public static final int tab_second_classify = 0x14b7;
    
    public static final int tab_second_classify2 = 0x14b8;
    
    /**
     * tab_sort and tab_sort2 are separate constants, 0x14b9 and 0x14ba. The trailing digit makes a
     * distinct name with a distinct value, not an alias, and the same holds for tab_charge_type2,
     * tab_read_state2 and tab_second_classify2.
     */
    public static final int tab_sort = 0x14b9;
    
    public static final int tab_sort2 = 0x14ba;
    
    public static final int tabs = 0x14bb;
    
    public static final int tag = 0x14bc;
    
    public static final int tag_accessibility_actions = 0x14bd;
    
    public static final int tag_accessibility_clickable_spans = 0x14be;
    
    public static final int tag_accessibility_heading = 0x14bf;
    
    public static final int tag_accessibility_pane_title = 0x14c0;
    
    public static final int tag_on_apply_window_listener = 0x14c1;
    
    public static final int tag_on_receive_content_listener = 0x14c2;
    
    public static final int tag_on_receive_content_mime_types = 0x14c3;
    
    public static final int tag_screen_reader_focusable = 0x14c4;
    
    public static final int tag_state_description = 0x14c5;
    
    public static final int tag_transition_group = 0x14c6;
    
    public static final int tag_unhandled_key_event_manager = 0x14c7;
    
    public static final int tag_unhandled_key_listeners = 0x14c8;
    
    public static final int tag_window_insets_animation_callback = 0x14c9;
    
    public static final int test_checkbox_android_button_tint = 0x14ca;
    
    public static final int test_checkbox_app_button_tint = 0x14cb;
    
    public static final int test_radiobutton_android_button_tint = 0x14cc;
    
    public static final int test_radiobutton_app_button_tint = 0x14cd;
    
    public static final int text = 0x14ce;
    
    public static final int text2 = 0x14cf;
    
    public static final int textEnd = 0x14d0;
    
    public static final int textSpacerNoButtons = 0x14d1;
    
    public static final int textSpacerNoTitle = 0x14d2;
    
    public static final int textStart = 0x14d3;
    
    public static final int textTop = 0x14d4;
    
    public static final int text_input_end_icon = 0x14d5;
    
    public static final int text_input_error_icon = 0x14d6;
    
    public static final int text_input_start_icon = 0x14d7;
    
    public static final int text_view_crop = 0x14d8;
    
    public static final int text_view_rotate = 0x14d9;
    
    public static final int text_view_scale = 0x14da;
    
    public static final int textinput_counter = 0x14db;
    
    public static final int textinput_error = 0x14dc;
    
    public static final int textinput_helper_text = 0x14dd;
    
    public static final int textinput_placeholder = 0x14de;
    
    public static final int textinput_prefix_text = 0x14df;
    
    public static final int textinput_suffix_text = 0x14e0;
    
    public static final int third_app_dl_progress_text = 0x14e1;
    
    public static final int third_app_dl_progressbar = 0x14e2;
    
    public static final int third_app_warn_text = 0x14e3;
    
    public static final int time = 0x14e4;
    
    public static final int time_current = 0x14e5;
    
    public static final int timepicker = 0x14e6;
    
    public static final int title = 0x14e7;
    
    public static final int titleBar = 0x14e8;
    
    public static final int titleDividerNoCustom = 0x14e9;
    
    public static final int title_template = 0x14ea;
    
    public static final int titlebar = 0x14eb;
    
    public static final int tl_co_read = 0x14ec;
    
    public static final int tl_collect = 0x14ed;
    
    public static final int tl_course_type = 0x14ee;
    
    public static final int tl_new = 0x14ef;
    
    public static final int tl_search = 0x14f0;
    
    public static final int tl_tab = 0x14f1;
    
    public static final int tl_tab2 = 0x14f2;
    
    public static final int tl_tab_top = 0x14f3;
    
    public static final int tl_title = 0x14f4;
    
    public static final int toc_tree_item_text = 0x14f5;
    
    public static final int toggle = 0x14f6;
    
    public static final int toolbar = 0x14f7;
    
    public static final int toolbar_title = 0x14f8;
    
    public static final int top = 0x14f9;
    
    public static final int topPanel = 0x14fa;
    
    public static final int top_line = 0x14fb;
    
    public static final int top_panel = 0x14fc;
    
    public static final int touch_outside = 0x14fd;
    
    /**
     * track_window_a to track_window_f take 0x14fe to 0x1503. track_window_full_screen follows at
     * 0x1504 because track_window_f is a prefix of it and so sorts first.
     */
    public static final int track_window_a = 0x14fe;
    
    public static final int track_window_b = 0x14ff;
    
    public static final int track_window_c = 0x1500;
    
    public static final int track_window_d = 0x1501;
    
    public static final int track_window_e = 0x1502;
    
    public static final int track_window_f = 0x1503;
    
    public static final int track_window_full_screen = 0x1504;
    
    public static final int transitionToEnd = 0x1505;
    
    public static final int transitionToStart = 0x1506;
    
    public static final int transition_current_scene = 0x1507;
    
    public static final int transition_layout_save = 0x1508;
    
    public static final int transition_position = 0x1509;
    
    public static final int transition_scene_layoutid_cache = 0x150a;
    
    public static final int transition_transform = 0x150b;
    
    public static final int triangle = 0x150c;
    
    public static final int tvCamera = 0x150d;
    
    public static final int tvCheck = 0x150e;
    
    public static final int tvTitle = 0x150f;
    
    /**
     * Sorting is by character code: uppercase letters come before the underscore, and the
     * underscore comes before lowercase letters. That is why tvCamera, tvCheck and tvTitle (0x150d
     * to 0x150f) come ahead of every "tv_" name. It is also why tv_Opinion (0x1510) precedes
     * tv_account_delete (0x1514), even though both begin with "tv_".
     */
    public static final int tv_Opinion = 0x1510;
    
    public static final int tv_PlayPause = 0x1511;
    
    public static final int tv_Quit = 0x1512;
    
    public static final int tv_Stop = 0x1513;
    
    public static final int tv_account_delete = 0x1514;
    
    public static final int tv_act_desc = 0x1515;
    
    public static final int tv_act_desc_title = 0x1516;
    
    public static final int tv_act_detail = 0x1517;
    
    public static final int tv_act_title = 0x1518;
    
    public static final int tv_action_title = 0x1519;
    
    public static final int tv_activity_count = 0x151a;
    
    public static final int tv_activity_name = 0x151b;
    
    public static final int tv_activity_title = 0x151c;
    
    public static final int tv_activity_title_num = 0x151d;
    
    public static final int tv_activty_name = 0x151e;
    
    public static final int tv_add = 0x151f;
    
    public static final int tv_add_book = 0x1520;
    
    public static final int tv_add_book_comment = 0x1521;
    
    /**
     * This is the highest value in the block, 0x1522. Under the one-step pattern, a name sorting
     * after tv_add_coin would take 0x1523.
     */
    public static final int tv_add_coin = 0x1522;
  }
}
