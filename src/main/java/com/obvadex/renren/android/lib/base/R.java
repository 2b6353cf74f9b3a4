package com.obvadex.renren.android.lib.base;

public final class R {
    private R() {}

    public static final class anim {
        private anim () {
        }

        public static final int activity_switch_anim_bottom_in = 2130771980;

        public static final int activity_switch_anim_bottom_out = 2130771981;

        public static final int center_scale_in = 2130771994;

        public static final int center_scale_out = 2130771995;

        public static final int dialog_anim_in = 2130772001;

        public static final int dialog_anim_out = 2130772002;

        public static final int dialog_enter_anim = 2130772003;

        public static final int dialog_exit_anim = 2130772004;

        public static final int grow_from_bottom = 2130772009;

        public static final int lib_common_dialog_bottom_in = 2130772011;

        public static final int lib_common_dialog_bottom_out = 2130772012;

        public static final int lib_common_dialog_center_in = 2130772013;

        public static final int lib_common_dialog_center_out = 2130772014;

        public static final int login_dialog_translate_in = 2130772015;

        public static final int login_dialog_translate_out = 2130772016;

        public static final int night_mode_moon_appear_anim = 2130772020;

        public static final int night_mode_moon_disappear_anim = 2130772021;

        public static final int night_mode_sun_appear_anim = 2130772022;

        public static final int night_mode_sun_disappear_anim = 2130772023;

        public static final int night_mode_view_appear = 2130772024;

        public static final int night_mode_view_disappear_anim = 2130772025;

        public static final int reward_main_enter = 2130772027;

        public static final int reward_main_exit = 2130772028;

        public static final int reward_main_line_enter = 2130772029;

        public static final int roll_down = 2130772030;

        public static final int roll_up = 2130772031;

        public static final int shrink_from_top = 2130772033;

        public static final int sign_gift_bg_rotation = 2130772034;

        public static final int still_when_down = 2130772035;

        public static final int still_when_up = 2130772036;

        public static final int umcsdk_anim_shake = 2130772038;

        public static final int umcsdk_anim_shake_interpolator = 2130772039;

        public static final int v4_left_enter = 2130772040;

        public static final int v4_left_exit = 2130772041;

        public static final int v4_right_enter = 2130772042;

        public static final int v4_right_exit = 2130772043;

        public static final int vc_0_0_1_newsfeed_loading_rotate = 2130772044;

        public static final int vc_0_0_1_refresh_slide_in_from_bottom = 2130772045;

        public static final int vc_0_0_1_refresh_slide_in_from_top = 2130772046;

        public static final int vc_0_0_1_refresh_slide_out_to_bottom = 2130772047;

        public static final int vc_0_0_1_refresh_slide_out_to_top = 2130772048;

        public static final int vc_0_0_1_search_friend_enter_anim = 2130772049;

        public static final int vc_0_0_1_search_friend_exit_anim = 2130772050;

        public static final int view_anim_in = 2130772051;

        public static final int view_anim_out = 2130772052;
    }

    public static final class array {
        private array () {
        }

        public static final int cmapus_comment_inform_reason_client = 2130903040;

        public static final int cmapus_inform_reason_client_user = 2130903041;

        public static final int cmapus_photo_inform_reason_client = 2130903042;

        public static final int inform_array = 2130903046;

        public static final int inform_fro_video_new = 2130903047;

        public static final int inform_reason_blog = 2130903048;

        public static final int inform_reason_client_user = 2130903049;

        public static final int inform_reason_live_replay_video = 2130903050;

        public static final int inform_reason_live_video = 2130903051;

        public static final int inform_reason_page_blog = 2130903052;

        public static final int inform_reason_page_photo = 2130903053;

        public static final int inform_reason_page_user = 2130903054;

        public static final int inform_reason_page_user_doing = 2130903055;

        public static final int inform_reason_photo = 2130903056;

        public static final int inform_reason_share = 2130903057;

        public static final int inform_reason_user_doing = 2130903058;

        public static final int inform_reason_video = 2130903059;
    }

    public static final class attr {
        private attr () {
        }

        public static final int BackgroundColor = 2130968576;

        public static final int TextColor = 2130968585;

        public static final int TextSize = 2130968586;

        public static final int absListViewStyle = 2130968591;

        public static final int accessibilityFocusable = 2130968592;

        public static final int adapterViewBackground = 2130968632;

        public static final int addStatesFromChildren = 2130968633;

        public static final int alignment = 2130968640;

        public static final int allowSingleTap = 2130968641;

        public static final int alpha = 2130968643;

        public static final int alwaysDrawnWithCache = 2130968646;

        public static final int animateLayoutChanges = 2130968648;

        public static final int animationCache = 2130968650;

        public static final int aspectRatioX = 2130968658;

        public static final int aspectRatioY = 2130968659;

        /**
         *控件的背景色
         */
        public static final int backgroundColor = 2130968671;

        public static final int backgroundcolor = 2130968681;

        public static final int bold = 2130968706;

        public static final int borderColor = 2130968707;

        public static final int border_color = 2130968711;

        public static final int border_colorL = 2130968712;

        public static final int border_mode = 2130968713;

        public static final int border_width = 2130968714;

        public static final int bottomBorderSize = 2130968717;

        public static final int bottom_border_height = 2130968722;

        public static final int bottom_paint_color = 2130968723;

        public static final int cacheColorHint = 2130968750;

        public static final int check_start_src = 2130968771;

        public static final int choiceMode = 2130968803;

        public static final int circleColor = 2130968804;

        public static final int circleRadius = 2130968805;

        public static final int circularProgressBarStyle = 2130968806;

        public static final int clearButtonDrawable = 2130968813;

        public static final int clearButtonOffset = 2130968814;

        public static final int clickable = 2130968817;

        public static final int clipChildren = 2130968818;

        public static final int clipToPadding = 2130968819;

        public static final int contentDescription = 2130968892;

        public static final int controlDrawable = 2130968909;

        public static final int controlLocation = 2130968910;

        public static final int cornerRadius = 2130968918;

        public static final int corner_radius = 2130968924;

        public static final int countTextSize = 2130968925;

        public static final int cropImageStyle = 2130968932;

        public static final int debugDraw = 2130968952;

        public static final int defaultComplexShadowType = 2130968953;

        public static final int defaultSplitStyle = 2130968956;

        public static final int degree = 2130968959;

        public static final int delete_icon_drawable = 2130968960;

        public static final int delete_icon_margin_right = 2130968961;

        public static final int delete_icon_size = 2130968962;

        public static final int descendantFocusability = 2130968966;

        public static final int direction = 2130968970;

        public static final int dividerHeight = 2130968977;

        public static final int dividerPadding_renren = 2130968982;

        public static final int dividerWidth = 2130968985;

        public static final int divider_renren = 2130968986;

        public static final int drawSelectorOnTop = 2130968991;

        public static final int drawableLeft = 2130968994;

        public static final int drawableRight = 2130968996;

        public static final int drawingCacheQuality = 2130969006;

        public static final int duplicateParentState = 2130969009;

        public static final int editable = 2130969015;

        public static final int endDelimiter = 2130969021;

        public static final int entries = 2130969031;

        public static final int fadeScrollbars = 2130969064;

        public static final int fadingEdge = 2130969065;

        public static final int fadingEdgeLength = 2130969066;

        public static final int fastScrollAlwaysVisible = 2130969067;

        public static final int fastScrollEnabled = 2130969068;

        public static final int fill = 2130969074;

        public static final int filterTouchesWhenObscured = 2130969075;

        public static final int fitsSystemWindows = 2130969077;

        public static final int fixAspectRatio = 2130969078;

        public static final int flipper_content = 2130969081;

        public static final int focusable = 2130969111;

        public static final int focusableInTouchMode = 2130969112;

        public static final int footerDividersEnabled = 2130969125;

        public static final int footer_divider = 2130969126;

        public static final int frameColor = 2130969129;

        public static final int framePadding = 2130969130;

        public static final int frameWidth = 2130969132;

        public static final int freezesAnimation = 2130969133;

        public static final int gifSource = 2130969136;

        public static final int gifview_id = 2130969137;

        public static final int guidelines = 2130969140;

        public static final int handle = 2130969143;

        public static final int hapticFeedbackEnabled = 2130969144;

        public static final int head = 2130969145;

        public static final int head_size = 2130969146;

        public static final int headerBackground = 2130969147;

        public static final int headerDividersEnabled = 2130969148;

        public static final int headerTextColor = 2130969150;

        public static final int highlightColor = 2130969162;

        public static final int horizontal_absHListViewStyle = 2130969171;

        public static final int horizontal_listPreferredItemWidth = 2130969172;

        public static final int horizontal_listViewStyle = 2130969173;

        public static final int iconScale = 2130969179;

        public static final int icon_BaseSecondList = 2130969184;

        public static final int id = 2130969186;

        public static final int idleDuaration = 2130969187;

        public static final int imageResource = 2130969193;

        public static final int imageSrc = 2130969195;

        public static final int img_background_default = 2130969197;

        public static final int img_background_hover = 2130969198;

        public static final int img_left = 2130969199;

        public static final int importantForAccessibility = 2130969200;

        public static final int indexBarPressBackground = 2130969203;

        public static final int indexBarTextSize = 2130969204;

        public static final int inside_interval = 2130969212;

        public static final int ios = 2130969214;

        public static final int isOpaque = 2130969221;

        public static final int isScrollContainer = 2130969222;

        public static final int is_from_photo = 2130969223;

        public static final int keepScreenOn = 2130969254;

        public static final int layerType = 2130969266;

        public static final int layoutAnimation = 2130969268;

        public static final int layoutDirection = 2130969270;

        public static final int layout_direction = 2130969325;

        public static final int layout_newLine = 2130969346;

        public static final int layout_weight = 2130969352;

        public static final int leftBorderSize = 2130969355;

        public static final int leftBottomRadius = 2130969356;

        public static final int leftOffset = 2130969357;

        public static final int leftPadding = 2130969358;

        public static final int leftSwipe = 2130969359;

        public static final int leftTopRadius = 2130969360;

        public static final int left_corner_radius = 2130969361;

        public static final int lenght = 2130969362;

        public static final int listSelector = 2130969384;

        public static final int listViewStyle = 2130969385;

        public static final int longClickable = 2130969390;

        public static final int margin_left_right = 2130969413;

        public static final int margin_top_bottom = 2130969414;

        public static final int marker_progress = 2130969415;

        public static final int marker_visible = 2130969416;

        public static final int max = 2130969454;

        public static final int maxHeight = 2130969459;

        public static final int maxVolume = 2130969466;

        public static final int max_select = 2130969468;

        public static final int measureWithChild = 2130969469;

        public static final int minHeight = 2130969474;

        public static final int minWidth = 2130969478;

        public static final int mode = 2130969485;

        public static final int nextFocusDown = 2130969524;

        public static final int nextFocusForward = 2130969525;

        public static final int nextFocusLeft = 2130969526;

        public static final int nextFocusRight = 2130969527;

        public static final int nextFocusUp = 2130969528;

        public static final int ngv_gridSpacing = 2130969529;

        public static final int ngv_maxSize = 2130969530;

        public static final int ngv_mode = 2130969531;

        /**
         *单张图的比例
         */
        public static final int ngv_singleImageRatio = 2130969532;

        public static final int ngv_singleImageSize = 2130969533;

        public static final int onClick = 2130969536;

        public static final int overScrollFooter = 2130969544;

        public static final int overScrollHeader = 2130969545;

        public static final int overScrollMode = 2130969546;

        public static final int padding = 2130969549;

        public static final int paddingBottom = 2130969550;

        public static final int paddingEnd = 2130969553;

        public static final int paddingLeft = 2130969554;

        public static final int paddingRight = 2130969556;

        public static final int paddingStart = 2130969558;

        public static final int paddingTop = 2130969559;

        public static final int paint_width = 2130969562;

        public static final int persistentDrawingCache = 2130969578;

        public static final int pickerview_dividerColor = 2130969579;

        public static final int pickerview_gravity = 2130969580;

        public static final int pickerview_textColorCenter = 2130969581;

        public static final int pickerview_textColorOut = 2130969582;

        public static final int pickerview_textSize = 2130969583;

        public static final int plaColumnNumber = 2130969585;

        public static final int plaColumnPaddingLeft = 2130969586;

        public static final int plaColumnPaddingRight = 2130969587;

        public static final int plaLandscapeColumnNumber = 2130969588;

        public static final int profileTaskItemView_desc = 2130969606;

        public static final int profileTaskItemView_logo = 2130969607;

        public static final int profileTaskItemView_title = 2130969608;

        public static final int progress = 2130969609;

        public static final int progress_background_color = 2130969612;

        public static final int progress_color = 2130969613;

        public static final int progress_id = 2130969614;

        public static final int ptrAdapterViewBackground = 2130969615;

        public static final int ptrAnimationStyle = 2130969616;

        public static final int ptrArrowMarginRight = 2130969617;

        public static final int ptrAutoMore = 2130969618;

        public static final int ptrDrawable = 2130969619;

        public static final int ptrDrawableBottom = 2130969620;

        public static final int ptrDrawableEnd = 2130969621;

        public static final int ptrDrawableStart = 2130969622;

        public static final int ptrDrawableTop = 2130969623;

        public static final int ptrHeaderBackground = 2130969624;

        public static final int ptrHeaderSubTextColor = 2130969625;

        public static final int ptrHeaderTextAppearance = 2130969626;

        public static final int ptrHeaderTextColor = 2130969627;

        public static final int ptrHeight = 2130969628;

        public static final int ptrLastUpdateTextSize = 2130969629;

        public static final int ptrListViewExtrasEnabled = 2130969630;

        public static final int ptrMode = 2130969631;

        public static final int ptrOverScroll = 2130969632;

        public static final int ptrRefreshableViewBackground = 2130969633;

        public static final int ptrRotateDrawableWhilePulling = 2130969634;

        public static final int ptrScrollingWhileRefreshingEnabled = 2130969635;

        public static final int ptrShowIndicator = 2130969636;

        public static final int ptrShowText = 2130969637;

        public static final int ptrSpinnerMarginRight = 2130969638;

        public static final int ptrSubHeaderTextAppearance = 2130969639;

        public static final int ptrTextSize = 2130969640;

        public static final int question_answer_progress_color = 2130969646;

        public static final int question_answer_progress_draw_interval = 2130969647;

        public static final int question_answer_progress_draw_total_time = 2130969648;

        public static final int question_answer_viewer_count = 2130969649;

        public static final int question_bg_radius_size = 2130969650;

        public static final int question_circle_color = 2130969651;

        public static final int question_cirlcle_line_size = 2130969652;

        public static final int question_text = 2130969653;

        public static final int question_text_color = 2130969654;

        public static final int question_text_size = 2130969655;

        public static final int question_view_count_color = 2130969656;

        public static final int question_view_count_size = 2130969657;

        public static final int radius = 2130969659;

        public static final int rawText = 2130969664;

        public static final int rectInitHeight = 2130969669;

        public static final int rectSpace = 2130969670;

        public static final int rectWidth = 2130969671;

        public static final int recycling_src = 2130969673;

        public static final int requiresFadingEdge = 2130969679;

        public static final int rightBorderSize = 2130969683;

        public static final int rightBottomRadius = 2130969684;

        public static final int rightOffset = 2130969685;

        public static final int rightPadding = 2130969686;

        public static final int rightTopRadius = 2130969687;

        public static final int ringColor = 2130969688;

        public static final int rotation = 2130969690;

        public static final int rotationX = 2130969692;

        public static final int rotationY = 2130969693;

        public static final int roundColor = 2130969695;

        public static final int roundProgressColor = 2130969697;

        public static final int roundWidth = 2130969698;

        public static final int round_background = 2130969699;

        public static final int round_paint_color = 2130969700;

        public static final int saveEnabled = 2130969702;

        public static final int save_enable = 2130969703;

        public static final int save_text = 2130969704;

        public static final int save_visible = 2130969705;

        public static final int scale = 2130969706;

        public static final int scaleX = 2130969708;

        public static final int scaleY = 2130969709;

        public static final int scrollX = 2130969713;

        public static final int scrollY = 2130969714;

        public static final int scrollbarAlwaysDrawHorizontalTrack = 2130969715;

        public static final int scrollbarAlwaysDrawVerticalTrack = 2130969716;

        public static final int scrollbarDefaultDelayBeforeFade = 2130969717;

        public static final int scrollbarFadeDuration = 2130969718;

        public static final int scrollbarSize = 2130969719;

        public static final int scrollbarStyle = 2130969720;

        public static final int scrollbarThumbHorizontal = 2130969721;

        public static final int scrollbarThumbVertical = 2130969722;

        public static final int scrollbarTrackHorizontal = 2130969723;

        public static final int scrollbarTrackVertical = 2130969724;

        public static final int scrollbars = 2130969725;

        public static final int scrollingCache = 2130969726;

        public static final int secondary_paint_color = 2130969735;

        public static final int sendMessage = 2130969741;

        public static final int sensibility = 2130969742;

        public static final int showCircle = 2130969751;

        public static final int showDividers_renren = 2130969757;

        public static final int showHandles = 2130969758;

        public static final int showThirds = 2130969762;

        public static final int show_bottom = 2130969764;

        public static final int signdialogitemview_index = 2130969776;

        public static final int signdialogitemview_isVip = 2130969777;

        public static final int signdialogitemview_logo = 2130969778;

        public static final int signdialogitemview_number = 2130969779;

        public static final int signdialogitemview_title = 2130969780;

        public static final int smoothScrollbar = 2130969788;

        public static final int soundEffectsEnabled = 2130969792;

        public static final int splitMotionEvents = 2130969797;

        public static final int src = 2130969804;

        public static final int stackFromBottom = 2130969806;

        public static final int stackFromRight = 2130969808;

        public static final int star_gap_width = 2130969810;

        public static final int star_width = 2130969811;

        public static final int startDelimiter = 2130969812;

        public static final int strokeWidth = 2130969828;

        public static final int stroke_width = 2130969829;

        public static final int style = 2130969830;

        public static final int swipeEnable = 2130969847;

        public static final int switchDuaration = 2130969848;

        public static final int switchOrientation = 2130969850;

        public static final int tag = 2130969882;

        public static final int tag_gravity = 2130969883;

        public static final int text = 2130969888;

        public static final int textAlignment = 2130969889;

        /**
         *控件的字体色
         */
        public static final int textColor = 2130969933;

        public static final int textDirection = 2130969936;

        public static final int textFilterEnabled = 2130969939;

        public static final int textHeight = 2130969940;

        public static final int textIsDisplayable = 2130969949;

        /**
         *控件的字体大小
         */
        public static final int textSize = 2130969955;

        public static final int text_color = 2130969957;

        public static final int text_size = 2130969958;

        public static final int thumb_visible = 2130969974;

        public static final int ticker_animateMeasurementChange = 2130969982;

        public static final int ticker_animationDuration = 2130969983;

        public static final int ticker_defaultCharacterList = 2130969984;

        public static final int timeMax = 2130969985;

        public static final int timeTextColor = 2130969986;

        public static final int timeTextSize = 2130969987;

        public static final int title = 2130969991;

        public static final int titleBarText = 2130969992;

        public static final int titleText = 2130970003;

        public static final int titleTextColor_renren = 2130970006;

        public static final int titleTextSize = 2130970007;

        public static final int title_BaseSecondList = 2130970009;

        public static final int topBorderSize = 2130970018;

        public static final int top_border_height = 2130970020;

        public static final int top_corner_radius = 2130970021;

        public static final int transcriptMode = 2130970035;

        public static final int transformPivotX = 2130970037;

        public static final int transformPivotY = 2130970038;

        public static final int translationX = 2130970044;

        public static final int translationY = 2130970045;

        public static final int use_border = 2130970055;

        public static final int vcv_et_bg = 2130970059;

        public static final int vcv_et_cursor = 2130970060;

        public static final int vcv_et_cursor_visible = 2130970061;

        public static final int vcv_et_inputType = 2130970062;

        public static final int vcv_et_number = 2130970063;

        public static final int vcv_et_spacing = 2130970064;

        public static final int vcv_et_text_color = 2130970065;

        public static final int vcv_et_text_size = 2130970066;

        public static final int vcv_et_width = 2130970067;

        public static final int verticalScrollbarPosition = 2130970070;

        public static final int vfv_et_bg = 2130970071;

        public static final int vfv_et_cursor_visible = 2130970072;

        public static final int vfv_et_inputType = 2130970073;

        public static final int vfv_et_number = 2130970074;

        public static final int vfv_et_spacing = 2130970075;

        public static final int vfv_et_text_color = 2130970076;

        public static final int vfv_et_text_size = 2130970077;

        public static final int vfv_et_width = 2130970078;

        public static final int viewMode = 2130970080;

        public static final int visibility = 2130970085;

        public static final int voiceLine = 2130970088;

        public static final int vpiIconPageIndicatorStyle = 2130970089;

        public static final int weightDefault = 2130970126;

        public static final int width = 2130970127;

        public static final int wkp_hasStatusBar = 2130970138;

        public static final int wkp_maxHeight = 2130970139;

        public static final int wkp_minHeight = 2130970140;

        public static final int wkp_showSoftDuration = 2130970141;

        public static final int wkp_toggleDuration = 2130970142;
    }

    public static final class color {
        public static final int ad_loading_default_bg = 2131099675;

        public static final int addMore_bg_color = 2131099676;

        public static final int app_them_color = 2131099679;

        public static final int background = 2131099680;

        /**
         *背景颜色
         */
        public static final int bg_7F8194;

        public static final int black;

        public static final int white;
        // 透明
        public static final int transparent;
        public static final int trans = 2131100697;
        // 60%透明黑色
        public static final int sixty_percent_alpha_black = 2131100680;
        // 30%透明黑色
        public static final int thirty_percent_alpha_black = 2131100693;
        // 20%透明黑色
        public static final int twenty_percent_alpha_black = 2131100704;
        public static final int voip_ten_percent_alpha_black = 2131100716;
        public static final int subscribe_service_btn_bg_color = 2131100681;
        public static final int transparent_titlebar_pressed = 2131100702;
        public static final int v5_0_1_light = 2131100705;
        public static final int v5_0_1_light_gray = 2131100706;
        public static final int c_4652EC;
        public static final int c_565658;
        public static final int c_FF9000;
        public static final int c_a8a8a8;
        public static final int c_6F3C0F;
        public static final int c_d5d5d5;
        public static final int c_ff4c84ff;
        public static final int vc_0_0_1_newsfeed_shadow_color = 2131100712;
        public static final int vc_0_0_1_interaction_button_text = 2131100707;
        //session list background colors
        public static final int session_list_bg_color = 2131100678;
        public static final int session_list_bg_pressed_color = 2131100679;
        //tab textcolor
        public static final int tab_gray_text = 2131100688;
        public static final int tab_red = 2131100689;
        //title text color
        public static final int title_color = 2131100694;
        public static final int gray_white;
        public static final int red;
        public static final int c_9fa2b6;
        public static final int c_FF23AA;
        public static final int c_F418BE;
        public static final int c_333333;
        public static final int c_EF1593;
        public static final int c_FFB913;
        public static final int c_8618D7;
        public static final int c_C711C9;
        public static final int c_F2F6FD;
        public static final int c_BEC4D6;
        public static final int c_FE5932;
        public static final int c_323232;
        public static final int c_D911B6;
        public static final int c_FF4891;
        public static final int c_FFE400;
        public static final int c_870EC0;
        public static final int c_BE0DBB;
        public static final int c_FF237B;
        public static final int c_FF64A2;
        public static final int c_FF5C3D;
        public static final int c_FF7200;
        public static final int c_5C10DC;
        public static final int c_80000000;
        public static final int c_FF8A26;
        public static final int c_FF226B;
        public static final int color_f5;
        public static final int c_9FA2B6;
        public static final int c_A411C9;
        public static final int c_FF3451;
        public static final int c_2a2a2a;
        public static final int c_4F29CC;
        public static final int white_pressed = 2131100776;
        public static final int transparent_black_30_percent = 2131100700;
        public static final int transparent_black_60_percent = 2131100701;
        public static final int transparent_white_80_percent = 2131100703;
        public static final int vc_0_0_1_newsfeed_button_seperator_color = 2131100708;
        public static final int vc_0_0_1_newsfeed_item_background = 2131100709;
        public static final int vc_0_0_1_newsfeed_item_comment_background = 2131100710;
        public static final int vc_0_0_1_newsfeed_pull_down_bg = 2131100711;
        public static final int vc_0_0_1_voice_widget_terminal_background_color = 2131100713;
        public static final int vc_0_1_mi_at_grid_bg = 2131100714;
        public static final int vc_0_1_mi_at_grid_name = 2131100715;

        static {
            bg_7F8194 = 2131099685;
            black = 2131099686;
            c_2a2a2a = 2131099715;
            c_323232 = 2131099716;
            c_333333 = 2131099718;
            c_4652EC = 2131099727;
            c_4F29CC = 2131099736;
            c_565658 = 2131099744;
            c_5C10DC = 2131099745;
            c_6F3C0F = 2131099758;
            c_80000000 = 2131099768;
            c_8618D7 = 2131099773;
            c_870EC0 = 2131099774;
            c_9FA2B6 = 2131099789;
            c_9fa2b6 = 2131099790;
            c_A411C9 = 2131099793;
            c_BE0DBB = 2131099801;
            c_BEC4D6 = 2131099802;
            c_C711C9 = 2131099804;
            c_D911B6 = 2131099813;
            c_EF1593 = 2131099832;
            c_F2F6FD = 2131099837;
            c_F418BE = 2131099840;
            c_FE5932 = 2131099854;
            c_FF226B = 2131099858;
            c_FF237B = 2131099859;
            c_FF23AA = 2131099860;
            c_FF3451 = 2131099863;
            c_FF4891 = 2131099868;
            c_FF5C3D = 2131099875;
            c_FF64A2 = 2131099879;
            c_FF7200 = 2131099883;
            c_FF8A26 = 2131099887;
            c_FF9000 = 2131099888;
            c_FFB913 = 2131099895;
            c_FFE400 = 2131099908;
            c_a8a8a8 = 2131099944;
            c_d5d5d5 = 2131099947;
            c_ff4c84ff = 2131099952;
            color_f5 = 2131099972;
            gray_white = 2131100111;
            red = 2131100659;
            transparent = 2131100699;
            white = 2131100774;
        }
    }

    public static final class xml {
        public static final int file_paths = 0x7f140000;
        public static final int network_security_config = 0x7f140002;
        public static final int symbols = 0x7f14000a;
    }

    public static final class style {
        public static final int AbsHListView = 2131886080;
        public static final int Animations = 2131886089;
        public static final int Animations_PopUpMenu = 2131886090;
        public static final int Animations_PopUpMenu_Center = 2131886091;
        public static final int BottomDialogWindowAnim;
        public static final int Bottom_Dialog = 2131886357;
        public static final int CarPartyLabelBgCircleStyle = 2131886358;
        public static final int CommonProgressDialog;
        public static final int CommonProgressbar_white = 2131886363;
        public static final int CommonWebViewDialog;
        public static final int Common_Dialog;
        public static final int Dialog_Fullscreen = 2131886366;
        public static final int Dialog_Fullscreen_Reward_Inputpwd = 2131886367;
        public static final int ObvaDex_Layout = 2131886369;
        public static final int ObvaDex_Layout_Match_Wrap = 2131886370;
        public static final int ObvaDex_Layout_Wrap = 2131886371;
        public static final int GiftDialogAnimation = 2131886406;
        public static final int GiftGetDialog = 2131886407;
        public static final int HListView = 2131886408;
        public static final int ImageViewCircle14Style = 2131886409;
        public static final int ImageViewCircleStyle = 2131886410;
        public static final int LibCommonBottomDialog;
        public static final int LibCommonBottomDialogAnim = 2131886412;
        public static final int LibCommonCenterDialog;
        public static final int LibCommonCenterDialogAnim = 2131886414;
        public static final int LiveRoomLoadingAnimation = 2131886415;
        public static final int NobackDialog = 2131886435;
        public static final int RenRenAppTheme = 2131886450;
        public static final int RenRenProgressbar2 = 2131886451;
        public static final int RenrenConceptDialog = 2131886452;
        public static final int Theme = 2131886656;
        public static final int Widget = 2131886859;
        public static final int common_big_button = 2131887208;
        public static final int common_blue_big_button = 2131887209;
        public static final int common_blue_corners_button = 2131887210;
        public static final int common_blue_small_button = 2131887211;
        public static final int common_button = 2131887212;
        public static final int common_gold_middle_button = 2131887213;
        public static final int common_gold_small_button = 2131887214;
        public static final int common_green_big_button = 2131887215;
        public static final int common_middle_button = 2131887216;
        public static final int common_small_button = 2131887217;
        public static final int common_white_big_button = 2131887218;
        public static final int common_white_middle_button = 2131887219;
        public static final int common_white_small_button = 2131887220;
        public static final int common_yellow_button = 2131887221;
        public static final int desktop_counter = 2131887223;
        public static final int dialog_anim_style = 2131887224;
        public static final int dialog_remove_black_bg = 2131887225;
        public static final int discover_onlinestar_guardnum_style1 = 2131887226;
        public static final int discover_onlinestar_guardnum_style2 = 2131887227;
        public static final int discover_onlinestar_hotnum_style5 = 2131887228;
        public static final int discover_onlinestar_hotnum_style6 = 2131887229;
        public static final int discover_onlinestar_star_vip_tacket_style1 = 2131887230;
        public static final int discover_onlinestar_star_vip_tacket_style2 = 2131887231;
        public static final int friends_common_list_item_content = 2131887232;
        public static final int friends_common_list_item_desc = 2131887233;
        public static final int friends_common_list_item_name = 2131887234;
        public static final int friends_common_tag_text = 2131887235;
        public static final int lbsgroup_28color_15px = 2131887236;
        public static final int lbsgroup_78color_12px = 2131887237;
        public static final int lbsgroup_78color_14px = 2131887238;
        public static final int list_relation = 2131887239;
        public static final int login_animations = 2131887241;
        public static final int newsfeed_sort_popup = 2131887242;
        public static final int profile_2015_item_common_title_font = 2131887243;
        public static final int profile_2015_personalInfo = 2131887244;
        public static final int profile_2015_personalInfo_edit_title = 2131887245;
        public static final int profile_2015_personalInfo_hint_water_mark = 2131887246;
        public static final int profile_details_2015_font = 2131887247;
        public static final int progressBar = 2131887248;
        public static final int renren_dialog_cancel_btn_text = 2131887249;
        public static final int renren_dialog_content_text = 2131887250;
        public static final int renren_dialog_list_item_text = 2131887251;
        public static final int renren_dialog_ok_btn_text = 2131887252;
        public static final int renren_dialog_title_text = 2131887253;
        public static final int reward_any_title = 2131887254;
        public static final int reward_btn_text = 2131887255;
        public static final int reward_dialog_anim = 2131887256;
        public static final int reward_dialog_money_text = 2131887257;
        public static final int reward_input_dialog_edittext = 2131887258;
        public static final int reward_input_dialog_title = 2131887259;
        public static final int reward_msg_edit = 2131887260;
        public static final int reward_result_title = 2131887261;
        public static final int reward_tip_dialog_content_text = 2131887262;
        public static final int reward_user_name_color_font = 2131887263;
        public static final int reward_way_title = 2131887264;
        public static final int searchFriendActivityAnimation = 2131887265;
        public static final int search_friend_theme = 2131887266;
        public static final int share_dialog = 2131887267;
        public static final int title_bay_small_font_style = 2131887268;
        public static final int vc_0_0_1_newsfeed_load_more_text = 2131887270;
        public static final int view_anim_drop_style = 2131887271;
        public static final int welcomeTheme = 2131887279;

        static {
            BottomDialogWindowAnim = 2131886356;
            CommonProgressDialog = 2131886362;
            CommonWebViewDialog = 2131886364;
            Common_Dialog = 2131886365;
            LibCommonBottomDialog = 2131886411;
            LibCommonCenterDialog = 2131886413;
        }
    }

    public static final class styleable {
        public static final int AbsHListView_android_cacheColorHint = 3;
        public static final int AbsHListView_android_choiceMode = 4;
        public static final int AbsHListView_android_drawSelectorOnTop = 1;
        public static final int AbsHListView_android_listSelector = 0;
        public static final int AbsHListView_android_scrollingCache = 2;
        public static final int AbsHListView_android_smoothScrollbar = 5;
        public static final int AbsHListView_stackFromRight = 6;
        public static final int AbsHListView_transcriptMode = 7;
        public static final int AbsListView_cacheColorHint = 0;
        public static final int AbsListView_choiceMode = 1;
        public static final int AbsListView_drawSelectorOnTop = 2;
        public static final int AbsListView_fastScrollAlwaysVisible = 3;
        public static final int AbsListView_fastScrollEnabled = 4;
        public static final int AbsListView_listSelector = 5;
        public static final int AbsListView_scrollingCache = 6;
        public static final int AbsListView_smoothScrollbar = 7;
        public static final int AbsListView_stackFromBottom = 8;
        public static final int AbsListView_textFilterEnabled = 9;
        public static final int AudioController_is_from_photo = 0;
        public static final int AutoRecyclingImageView_recycling_src = 0;
        public static final int BaseSecondList_icon_BaseSecondList = 0;
        public static final int BaseSecondList_title_BaseSecondList = 1;
        public static final int ChartRotateView_controlDrawable = 0;
        public static final int ChartRotateView_controlLocation = 1;
        public static final int ChartRotateView_degree = 2;
        public static final int ChartRotateView_editable = 3;
        public static final int ChartRotateView_frameColor = 4;
        public static final int ChartRotateView_framePadding = 5;
        public static final int ChartRotateView_frameWidth = 6;
        public static final int ChartRotateView_imageSrc = 7;
        public static final int ChartRotateView_scale = 8;
        public static final int CircleImageView_cornerRadius = 0;
        public static final int CircleProgressView_circleColor = 0;
        public static final int CircleProgressView_circleRadius = 1;
        public static final int CircleProgressView_ringColor = 2;
        public static final int CircleProgressView_strokeWidth = 3;
        public static final int CircleProgressView_textHeight = 4;
        public static final int CircularProgressBar_android_gravity = 0;
        public static final int CircularProgressBar_marker_progress = 1;
        public static final int CircularProgressBar_marker_visible = 2;
        public static final int CircularProgressBar_progress = 3;
        public static final int CircularProgressBar_progress_background_color = 4;
        public static final int CircularProgressBar_progress_color = 5;
        public static final int CircularProgressBar_stroke_width = 6;
        public static final int CircularProgressBar_thumb_visible = 7;
        public static final int ClearableEditText_delete_icon_drawable = 0;
        public static final int ClearableEditText_delete_icon_margin_right = 1;
        public static final int ClearableEditText_delete_icon_size = 2;
        public static final int CommonHeadView_head_size = 0;
        public static final int CoolEmotionLayout_gifview_id = 0;
        public static final int CoolEmotionLayout_progress_id = 1;
        public static final int CropImageView_aspectRatioX = 0;
        public static final int CropImageView_aspectRatioY = 1;
        public static final int CropImageView_cropImageStyle = 2;
        public static final int CropImageView_fixAspectRatio = 3;
        public static final int CropImageView_guidelines = 4;
        public static final int CropImageView_highlightColor = 5;
        public static final int CropImageView_imageResource = 6;
        public static final int CropImageView_showCircle = 7;
        public static final int CropImageView_showHandles = 8;
        public static final int CropImageView_showThirds = 9;
        public static final int CustomTitleView_titleText = 0;
        public static final int CustomTitleView_titleTextColor_renren = 1;
        public static final int CustomTitleView_titleTextSize = 2;
        public static final int DiyRadiusLayout_leftBottomRadius = 0;
        public static final int DiyRadiusLayout_leftTopRadius = 1;
        public static final int DiyRadiusLayout_rightBottomRadius = 2;
        public static final int DiyRadiusLayout_rightTopRadius = 3;
        public static final int EditTextWithClearButton_clearButtonDrawable = 0;
        public static final int EditTextWithClearButton_clearButtonOffset = 1;
        public static final int FastIndexBar_BackgroundColor = 0;
        public static final int FastIndexBar_TextColor = 1;
        public static final int FastIndexBar_TextSize = 2;
        public static final int FastIndexBar_bold = 3;
        public static final int Flipper_allowSingleTap = 0;
        public static final int Flipper_flipper_content = 1;
        public static final int Flipper_handle = 2;
        public static final int Flipper_head = 3;
        public static final int Flipper_leftOffset = 4;
        public static final int Flipper_rightOffset = 5;
        public static final int FlowLayout_LayoutParams_android_layout_gravity = 0;
        public static final int FlowLayout_LayoutParams_layout_newLine = 1;
        public static final int FlowLayout_LayoutParams_layout_weight = 2;
        public static final int FlowLayout_android_gravity = 0;
        public static final int FlowLayout_android_orientation = 1;
        public static final int FlowLayout_debugDraw = 2;
        public static final int FlowLayout_itemSpacing = 3;
        public static final int FlowLayout_layout_direction = 4;
        public static final int FlowLayout_lineSpacing = 5;
        public static final int FlowLayout_weightDefault = 6;
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int GifView_freezesAnimation = 0;
        public static final int HListView_android_divider = 1;
        public static final int HListView_android_entries = 0;
        public static final int HListView_dividerWidth = 2;
        public static final int HListView_footerDividersEnabled = 3;
        public static final int HListView_headerDividersEnabled = 4;
        public static final int HListView_measureWithChild = 5;
        public static final int HListView_overScrollFooter = 6;
        public static final int HListView_overScrollHeader = 7;
        public static final int ImImageView_sendMessage = 0;
        public static final int IndexBar_indexBarPressBackground = 0;
        public static final int IndexBar_indexBarTextSize = 1;
        public static final int LeftRoundedImageView_left_corner_radius = 0;
        public static final int ListView_dividerHeight = 0;
        public static final int MaxHeightRecyclerView_maxHeight = 0;
        public static final int MultiColumnListView_plaColumnNumber = 0;
        public static final int MultiColumnListView_plaColumnPaddingLeft = 1;
        public static final int MultiColumnListView_plaColumnPaddingRight = 2;
        public static final int MultiColumnListView_plaLandscapeColumnNumber = 3;
        public static final int MultiImageView_countTextSize = 0;
        public static final int MultiImageView_iconScale = 1;
        public static final int MultiImageView_src = 2;
        public static final int MultiImageView_width = 3;
        public static final int MyEditText_img_background_default = 0;
        public static final int MyEditText_img_background_hover = 1;
        public static final int MyEditText_img_left = 2;
        public static final int NineGridView_ngv_gridSpacing = 0;
        public static final int NineGridView_ngv_maxSize = 1;
        public static final int NineGridView_ngv_mode = 2;
        public static final int NineGridView_ngv_singleImageRatio = 3;
        public static final int NineGridView_ngv_singleImageSize = 4;
        public static final int ProfileTaskItemView_profileTaskItemView_desc = 0;
        public static final int ProfileTaskItemView_profileTaskItemView_logo = 1;
        public static final int ProfileTaskItemView_profileTaskItemView_title = 2;
        public static final int PubSimpleTitleBar_drawableLeft = 0;
        public static final int PubSimpleTitleBar_drawableRight = 1;
        public static final int PubSimpleTitleBar_titleBarText = 2;
        public static final int PullToRefreshView_ptrArrowMarginRight = 0;
        public static final int PullToRefreshView_ptrHeight = 1;
        public static final int PullToRefreshView_ptrLastUpdateTextSize = 2;
        public static final int PullToRefreshView_ptrSpinnerMarginRight = 3;
        public static final int PullToRefreshView_ptrTextSize = 4;
        public static final int PullToRefresh_adapterViewBackground = 0;
        public static final int PullToRefresh_headerBackground = 1;
        public static final int PullToRefresh_headerTextColor = 2;
        public static final int PullToRefresh_mode = 3;
        public static final int PullToRefresh_ptrAdapterViewBackground = 4;
        public static final int PullToRefresh_ptrAnimationStyle = 5;
        public static final int PullToRefresh_ptrAutoMore = 6;
        public static final int PullToRefresh_ptrDrawable = 7;
        public static final int PullToRefresh_ptrDrawableBottom = 8;
        public static final int PullToRefresh_ptrDrawableEnd = 9;
        public static final int PullToRefresh_ptrDrawableStart = 10;
        public static final int PullToRefresh_ptrDrawableTop = 11;
        public static final int PullToRefresh_ptrHeaderBackground = 12;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 13;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 14;
        public static final int PullToRefresh_ptrHeaderTextColor = 15;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 16;
        public static final int PullToRefresh_ptrMode = 17;
        public static final int PullToRefresh_ptrOverScroll = 18;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 19;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 20;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 21;
        public static final int PullToRefresh_ptrShowIndicator = 22;
        public static final int PullToRefresh_ptrShowText = 23;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 24;
        public static final int QuestionAnswerText_question_answer_progress_color = 0;
        public static final int QuestionAnswerText_question_answer_progress_draw_interval = 1;
        public static final int QuestionAnswerText_question_answer_progress_draw_total_time = 2;
        public static final int QuestionAnswerText_question_answer_viewer_count = 3;
        public static final int QuestionAnswerText_question_bg_radius_size = 4;
        public static final int QuestionAnswerText_question_circle_color = 5;
        public static final int QuestionAnswerText_question_cirlcle_line_size = 6;
        public static final int QuestionAnswerText_question_text = 7;
        public static final int QuestionAnswerText_question_text_color = 8;
        public static final int QuestionAnswerText_question_text_size = 9;
        public static final int QuestionAnswerText_question_view_count_color = 10;
        public static final int QuestionAnswerText_question_view_count_size = 11;
        public static final int RenrenLinearLayout_dividerPadding_renren = 0;
        public static final int RenrenLinearLayout_divider_renren = 1;
        public static final int RenrenLinearLayout_showDividers_renren = 2;
        public static final int RoteProgressBar_bottom_paint_color = 0;
        public static final int RoteProgressBar_fill = 1;
        public static final int RoteProgressBar_inside_interval = 2;
        public static final int RoteProgressBar_max = 3;
        public static final int RoteProgressBar_paint_width = 4;
        public static final int RoteProgressBar_round_paint_color = 5;
        public static final int RoteProgressBar_secondary_paint_color = 6;
        public static final int RoteProgressBar_show_bottom = 7;
        public static final int RoundProgressBar_backgroundcolor = 0;
        public static final int RoundProgressBar_roundColor = 1;
        public static final int RoundProgressBar_roundProgressColor = 2;
        public static final int RoundProgressBar_roundWidth = 3;
        public static final int RoundProgressBar_style = 4;
        public static final int RoundProgressBar_textIsDisplayable = 5;
        public static final int RoundProgressBar_timeMax = 6;
        public static final int RoundProgressBar_timeTextColor = 7;
        public static final int RoundProgressBar_timeTextSize = 8;
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_border_color = 1;
        public static final int RoundedImageView_border_width = 2;
        public static final int RoundedImageView_corner_radius = 3;
        public static final int RoundedImageView_round_background = 4;
        public static final int ScrollOverListFooter_footer_divider = 0;
        public static final int ScrollOverListFooter_use_border = 1;
        public static final int ShortVideoProgressBar_bottom_border_height = 0;
        public static final int ShortVideoProgressBar_top_border_height = 1;
        public static final int SignDialogItemView_signdialogitemview_index = 0;
        public static final int SignDialogItemView_signdialogitemview_isVip = 1;
        public static final int SignDialogItemView_signdialogitemview_logo = 2;
        public static final int SignDialogItemView_signdialogitemview_number = 3;
        public static final int SignDialogItemView_signdialogitemview_title = 4;
        public static final int SkinDownloadprogressBar_lenght = 0;
        public static final int SkinDownloadprogressBar_margin_left_right = 1;
        public static final int SkinDownloadprogressBar_margin_top_bottom = 2;
        public static final int SoftLinearLayout_wkp_hasStatusBar = 0;
        public static final int SoftLinearLayout_wkp_maxHeight = 1;
        public static final int SoftLinearLayout_wkp_minHeight = 2;
        public static final int SoftLinearLayout_wkp_showSoftDuration = 3;
        public static final int SoftLinearLayout_wkp_toggleDuration = 4;
        public static final int StarView_check_start_src = 0;
        public static final int StarView_star_gap_width = 1;
        public static final int StarView_star_width = 2;
        public static final int SwipeMenuLayout_ios = 0;
        public static final int SwipeMenuLayout_leftSwipe = 1;
        public static final int SwipeMenuLayout_swipeEnable = 2;
        public static final int TagFlowLayout_max_select = 0;
        public static final int TagFlowLayout_tag_gravity = 1;
        public static final int TextImageView_endDelimiter = 0;
        public static final int TextImageView_rawText = 1;
        public static final int TextImageView_startDelimiter = 2;
        public static final int TextImageView_textColor = 3;
        public static final int TextImageView_textSize = 4;
        public static final int TickerView_android_gravity = 4;
        public static final int TickerView_android_shadowColor = 6;
        public static final int TickerView_android_shadowDx = 7;
        public static final int TickerView_android_shadowDy = 8;
        public static final int TickerView_android_shadowRadius = 9;
        public static final int TickerView_android_text = 5;
        public static final int TickerView_android_textAppearance = 0;
        public static final int TickerView_android_textColor = 3;
        public static final int TickerView_android_textSize = 1;
        public static final int TickerView_android_textStyle = 2;
        public static final int TickerView_ticker_animateMeasurementChange = 10;
        public static final int TickerView_ticker_animationDuration = 11;
        public static final int TickerView_ticker_defaultCharacterList = 12;
        public static final int TitleBarLayout_save_enable = 0;
        public static final int TitleBarLayout_save_text = 1;
        public static final int TitleBarLayout_save_visible = 2;
        public static final int TitleBarLayout_title = 3;
        public static final int TopRoundedImageView_top_corner_radius = 0;
        public static final int VerificationView_vfv_et_bg = 0;
        public static final int VerificationView_vfv_et_cursor_visible = 1;
        public static final int VerificationView_vfv_et_inputType = 2;
        public static final int VerificationView_vfv_et_number = 3;
        public static final int VerificationView_vfv_et_spacing = 4;
        public static final int VerificationView_vfv_et_text_color = 5;
        public static final int VerificationView_vfv_et_text_size = 6;
        public static final int VerificationView_vfv_et_width = 7;
        public static final int VerticalSwitchTextView_alignment = 0;
        public static final int VerticalSwitchTextView_idleDuaration = 1;
        public static final int VerticalSwitchTextView_switchDuaration = 2;
        public static final int VerticalSwitchTextView_switchOrientation = 3;
        public static final int ViewGroup_addStatesFromChildren = 0;
        public static final int ViewGroup_alwaysDrawnWithCache = 1;
        public static final int ViewGroup_animateLayoutChanges = 2;
        public static final int[] AbsHListView =
        {0x010100fb, 0x010100fc, 0x010100fe, 0x01010101, 0x0101012b, 0x01010231, 0x7f0404d0, 0x7f0405b3};
        public static final int[] AbsListView =
        {0x7f0400ae, 0x7f0400e3, 0x7f04019f, 0x7f0401eb, 0x7f0401ec, 0x7f040328, 0x7f04047e, 0x7f0404bc, 0x7f0404ce, 0x7f040553};
        public static final int[] AudioController =
        {0x7f040287};
        public static final int[] AutoRecyclingImageView =
        {0x7f040449};
        public static final int[] BaseSecondList =
        {0x7f040260, 0x7f040599};
        public static final int[] ChartRotateView =
        {0x7f04014d, 0x7f04014e, 0x7f04017f, 0x7f0401b7, 0x7f040229, 0x7f04022a, 0x7f04022c, 0x7f04026b, 0x7f04046a};
        public static final int[] CircleImageView =
        {0x7f040156};
        public static final int[] CircleProgressView =
        {0x7f0400e4, 0x7f0400e5, 0x7f040458, 0x7f0404e4, 0x7f040554};
        public static final int[] CircularProgressBar =
        {0x010100af, 0x7f040347, 0x7f040348, 0x7f040409, 0x7f04040c, 0x7f04040d, 0x7f0404e5, 0x7f040576};
        public static final int[] ClearableEditText =
        {0x7f040180, 0x7f040181, 0x7f040182};
        public static final int[] CommonHeadView =
        {0x7f04023a};
        public static final int[] CoolEmotionLayout =
        {0x7f040231, 0x7f04040e};
        public static final int[] CropImageView =
        {0x7f040052, 0x7f040053, 0x7f040164, 0x7f0401f6, 0x7f040234, 0x7f04024a, 0x7f040269, 0x7f040497, 0x7f04049e, 0x7f0404a2};
        public static final int[] CustomTitleView =
        {0x7f040593, 0x7f040596, 0x7f040597};
        public static final int[] DiyRadiusLayout =
        {0x7f04030c, 0x7f040310, 0x7f040454, 0x7f040457};
        public static final int[] EditTextWithClearButton =
        {0x7f0400ed, 0x7f0400ee};
        public static final int[] FastIndexBar =
        {0x7f040000, 0x7f040009, 0x7f04000a, 0x7f040082};
        public static final int[] Flipper =
        {0x7f040041, 0x7f0401f9, 0x7f040237, 0x7f040239, 0x7f04030d, 0x7f040455};
        public static final int[] FlowLayout =
        {0x010100af, 0x010100c4, 0x7f040178, 0x7f04029d, 0x7f0402ed, 0x7f040317, 0x7f04060e};
        public static final int[] FlowLayout_LayoutParams =
        {0x010100b3, 0x7f040302, 0x7f040308};
        public static final int[] GifTextureView =
        {0x7f040230, 0x7f040285};
        public static final int[] GifView =
        {0x7f04022d};
        public static final int[] HListView =
        {0x010100b2, 0x01010129, 0x7f040199, 0x7f040225, 0x7f04023c, 0x7f04037d, 0x7f0403c8, 0x7f0403c9};
        public static final int[] ImImageView =
        {0x7f04048d};
        public static final int[] IndexBar =
        {0x7f040273, 0x7f040274};
        public static final int[] LeftRoundedImageView =
        {0x7f040311};
        public static final int[] ListView =
        {0x7f040191};
        public static final int[] MaxHeightRecyclerView =
        {0x7f040373};
        public static final int[] MultiColumnListView =
        {0x7f0403f1, 0x7f0403f2, 0x7f0403f3, 0x7f0403f4};
        public static final int[] MultiImageView =
        {0x7f04015d, 0x7f04025b, 0x7f0404cc, 0x7f04060f};
        public static final int[] MyEditText =
        {0x7f04026d, 0x7f04026e, 0x7f04026f};
        public static final int[] NineGridView =
        {0x7f0403b9, 0x7f0403ba, 0x7f0403bb, 0x7f0403bc, 0x7f0403bd};
        public static final int[] ProfileTaskItemView =
        {0x7f040406, 0x7f040407, 0x7f040408};
        public static final int[] PubSimpleTitleBar =
        {0x7f0401a2, 0x7f0401a4, 0x7f040588};
        public static final int[] PullToRefresh =
        {0x7f040038, 0x7f04023b, 0x7f04023e, 0x7f04038d, 0x7f04040f, 0x7f040410, 0x7f040412, 0x7f040413, 0x7f040414, 0x7f040415, 0x7f040416, 0x7f040417, 0x7f040418, 0x7f040419, 0x7f04041a, 0x7f04041b, 0x7f04041e, 0x7f04041f, 0x7f040420, 0x7f040421, 0x7f040422, 0x7f040423, 0x7f040424, 0x7f040425, 0x7f040427};
        public static final int[] PullToRefreshView =
        {0x7f040411, 0x7f04041c, 0x7f04041d, 0x7f040426, 0x7f040428};
        public static final int[] QuestionAnswerText =
        {0x7f04042e, 0x7f04042f, 0x7f040430, 0x7f040431, 0x7f040432, 0x7f040433, 0x7f040434, 0x7f040435, 0x7f040436, 0x7f040437, 0x7f040438, 0x7f040439};
        public static final int[] RenrenLinearLayout =
        {0x7f040196, 0x7f04019a, 0x7f04049d};
        public static final int[] RoteProgressBar =
        {0x7f040093, 0x7f0401f2, 0x7f04027c, 0x7f04036e, 0x7f0403da, 0x7f040464, 0x7f040487, 0x7f0404a4};
        public static final int[] RoundProgressBar =
        {0x7f040069, 0x7f04045f, 0x7f040461, 0x7f040462, 0x7f0404e6, 0x7f04055d, 0x7f040581, 0x7f040582, 0x7f040583};
        public static final int[] RoundedImageView =
        {0x0101011d, 0x7f040087, 0x7f04008a, 0x7f04015c, 0x7f040463};
        public static final int[] ScrollOverListFooter =
        {0x7f040226, 0x7f0405c7};
        public static final int[] ShortVideoProgressBar =
        {0x7f040092, 0x7f0405a4};
        public static final int[] SignDialogItemView =
        {0x7f0404b0, 0x7f0404b1, 0x7f0404b2, 0x7f0404b3, 0x7f0404b4};
        public static final int[] SkinDownloadprogressBar =
        {0x7f040312, 0x7f040345, 0x7f040346};
        public static final int[] SoftLinearLayout =
        {0x7f04061a, 0x7f04061b, 0x7f04061c, 0x7f04061d, 0x7f04061e};
        public static final int[] StarView =
        {0x7f0400c3, 0x7f0404d2, 0x7f0404d3};
        public static final int[] SwipeMenuLayout =
        {0x7f04027e, 0x7f04030f, 0x7f0404f7};
        public static final int[] TagFlowLayout =
        {0x7f04037c, 0x7f04051b};
        public static final int[] TextImageView =
        {0x7f0401bd, 0x7f040440, 0x7f0404d4, 0x7f04054d, 0x7f040563};
        public static final int[] TickerView =
        {0x01010034, 0x01010095, 0x01010097, 0x01010098, 0x010100af, 0x0101014f, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x7f04057e, 0x7f04057f, 0x7f040580};
        public static final int[] TitleBarLayout =
        {0x7f040467, 0x7f040468, 0x7f040469, 0x7f040587};
        public static final int[] TopRoundedImageView =
        {0x7f0405a5};
        public static final int[] VerificationView =
        {0x7f0405d7, 0x7f0405d8, 0x7f0405d9, 0x7f0405da, 0x7f0405db, 0x7f0405dc, 0x7f0405dd, 0x7f0405de};
        public static final int[] VerticalSwitchTextView =
        {0x7f040040, 0x7f040263, 0x7f0404f8, 0x7f0404fa};
        public static final int[] View =
        {0x01010000, 0x010100da, 0x7f040010, 0x7f040043, 0x7f0400f1, 0x7f04013c, 0x7f0401ae, 0x7f0401b1, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401f3, 0x7f0401f5, 0x7f040217, 0x7f040218, 0x7f040238, 0x7f040262, 0x7f040270, 0x7f040286, 0x7f0402a6, 0x7f0402b2, 0x7f0402b6, 0x7f04032e, 0x7f040382, 0x7f040386, 0x7f0403b4, 0x7f0403b5, 0x7f0403b6, 0x7f0403b7, 0x7f0403b8, 0x7f0403c0, 0x7f0403ca, 0x7f0403cd, 0x7f0403ce, 0x7f0403d1, 0x7f0403d2, 0x7f0403d4, 0x7f0403d6, 0x7f0403d7, 0x7f04044f, 0x7f04045a, 0x7f04045c, 0x7f04045d, 0x7f040466, 0x7f04046c, 0x7f04046d, 0x7f040471, 0x7f040472, 0x7f040473, 0x7f040474, 0x7f040475, 0x7f040476, 0x7f040477, 0x7f040478, 0x7f040479, 0x7f04047a, 0x7f04047b, 0x7f04047c, 0x7f04047d, 0x7f0404c0, 0x7f04051a, 0x7f040521, 0x7f040550, 0x7f04056b, 0x7f0405b5, 0x7f0405b6, 0x7f0405bc, 0x7f0405bd, 0x7f0405d6, 0x7f0405e5};
        public static final int[] ViewGroup =
        {0x7f040039, 0x7f040046, 0x7f040048, 0x7f04004a, 0x7f0400f2, 0x7f0400f3, 0x7f040186, 0x7f0402b4, 0x7f0403ea, 0x7f0404c5};
        public static final int[] ViewPagerIndicator =
        {0x7f0405e9};
        public static final int[] borderLayout =
        {0x7f040088, 0x7f040089, 0x7f04030e, 0x7f040456};
        public static final int[] pickerview =
        {0x7f0403eb, 0x7f0403ec, 0x7f0403ed, 0x7f0403ee, 0x7f0403ef};
        public static final int[] splitAttrs =
        {0x7f04005f, 0x7f040083, 0x7f04008d, 0x7f040179, 0x7f04017c, 0x7f04030b, 0x7f04043b, 0x7f040453, 0x7f0405a2};
        public static final int[] vericationCodeView =
        {0x7f0405cb, 0x7f0405cc, 0x7f0405cd, 0x7f0405ce, 0x7f0405cf, 0x7f0405d0, 0x7f0405d1, 0x7f0405d2, 0x7f0405d3};
        public static final int[] verticaltextview =
        {0x7f04018a, 0x7f040520, 0x7f040565, 0x7f040566};
        public static final int[] voiceView =
        {0x7f04037a, 0x7f040445, 0x7f040446, 0x7f040447, 0x7f04048e, 0x7f0405e0, 0x7f0405e8};
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 0;
        public static final int View_android_focusable = 1;
        public static final int View_android_theme = 0;
        public static final int View_accessibilityFocusable = 2;
        public static final int View_alpha = 3;
        public static final int View_clickable = 4;
        public static final int View_contentDescription = 5;
        public static final int View_drawingCacheQuality = 6;
        public static final int View_duplicateParentState = 7;
        public static final int View_fadeScrollbars = 8;
        public static final int View_fadingEdge = 9;
        public static final int View_fadingEdgeLength = 10;
        public static final int View_filterTouchesWhenObscured = 11;
        public static final int View_fitsSystemWindows = 12;
        public static final int View_focusable = 13;
        public static final int View_focusableInTouchMode = 14;
        public static final int View_hapticFeedbackEnabled = 15;
        public static final int View_id = 16;
        public static final int View_importantForAccessibility = 17;
        public static final int View_isScrollContainer = 18;
        public static final int View_keepScreenOn = 19;
        public static final int View_layerType = 20;
        public static final int View_layoutDirection = 21;
        public static final int View_longClickable = 22;
        public static final int View_minHeight = 23;
        public static final int View_minWidth = 24;
        public static final int View_nextFocusDown = 25;
        public static final int View_nextFocusForward = 26;
        public static final int View_nextFocusLeft = 27;
        public static final int View_nextFocusRight = 28;
        public static final int View_nextFocusUp = 29;
        public static final int View_onClick = 30;
        public static final int View_overScrollMode = 31;
        public static final int View_padding = 32;
        public static final int View_paddingBottom = 33;
        public static final int View_paddingEnd = 34;
        public static final int View_paddingLeft = 35;
        public static final int View_paddingRight = 36;
        public static final int View_paddingStart = 37;
        public static final int View_paddingTop = 38;
        public static final int View_requiresFadingEdge = 39;
        public static final int View_rotation = 40;
        public static final int View_rotationX = 41;
        public static final int View_rotationY = 42;
        public static final int View_saveEnabled = 43;
        public static final int View_scaleX = 44;
        public static final int View_scaleY = 45;
        public static final int View_scrollX = 46;
        public static final int View_scrollY = 47;
        public static final int View_scrollbarAlwaysDrawHorizontalTrack = 48;
        public static final int View_scrollbarAlwaysDrawVerticalTrack = 49;
        public static final int View_scrollbarDefaultDelayBeforeFade = 50;
        public static final int View_scrollbarFadeDuration = 51;
        public static final int View_scrollbarSize = 52;
        public static final int View_scrollbarStyle = 53;
        public static final int View_scrollbarThumbHorizontal = 54;
        public static final int View_scrollbarThumbVertical = 55;
        public static final int View_scrollbarTrackHorizontal = 56;
        public static final int View_scrollbarTrackVertical = 57;
        public static final int View_scrollbars = 58;
        public static final int View_soundEffectsEnabled = 59;
        public static final int View_tag = 60;
        public static final int View_textAlignment = 61;
        public static final int View_textDirection = 62;
        public static final int View_theme = 63;
        public static final int View_transformPivotX = 64;
        public static final int View_transformPivotY = 65;
        public static final int View_translationX = 66;
        public static final int View_translationY = 67;
        public static final int View_verticalScrollbarPosition = 68;
        public static final int View_visibility = 69;
        public static final int ViewGroup_animationCache = 3;
        public static final int ViewGroup_clipChildren = 4;
        public static final int ViewGroup_clipToPadding = 5;
        public static final int ViewGroup_descendantFocusability = 6;
        public static final int ViewGroup_layoutAnimation = 7;
        public static final int ViewGroup_persistentDrawingCache = 8;
        public static final int ViewGroup_splitMotionEvents = 9;
        public static final int borderLayout_border_colorL = 0;
        public static final int borderLayout_border_mode = 1;
        public static final int borderLayout_leftPadding = 2;
        public static final int borderLayout_rightPadding = 3;
        public static final int pickerview_pickerview_dividerColor = 0;
        public static final int pickerview_pickerview_gravity = 1;
        public static final int pickerview_pickerview_textColorCenter = 2;
        public static final int pickerview_pickerview_textColorOut = 3;
        public static final int pickerview_pickerview_textSize = 4;
        public static final int splitAttrs_backgroundColor = 0;
        public static final int splitAttrs_borderColor = 1;
        public static final int splitAttrs_bottomBorderSize = 2;
        public static final int splitAttrs_defaultComplexShadowType = 3;
        public static final int splitAttrs_defaultSplitStyle = 4;
        public static final int splitAttrs_leftBorderSize = 5;
        public static final int splitAttrs_radius = 6;
        public static final int splitAttrs_rightBorderSize = 7;
        public static final int splitAttrs_topBorderSize = 8;
        public static final int vericationCodeView_vcv_et_bg = 0;
        public static final int vericationCodeView_vcv_et_cursor = 1;
        public static final int vericationCodeView_vcv_et_cursor_visible = 2;
        public static final int vericationCodeView_vcv_et_inputType = 3;
        public static final int vericationCodeView_vcv_et_number = 4;
        public static final int vericationCodeView_vcv_et_spacing = 5;
        public static final int vericationCodeView_vcv_et_text_color = 6;
        public static final int vericationCodeView_vcv_et_text_size = 7;
        public static final int vericationCodeView_vcv_et_width = 8;
        public static final int verticaltextview_direction = 0;
        public static final int verticaltextview_text = 1;
        public static final int verticaltextview_text_color = 2;
        public static final int verticaltextview_text_size = 3;
        public static final int voiceView_maxVolume = 0;
        public static final int voiceView_rectInitHeight = 1;
        public static final int voiceView_rectSpace = 2;
        public static final int voiceView_rectWidth = 3;
        public static final int voiceView_sensibility = 4;
        public static final int voiceView_viewMode = 5;
        public static final int voiceView_voiceLine = 6;
    }

    public static final class string {
        public static final int about_text_view_layout_1 = 2131820720;
        public static final int account_be_banned = 2131820721;
        public static final int activity_profit = 2131820724;
        public static final int add_friend_validate_request_hint = 2131820725;
        public static final int add_friend_validate_request_send_text = 2131820726;
        public static final int add_friend_validate_request_title = 2131820727;
        public static final int apikey;
        public static final int AppWebViewFragment_java_2 = 2131820544;
        public static final int appid;
        public static final int appwebview_check_sdcard_failed = 2131820745;
        public static final int appwebview_download_file_failed = 2131820746;
        public static final int BaseWebViewFragment_java_1 = 2131820545;
        public static final int bailiang_1 = 2131820747;
        public static final int beauty_box_cheek_narrow = 2131820748;
        public static final int beauty_box_cheek_short = 2131820749;
        public static final int beauty_box_cheek_small = 2131820750;
        public static final int beauty_box_cheek_thinning = 2131820751;
        public static final int beauty_box_cheek_v = 2131820752;
        public static final int beauty_box_cheekbones = 2131820753;
        public static final int beauty_box_color_level = 2131820754;
        public static final int beauty_box_eye_bright = 2131820755;
        public static final int beauty_box_eye_circle = 2131820756;
        public static final int beauty_box_eye_enlarge = 2131820757;
        public static final int beauty_box_heavy_blur_fine = 2131820758;
        public static final int beauty_box_intensity_chin = 2131820759;
        public static final int beauty_box_intensity_forehead = 2131820760;
        public static final int beauty_box_intensity_mouth = 2131820761;
        public static final int beauty_box_intensity_nose = 2131820762;
        public static final int beauty_box_lower_jaw = 2131820763;
        public static final int beauty_box_red_level = 2131820764;
        public static final int beauty_box_sharpen = 2131820765;
        public static final int beauty_box_tooth_whiten = 2131820766;
        public static final int beauty_micro_canthus = 2131820767;
        public static final int beauty_micro_eye_rotate = 2131820768;
        public static final int beauty_micro_eye_space = 2131820769;
        public static final int beauty_micro_long_nose = 2131820770;
        public static final int beauty_micro_nasolabial = 2131820771;
        public static final int beauty_micro_philtrum = 2131820772;
        public static final int beauty_micro_pouch = 2131820773;
        public static final int beauty_micro_smile = 2131820774;
        public static final int bind_photo_tost = 2131820775;
        public static final int bound_phone_error_bounded_other = 2131820809;
        public static final int bound_phone_error_format = 2131820810;
        public static final int bound_phone_error_much_frequency = 2131820811;
        public static final int bound_phone_error_much_quantity = 2131820812;
        public static final int bound_phone_error_no_account = 2131820813;
        public static final int bound_phone_error_no_send_verify = 2131820814;
        public static final int bound_phone_error_num_bounded = 2131820815;
        public static final int bound_phone_error_num_or_id = 2131820816;
        public static final int bound_phone_error_num_registra = 2131820817;
        public static final int bound_phone_error_params = 2131820818;
        public static final int bound_phone_error_password = 2131820819;
        public static final int bound_phone_error_sms = 2131820820;
        public static final int bound_phone_error_unknow = 2131820821;
        public static final int bound_phone_error_unknow_verify = 2131820822;
        public static final int bound_phone_error_verify = 2131820823;
        public static final int bound_phone_error_verify_too_much = 2131820824;
        public static final int bt_notify = 2131820825;
        public static final int bt_notify_led = 2131820826;
        public static final int bt_notify_receive = 2131820827;
        public static final int bt_notify_sleep_mode = 2131820828;
        public static final int bt_notify_vibrate = 2131820829;
        public static final int c_chat_activity_layout_2 = 2131820830;
        public static final int cancel = 2131820835;
        public static final int chat_notification = 2131820840;
        public static final int common_news_count = 2131820846;
        public static final int common_news_start_nid = 2131820847;
        public static final int common_no_network = 2131820848;
        public static final int confirm = 2131820849;
        public static final int contact_getfriends_invite_failed = 2131820850;
        public static final int contact_getfriends_invite_successfully = 2131820851;
        public static final int DateFormat_java_1 = 2131820546;
        public static final int DateFormat_java_10 = 2131820547;
        public static final int DateFormat_java_11 = 2131820548;
        public static final int DateFormat_java_12 = 2131820549;
        public static final int DateFormat_java_13 = 2131820550;
        public static final int DateFormat_java_14 = 2131820551;
        public static final int DateFormat_java_15 = 2131820552;
        public static final int DateFormat_java_16 = 2131820553;
        public static final int DateFormat_java_17 = 2131820554;
        public static final int DateFormat_java_18 = 2131820555;
        public static final int DateFormat_java_19 = 2131820556;
        public static final int DateFormat_java_2 = 2131820557;
        public static final int DateFormat_java_20 = 2131820558;
        public static final int DateFormat_java_21 = 2131820559;
        public static final int DateFormat_java_22 = 2131820560;
        public static final int DateFormat_java_23 = 2131820561;
        public static final int DateFormat_java_24 = 2131820562;
        public static final int DateFormat_java_25 = 2131820563;
        public static final int DateFormat_java_26 = 2131820564;
        public static final int DateFormat_java_27 = 2131820565;
        public static final int DateFormat_java_28 = 2131820566;
        public static final int DateFormat_java_29 = 2131820567;
        public static final int DateFormat_java_3 = 2131820568;
        public static final int DateFormat_java_31 = 2131820569;
        public static final int DateFormat_java_32 = 2131820570;
        public static final int DateFormat_java_33 = 2131820571;
        public static final int DateFormat_java_34 = 2131820572;
        public static final int DateFormat_java_35 = 2131820573;
        public static final int DateFormat_java_36 = 2131820574;
        public static final int DateFormat_java_4 = 2131820575;
        public static final int DateFormat_java_6 = 2131820576;
        public static final int DateFormat_java_7 = 2131820577;
        public static final int DateFormat_java_8 = 2131820578;
        public static final int DateFormat_java_9 = 2131820579;
        public static final int Day_java_1 = 2131820580;
        public static final int Day_java_10 = 2131820581;
        public static final int Day_java_11 = 2131820582;
        public static final int Day_java_12 = 2131820583;
        public static final int Day_java_13 = 2131820584;
        public static final int Day_java_14 = 2131820585;
        public static final int Day_java_15 = 2131820586;
        public static final int Day_java_16 = 2131820587;
        public static final int Day_java_17 = 2131820588;
        public static final int Day_java_18 = 2131820589;
        public static final int Day_java_19 = 2131820590;
        public static final int Day_java_2 = 2131820591;
        public static final int Day_java_20 = 2131820592;
        public static final int Day_java_21 = 2131820593;
        public static final int Day_java_22 = 2131820594;
        public static final int Day_java_23 = 2131820595;
        public static final int Day_java_24 = 2131820596;
        public static final int Day_java_25 = 2131820597;
        public static final int Day_java_26 = 2131820598;
        public static final int Day_java_27 = 2131820599;
        public static final int Day_java_28 = 2131820600;
        public static final int Day_java_29 = 2131820601;
        public static final int Day_java_3 = 2131820602;
        public static final int Day_java_30 = 2131820603;
        public static final int Day_java_31 = 2131820604;
        public static final int Day_java_4 = 2131820605;
        public static final int Day_java_5 = 2131820606;
        public static final int Day_java_6 = 2131820607;
        public static final int Day_java_7 = 2131820608;
        public static final int Day_java_8 = 2131820609;
        public static final int Day_java_9 = 2131820610;
        public static final int dialog_bind_phone = 2131820867;
        public static final int dialog_cancel = 2131820868;
        public static final int dialog_give_up = 2131820869;
        public static final int dialog_positive = 2131820870;
        public static final int discover_relationship_search_hint_new = 2131820871;
        public static final int discover_relationship_search_masking_hint = 2131820872;
        public static final int disk_no_space_exception = 2131820873;
        public static final int obvadex_base_loading;
        public static final int download_success = 2131820877;
        public static final int dsicover_relation_may_know = 2131820878;
        public static final int dsicover_relationship_hot = 2131820879;
        public static final int dsicover_relationship_sameSchool = 2131820880;
        public static final int error_open_url_failue = 2131820882;
        public static final int feed_image_mode = 2131820939;
        public static final int fennen_1 = 2131820940;
        public static final int FOOTER_NOW_LOADING = 2131820611;
        public static final int friend_list_me = 2131820943;
        public static final int friend_search_from_renren = 2131820944;
        public static final int friends_news_count = 2131820945;
        public static final int friends_news_start_nid = 2131820946;
        public static final int FriendFactory_java_1 = 2131820612;
        public static final int get_activityInfo_time = 2131820947;
        public static final int get_bind_phone_state = 2131820948;
        public static final int groupchat_friendslist_itemtitle = 2131820949;
        public static final int guard_band_title = 2131820950;
        public static final int guard_url = 2131820951;
        public static final int HttpProviderWrapper_java_1 = 2131820613;
        public static final int HttpProviderWrapper_java_2 = 2131820614;
        public static final int HttpProviderWrapper_java_3 = 2131820615;
        public static final int if_get_bind_phone_state = 2131820956;
        public static final int imageloader_error_other = 2131820957;
        public static final int import_friends_head_first = 2131820958;
        public static final int inform = 2131820959;
        public static final int inform_failure = 2131820960;
        public static final int inform_failure_msg = 2131820961;
        public static final int inform_no_reason = 2131820962;
        public static final int inform_remark_hint = 2131820963;
        public static final int inform_remark_too_long = 2131820964;
        public static final int inform_repeat = 2131820965;
        public static final int inform_success = 2131820966;
        public static final int inform_success_msg = 2131820967;
        public static final int innerweb_loading_title = 2131820968;
        public static final int innerweb_menu_copylink = 2131820969;
        public static final int innerweb_menu_openwithbroswer = 2131820970;
        public static final int innerweb_menu_shardlink = 2131820971;
        public static final int intent_donot_support = 2131820972;
        public static final int is_contact_match_turn_on = 2131820975;
        public static final int is_contact_upload = 2131820976;
        public static final int is_need_show_school_dialog = 2131820977;
        public static final int is_new_user = 2131820978;
        public static final int last_get_friends_birth_list = 2131820982;
        public static final int lengsediao_1 = 2131820983;
        public static final int list_apply_watch_hint = 2131820984;
        public static final int list_chat_hint = 2131820985;
        public static final int list_no_watch_hint = 2131820986;
        public static final int list_single_watch_hint = 2131820987;
        public static final int list_view_no_permission = 2131820988;
        public static final int list_watched_each_other_hint = 2131820989;
        public static final int live_narrow_face_progress = 2131820990;
        public static final int live_recorder_bigeye_progress = 2131820991;
        public static final int live_recorder_moskin_progress = 2131820992;
        public static final int live_recorder_ruddy_progress = 2131820993;
        public static final int live_recorder_thin_face_progress = 2131820994;
        public static final int live_recorder_white_progress = 2131820995;
        public static final int live_room_leave_msg = 2131820996;
        public static final int live_small_face_progress = 2131820997;
        public static final int live_tooth_face_progress = 2131820998;
        public static final int live_v_face_progress = 2131820999;
        public static final int live_video_binding_idcard = 2131821000;
        public static final int live_video_has_been_banned = 2131821001;
        public static final int live_video_need_bind_phone = 2131821002;
        public static final int load_more_item_layout_1 = 2131821004;
        public static final int load_no_more_comments_item_layout_1;
        public static final int LocationService_java_1 = 2131820616;
        public static final int LocationService_java_2 = 2131820617;
        public static final int LocationService_java_3 = 2131820618;
        public static final int LocationService_java_4 = 2131820619;
        public static final int LocationService_java_5 = 2131820620;
        public static final int LocationService_java_6 = 2131820621;
        public static final int LocationService_java_7 = 2131820622;
        public static final int LocationService_java_8 = 2131820623;
        public static final int loading = 2131821006;
        public static final int login_state = 2131821007;
        public static final int logininfo_gettime = 2131821008;
        public static final int Login_java_3 = 2131820624;
        public static final int message_friend_request = 2131821049;
        public static final int methods_noerror_null_response = 2131821050;
        public static final int Methods_java_1 = 2131820625;
        public static final int Methods_java_10 = 2131820626;
        public static final int Methods_java_11 = 2131820627;
        public static final int Methods_java_12 = 2131820628;
        public static final int Methods_java_13 = 2131820629;
        public static final int Methods_java_14 = 2131820630;
        public static final int Methods_java_15 = 2131820631;
        public static final int Methods_java_17 = 2131820632;
        public static final int Methods_java_18 = 2131820633;
        public static final int Methods_java_2 = 2131820634;
        public static final int Methods_java_22 = 2131820635;
        public static final int Methods_java_23 = 2131820636;
        public static final int Methods_java_24 = 2131820637;
        public static final int Methods_java_25 = 2131820638;
        public static final int Methods_java_26 = 2131820639;
        public static final int Methods_java_27 = 2131820640;
        public static final int Methods_java_28 = 2131820641;
        public static final int Methods_java_29 = 2131820642;
        public static final int Methods_java_3 = 2131820643;
        public static final int Methods_java_30 = 2131820644;
        public static final int Methods_java_31 = 2131820645;
        public static final int Methods_java_32 = 2131820646;
        public static final int Methods_java_33 = 2131820647;
        public static final int Methods_java_34 = 2131820648;
        public static final int Methods_java_35 = 2131820649;
        public static final int Methods_java_36 = 2131820650;
        public static final int Methods_java_37 = 2131820651;
        public static final int Methods_java_38 = 2131820652;
        public static final int Methods_java_39 = 2131820653;
        public static final int Methods_java_4 = 2131820654;
        public static final int Methods_java_40 = 2131820655;
        public static final int Methods_java_41 = 2131820656;
        public static final int Methods_java_42 = 2131820657;
        public static final int Methods_java_43 = 2131820658;
        public static final int Methods_java_44 = 2131820659;
        public static final int Methods_java_45 = 2131820660;
        public static final int Methods_java_46 = 2131820661;
        public static final int Methods_java_47 = 2131820662;
        public static final int Methods_java_48 = 2131820663;
        public static final int Methods_java_49 = 2131820664;
        public static final int Methods_java_5 = 2131820665;
        public static final int Methods_java_50 = 2131820666;
        public static final int Methods_java_51 = 2131820667;
        public static final int Methods_java_52 = 2131820668;
        public static final int Methods_java_53 = 2131820669;
        public static final int Methods_java_54 = 2131820670;
        public static final int Methods_java_55 = 2131820671;
        public static final int Methods_java_56 = 2131820672;
        public static final int Methods_java_57 = 2131820673;
        public static final int Methods_java_58 = 2131820674;
        public static final int Methods_java_6 = 2131820675;
        public static final int Methods_java_7 = 2131820676;
        public static final int Methods_java_8 = 2131820677;
        public static final int Methods_java_9 = 2131820678;
        public static final int Month_java_1 = 2131820679;
        public static final int Month_java_10 = 2131820680;
        public static final int Month_java_11 = 2131820681;
        public static final int Month_java_12 = 2131820682;
        public static final int Month_java_2 = 2131820683;
        public static final int Month_java_3 = 2131820684;
        public static final int Month_java_4 = 2131820685;
        public static final int Month_java_5 = 2131820686;
        public static final int Month_java_6 = 2131820687;
        public static final int Month_java_7 = 2131820688;
        public static final int Month_java_8 = 2131820689;
        public static final int Month_java_9 = 2131820690;
        public static final int mygift_dialog_warn = 2131821095;
        public static final int mygift_warn = 2131821096;
        public static final int my_gift = 2131821093;
        public static final int my_relation_friend = 2131821094;
        public static final int network_exception = 2131821097;
        public static final int news_dialog_negative_btn_text = 2131821098;
        public static final int news_dialog_positive_btn_text = 2131821099;
        public static final int news_min_id = 2131821100;
        public static final int NewsfeedAdapter_java_4 = 2131820691;
        public static final int newsfeed_copy_to_clipboard = 2131821101;
        public static final int newsfeed_last_image_mode = 2131821102;
        public static final int night_mode_status = 2131821103;
        public static final int no_operate_on_apply_watch = 2131821105;
        public static final int no_recommend_friends = 2131821106;
        public static final int notify_news_count = 2131821107;
        public static final int open_live_host_num_txt = 2131821114;
        public static final int origin = 2131821115;
        public static final int page_list_item_classification = 2131821117;
        public static final int page_list_item_fans = 2131821118;
        public static final int pref_resident_heart_time = 2131821124;
        public static final int profile_person_info_layout_3 = 2131821125;
        public static final int pubdate = 2131821126;
        public static final int public_account_message_close = 2131821127;
        public static final int publisher_back_dialog_cancel_btn = 2131821128;
        public static final int publisher_back_dialog_ok_btn = 2131821129;
        public static final int publisher_read_failed_upload = 2131821130;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131821132;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131821133;
        public static final int pull_to_refresh_from_bottom_release_label = 2131821134;
        public static final int pull_to_refresh_pull_label = 2131821135;
        public static final int pull_to_refresh_refreshing_label = 2131821136;
        public static final int pull_to_refresh_release_label = 2131821137;
        public static final int recharge_agreement_text = 2131821139;
        public static final int ren_ren_app_name = 2131821141;
        public static final int renqi_profit = 2131821142;
        public static final int reward_any = 2131821145;
        public static final int reward_detail_ok_btn = 2131821146;
        public static final int reward_history_title = 2131821147;
        public static final int reward_money_title = 2131821148;
        public static final int reward_msg_hint = 2131821149;
        public static final int reward_news_count = 2131821150;
        public static final int reward_profit = 2131821151;
        public static final int reward_remain_title = 2131821152;
        public static final int reward_way_title = 2131821153;
        public static final int schoolmate_filter_female = 2131821154;
        public static final int schoolmate_filter_male = 2131821155;
        public static final int search_btn = 2131821156;
        public static final int search_friend_create_lbs_group = 2131821157;
        public static final int search_friend_empty_text_prefix = 2131821158;
        public static final int search_friend_empty_text_subfix = 2131821159;
        public static final int search_friend_is_searching = 2131821160;
        public static final int search_friend_no_lbs_group_result_prefix = 2131821161;
        public static final int search_friend_no_lbs_group_result_subfix = 2131821162;
        public static final int search_result = 2131821164;
        public static final int secretkey;
        public static final int see_world_jump_to_account = 2131821166;
        public static final int see_world_share_to_newsfeed = 2131821167;
        public static final int send = 2131821170;
        public static final int share_bar_first_show = 2131821175;
        public static final int share_friends_count = 2131821176;
        public static final int share_to_third_data = 2131821177;
        public static final int share_via_renren = 2131821178;
        public static final int softid = 2131821180;
        public static final int synccontact_download_photo = 2131821184;
        public static final int synccontact_download_photo_success = 2131821185;
        public static final int synccontact_update_photo = 2131821186;
        public static final int tixian_history_title = 2131821188;
        public static final int title_left_back_button = 2131821187;
        public static final int token_money_recharge_price = 2131821189;
        public static final int UploadPhotoEdit_java_5 = 2131820692;
        public static final int user_phone_number = 2131821237;
        public static final int v5_0_1web_main_layout_4 = 2131821239;
        public static final int v5_7_register_input_school = 2131821240;
        public static final int vc_0_0_1_newsfeed_error_add_now = 2131821241;
        public static final int vc_0_0_1_newsfeed_feed_to_talk = 2131821242;
        public static final int vc_0_0_1_relations_add_friend_hint = 2131821243;
        public static final int vc_0_0_1_relations_search_friend_hint = 2131821244;
        public static final int vc_0_0_1_search_friend_hint = 2131821245;
        public static final int video = 2131821246;
        public static final int video_black_list = 2131821247;
        public static final int video_black_list_time = 2131821248;
        public static final int vote_item_users_suffix_text = 2131821250;
        public static final int vote_item_users_suffix_text_no_num = 2131821251;
        public static final int watch_success = 2131821255;
        public static final int zhiganhui_1 = 2131821266;
        public static final int ziran_1 = 2131821267;

        static {
            apikey = 2131820741;
            appid = 2131820744;
            obvadex_base_loading = 2131820875;
            load_no_more_comments_item_layout_1 = 2131821005;
            secretkey = 2131821165;
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623954;
        public static final int activity_froget_to_reset_pwd_dismiss = 2131623936;
        public static final int btn_special_send_gffts_ten_fold = 2131623937;
    }

    public static final class layout {
        public static final int common_title_layout;
        public static final int obvadex_base_empty;
        public static final int obvadex_base_error;
        public static final int obvadex_base_loading;
        public static final int act_custom_web;
        public static final int common_base_actionbar;
        public static final int common_loading_footer_layout;
        public static final int common_pulldown_footer;
        public static final int common_refresh_header_layout;
        public static final int dialog_address_picker;
        public static final int dialog_common_progress_layout;
        public static final int dialog_ios_choose_layout;
        public static final int dialog_user_privacy_protocol;
        public static final int dialog_voice_live_room_apply_seat_list;
        public static final int include_voice_live_room_finish_first;
        public static final int include_voice_live_room_finish_second;
        public static final int item_bottom_menu_layout;
        public static final int item_common_tab;
        public static final int item_live_rank_day_month_tab;
        public static final int item_live_rank_tab;
        public static final int item_live_star_rank_week_tab;
        public static final int item_popu_ios_single_choose_list_layout;
        public static final int item_search_user_history_list;
        public static final int item_video_live_controler;
        public static final int item_video_live_rank_tab;
        public static final int item_video_live_room_week_rank_all;
        public static final int item_voice_live_room_gift_gift_top;
        public static final int lib_common_center_tip_dialog_layout;
        public static final int lib_common_dialog_bottom_menus_layout;
        public static final int lib_common_dialog_loading_layout;
        public static final int pop_cov_textone;
        public static final int popu_ios_single_choose_layout;
        public static final int popu_picker_base;
        public static final int popu_picker_time;
        public static final int popup_login_agree_error_tip;
        public static final int popup_video_live_room_finish_follow_tip;
        public static final int popup_voice_live_room_notice;
        public static final int popup_voice_live_room_user_info_more;
        public static final int popup_window_video_live_room_week_rank_qa;
        public static final int popup_window_voice_live_room_car_party_label;
        public static final int pulldown_listview_emptyview;
        public static final int tab_item_title;
        public static final int vc_0_0_1_renren_dialog_list_item;
        public static final int voice_live_room_gift_tab_title;

        static {
            common_title_layout = 2131558583;
            obvadex_base_empty = 2131558694;
            obvadex_base_error = 2131558695;
            obvadex_base_loading = 2131558697;
            act_custom_web = 2131558428;
            common_base_actionbar = 2131558579;
            common_loading_footer_layout = 2131558580;
            common_pulldown_footer = 2131558581;
            common_refresh_header_layout = 2131558582;
            dialog_address_picker = 2131558606;
            dialog_common_progress_layout = 2131558612;
            dialog_ios_choose_layout = 2131558622;
            dialog_user_privacy_protocol = 2131558645;
            dialog_voice_live_room_apply_seat_list = 2131558659;
            include_voice_live_room_finish_first = 2131558815;
            include_voice_live_room_finish_second = 2131558816;
            item_bottom_menu_layout = 2131558833;
            item_common_tab = 2131558839;
            item_live_rank_day_month_tab = 2131558886;
            item_live_rank_tab = 2131558891;
            item_live_star_rank_week_tab = 2131558893;
            item_popu_ios_single_choose_list_layout = 2131558923;
            item_search_user_history_list = 2131558933;
            item_video_live_controler = 2131558946;
            item_video_live_rank_tab = 2131558947;
            item_video_live_room_week_rank_all = 2131558958;
            item_voice_live_room_gift_gift_top = 2131558972;
            lib_common_center_tip_dialog_layout = 2131558991;
            lib_common_dialog_bottom_menus_layout = 2131558992;
            lib_common_dialog_loading_layout = 2131558993;
            pop_cov_textone = 2131559081;
            popu_ios_single_choose_layout = 2131559083;
            popu_picker_base = 2131559084;
            popu_picker_time = 2131559085;
            popup_login_agree_error_tip = 2131559088;
            popup_video_live_room_finish_follow_tip = 2131559089;
            popup_voice_live_room_notice = 2131559090;
            popup_voice_live_room_user_info_more = 2131559091;
            popup_window_video_live_room_week_rank_qa = 2131559092;
            popup_window_voice_live_room_car_party_label = 2131559093;
            pulldown_listview_emptyview = 2131559102;
            tab_item_title = 2131559135;
            vc_0_0_1_renren_dialog_list_item = 2131559172;
            voice_live_room_gift_tab_title = 2131559183;
        }
    }

    public static final class id {
        public static final int FILL = 2131361796;
        public static final int STROKE = 2131361804;
        public static final int afterDescendants = 2131361876;
        public static final int all_in_one = 2131361882;
        public static final int alphabet = 2131361883;
        public static final int always = 2131361884;
        public static final int alwaysScroll = 2131361885;
        public static final int anyRtl = 2131361891;
        public static final int auto = 2131361904;
        public static final int beforeDescendants = 2131361917;
        public static final int beginning = 2131361919;
        public static final int bt_popu_base_title_cancel;
        public static final int bt_popu_base_title_submitl;
        public static final int blocksDescendants = 2131361922;
        public static final int bottom = 2131361926;
        public static final int tv_bottom_menu_item_name;
        public static final int btn_divide_line;
        public static final int btn_group;
        public static final int center = 2131361982;
        public static final int changing = 2131361990;
        public static final int civ_item_video_live_controler_head;
        public static final int civ_item_video_live_room_week_rank_all_head;
        public static final int cl_actionbar;
        public static final int cl_dialog_voice_live_room_apply_seat_list_empty;
        public static final int cl_obvadex_base_empty = 2131362032;
        public static final int cl_item_voice_live_room_gift_top = 2131362060;
        public static final int cl_voice_live_room_finish_first = 2131362094;
        public static final int cl_voice_live_room_finish_second = 2131362095;
        public static final int container = 2131362155;
        public static final int ctl_voice_live_room_finish_lists;
        public static final int ctl_voice_live_room_finish_s_lists;
        public static final int ctl_voice_live_room_finish_top;
        public static final int defaultPosition = 2131362232;
        public static final int disabled = 2131362261;
        public static final int down = 2131362289;
        public static final int downtoup = 2131362293;
        public static final int empty_bottom_btn = 2131362317;
        public static final int end = 2131362323;
        public static final int fill = 2131362445;
        public static final int firstStrong = 2131362449;
        public static final int five = 2131362467;
        public static final int fl_customweb_webcontainer;
        public static final int footer_view_layout;
        public static final int four = 2131362514;
        public static final int gone = 2131362556;
        public static final int gravity = 2131362584;
        public static final int grid = 2131362585;
        public static final int hardware = 2131362606;
        public static final int high = 2131362618;
        public static final int ifContentScrolls = 2131362678;
        public static final int inherit = 2131362710;
        public static final int insideInset = 2131362714;
        public static final int insideOverlay = 2131362715;
        public static final int invisible = 2131362716;
        public static final int iv_bottom_menu_item_icon;
        public static final int iv_common_actionbar_left_icon;
        public static final int iv_common_actionbar_left_second_icon;
        public static final int iv_common_actionbar_right_icon;
        public static final int iv_common_back;
        public static final int iv_common_base_empty_icon;
        public static final int iv_common_base_error_icon;
        public static final int iv_common_more;
        public static final int iv_customweb_back;
        public static final int iv_dialog_loading;
        public static final int iv_dialog_voice_live_room_apply_seat_list_close;
        public static final int iv_footer_loading;
        public static final int iv_header_loading;
        public static final int iv_item_live_star_rank_week_img;
        public static final int iv_item_video_live_controler_gender;
        public static final int iv_item_video_live_room_week_rank_all_frame;
        public static final int iv_item_voice_live_room_gift_tab_title;
        public static final int iv_item_voice_live_room_gift_top_img;
        public static final int iv_success;
        public static final int iv_voice_live_room_finish_bottom_first_title;
        public static final int iv_voice_live_room_finish_bottom_second_title;
        public static final int iv_voice_live_room_finish_room_cover;
        public static final int left = 2131363428;
        public static final int left_bottom = 2131363430;
        public static final int left_top = 2131363431;
        public static final int line = 2131363439;
        public static final int ll_base_content_picker;
        public static final int ll_dialog_address_picker;
        public static final int ll_item_video_live_room_week_rank_all_star;
        public static final int ll_pop_base_days;
        public static final int ll_popu_time_picker;
        public static final int ll_voice_live_finish_data;
        public static final int ll_voice_live_room_finish_view_count;
        public static final int locale = 2131363551;
        public static final int low = 2131363559;
        public static final int ltr = 2131363566;
        public static final int ltv_item_video_live_controler_level;
        public static final int ltv_item_video_live_room_week_rank_all_level;
        public static final int lv_feed_bottom_menu;
        public static final int menu_list_item = 2131363626;
        public static final int menu_text;
        public static final int middle = 2131363630;
        public static final int mini_publish_id = 2131363635;
        public static final int multipleChoice = 2131363690;
        public static final int multipleChoiceModal = 2131363691;
        public static final int never = 2131363712;
        public static final int no = 2131363723;
        public static final int none = 2131363727;
        public static final int normal = 2131363728;
        public static final int number = 2131363742;
        public static final int numberPassword = 2131363743;
        public static final int off = 2131363759;
        public static final int on = 2131363760;
        public static final int onTouch = 2131363762;
        public static final int one = 2131363763;
        public static final int outsideInset = 2131363769;
        public static final int outsideOverlay = 2131363770;
        public static final int place_holder_id = 2131363826;
        public static final int pulldown_footer_button;
        public static final int pulldown_footer_layout;
        public static final int pulldown_footer_loading;
        public static final int pulldown_footer_text;
        public static final int rcv_dialog_voice_live_room_apply_seat_list;
        public static final int rcv_popup_ios_single_choose_list;
        public static final int rcv_popup_voice_live_room_user_info_more_action_list;
        public static final int rcv_voice_live_room_finish_first_list;
        public static final int rcv_voice_live_room_finish_second_list;
        public static final int rcv_voice_live_room_finish_second_recommend_list;
        public static final int rect = 2131364006;
        public static final int rg_bar;
        public static final int right = 2131364081;
        public static final int right_bottom = 2131364083;
        public static final int right_top = 2131364087;
        public static final int rl_item_voice_live_room_gift;
        public static final int rl_tab;
        public static final int rl_toast_layout;
        public static final int rtl = 2131364129;
        public static final int shape_id = 2131364223;
        public static final int singleChoice = 2131364263;
        public static final int software = 2131364275;
        public static final int text = 2131364357;
        public static final int textEnd = 2131364359;
        public static final int textPassword = 2131364360;
        public static final int textStart = 2131364363;
        public static final int three = 2131364382;
        public static final int title_bar_tab_layout_1 = 2131364396;
        public static final int title_bar_tab_layout_2 = 2131364397;
        public static final int title_bar_tab_layout_3 = 2131364398;
        public static final int title_bar_tab_layout_4 = 2131364399;
        public static final int title_bar_tab_layout_5 = 2131364400;
        public static final int title_bar_tab_layout_6 = 2131364401;
        public static final int title_bar_tab_layout_7 = 2131364402;
        public static final int title_bar_tab_layout_8 = 2131364403;
        public static final int title_bar_tab_text_1 = 2131364404;
        public static final int title_bar_tab_text_2 = 2131364405;
        public static final int title_bar_tab_text_3 = 2131364406;
        public static final int title_bar_tab_text_4 = 2131364407;
        public static final int title_bar_tab_text_5 = 2131364408;
        public static final int title_bar_tab_text_6 = 2131364409;
        public static final int title_bar_tab_text_7 = 2131364410;
        public static final int title_bar_tab_text_8 = 2131364411;
        public static final int top = 2131364427;
        public static final int tv_cancel;
        public static final int tv_center_dialog_tip;
        public static final int tv_center_dialog_title;
        public static final int tv_common_actionbar_right_text;
        public static final int tv_common_actionbar_title;
        public static final int tv_common_base_empty_action;
        public static final int tv_common_base_empty_tip;
        public static final int tv_common_base_error_tip;
        public static final int tv_common_progress_dialog_msg;
        public static final int tv_common_title;
        public static final int tv_dialog_address_picker_cancel;
        public static final int tv_dialog_address_picker_city;
        public static final int tv_dialog_address_picker_province;
        public static final int tv_dialog_address_picker_submit;
        public static final int tv_dialog_address_picker_title;
        public static final int tv_dialog_ios_choose_cancel;
        public static final int tv_dialog_ios_choose_confirm;
        public static final int tv_dialog_ios_choose_msg;
        public static final int tv_dialog_loading_text;
        public static final int tv_dialog_user_privacy_protocol_cancle;
        public static final int tv_dialog_user_privacy_protocol_confirm;
        public static final int tv_dialog_user_privacy_protocol_msg;
        public static final int tv_dialog_voice_live_room_apply_seat_list_apply;
        public static final int tv_dialog_voice_live_room_apply_seat_list_title;
        public static final int tv_dialog_voice_live_room_apply_seat_list_title_tip;
        public static final int tv_dialog_voice_live_room_apply_seat_list_toolbar_apply;
        public static final int tv_feed_bottom_menu_cancel;
        public static final int tv_footer_loading;
        public static final int tv_header_loading;
        public static final int tv_item_common_tab_text;
        public static final int tv_item_ios_single_choose_list_context;
        public static final int tv_item_live_rank_day_month_tab_text;
        public static final int tv_item_live_rank_tab_text;
        public static final int tv_item_live_star_rank_week_name;
        public static final int tv_item_rank_tab_text;
        public static final int tv_item_search_user_history_list;
        public static final int tv_item_video_live_controler_name;
        public static final int tv_item_video_live_controler_remove;
        public static final int tv_item_video_live_room_week_rank_all_name;
        public static final int tv_item_video_live_room_week_rank_all_star_value;
        public static final int tv_item_voice_live_room_gift_tab_title;
        public static final int tv_item_voice_live_room_gift_top_name;
        public static final int tv_middle;
        public static final int tv_pop_base_tody;
        public static final int tv_pop_base_tomorrow;
        public static final int tv_popu_time_piecker_day;
        public static final int tv_popu_time_piecker_hour;
        public static final int tv_popu_time_piecker_minutes;
        public static final int tv_popu_time_piecker_month;
        public static final int tv_popu_time_piecker_year;
        public static final int tv_popup_ios_single_choose_cancel;
        public static final int tv_popup_login_agree_error_tip;
        public static final int tv_popup_voice_live_room_notice;
        public static final int tv_popup_voice_live_room_notice_edit;
        public static final int tv_popup_voice_live_room_notice_edit_bottom_space;
        public static final int tv_popup_voice_live_room_notice_title;
        public static final int tv_qa_desc;
        public static final int tv_submit;
        public static final int tv_tab;
        public static final int tv_time_picker_title;
        public static final int tv_video_live_finish_owner_like;
        public static final int tv_video_live_finish_owner_new_fans;
        public static final int tv_video_live_finish_owner_star;
        public static final int tv_video_live_finish_owner_time;
        public static final int tv_video_live_room_finish_pop_text;
        public static final int tv_voice_live_finish_desc;
        public static final int tv_voice_live_finish_watch_count;
        public static final int tv_voice_live_room_finish_bottom_second_text;
        public static final int tv_voice_live_room_finish_room_favor;
        public static final int tv_voice_live_room_finish_room_name;
        public static final int tv_voice_live_room_finish_room_tip;
        public static final int tv_voice_live_room_finish_room_view_count;
        public static final int tv_voice_live_room_finish_title;
        public static final int two = 2131365567;
        public static final int type_audio_widget = 2131365574;
        public static final int type_newsfeed = 2131365575;
        public static final int up = 2131365579;
        public static final int uptodown = 2131365581;
        public static final int v_bg_base_picker;
        public static final int v_common_actionbar_bottom_line;
        public static final int v_dialog_ios_choose_bottom_vertical_line;
        public static final int v_dialog_ios_choose_title_bottom_line;
        public static final int v_item_common_tab_red_circle;
        public static final int v_item_common_tab_text_indicator;
        public static final int v_item_ios_single_choose_list_top_space;
        public static final int v_item_live_rank_tab_indicator;
        public static final int v_item_live_star_rank_week_bg;
        public static final int v_item_live_star_rank_week_fg;
        public static final int v_item_rank_tab_indicator;
        public static final int v_item_voice_live_room_gift_tab_red;
        public static final int viewEnd = 2131365819;
        public static final int viewStart = 2131365824;
        public static final int view_item_voice_live_room_gift_top;
        public static final int view_item_voice_live_room_gift_top_bg;
        public static final int view_refresh_header;
        public static final int view_tab;
        public static final int view_title_division;
        public static final int visible = 2131365867;
        public static final int wv_dialog_address_picker_city;
        public static final int wv_dialog_address_picker_province;
        public static final int wv_popu_time_piecker_day;
        public static final int wv_popu_time_piecker_hour;
        public static final int wv_popu_time_piecker_minutes;
        public static final int wv_popu_time_piecker_month;
        public static final int wv_popu_time_piecker_seconds;
        public static final int wv_popu_time_piecker_year;
        public static final int yes = 2131366012;

        static {
            bt_popu_base_title_cancel = 2131361945;
            bt_popu_base_title_submitl = 2131361946;
            btn_divide_line = 2131361957;
            btn_group = 2131361959;
            civ_item_video_live_controler_head = 2131362010;
            civ_item_video_live_room_week_rank_all_head = 2131362011;
            cl_actionbar = 2131362013;
            cl_dialog_voice_live_room_apply_seat_list_empty = 2131362024;
            ctl_voice_live_room_finish_lists = 2131362216;
            ctl_voice_live_room_finish_s_lists = 2131362217;
            ctl_voice_live_room_finish_top = 2131362218;
            fl_customweb_webcontainer = 2131362478;
            footer_view_layout = 2131362512;
            iv_bottom_menu_item_icon = 2131362747;
            iv_common_actionbar_left_icon = 2131362783;
            iv_common_actionbar_left_second_icon = 2131362784;
            iv_common_actionbar_right_icon = 2131362785;
            iv_common_back = 2131362786;
            iv_common_base_empty_icon = 2131362787;
            iv_common_base_error_icon = 2131362788;
            iv_common_more = 2131362789;
            iv_customweb_back = 2131362790;
            iv_dialog_loading = 2131362820;
            iv_dialog_voice_live_room_apply_seat_list_close = 2131362843;
            iv_footer_loading = 2131362892;
            iv_header_loading = 2131362901;
            iv_item_live_star_rank_week_img = 2131362996;
            iv_item_video_live_controler_gender = 2131363043;
            iv_item_video_live_room_week_rank_all_frame = 2131363065;
            iv_item_voice_live_room_gift_tab_title = 2131363093;
            iv_item_voice_live_room_gift_top_img = 2131363094;
            iv_success = 2131363207;
            iv_voice_live_room_finish_bottom_first_title = 2131363326;
            iv_voice_live_room_finish_bottom_second_title = 2131363327;
            iv_voice_live_room_finish_room_cover = 2131363329;
            ll_base_content_picker = 2131363458;
            ll_dialog_address_picker = 2131363463;
            ll_item_video_live_room_week_rank_all_star = 2131363494;
            ll_pop_base_days = 2131363504;
            ll_popu_time_picker = 2131363505;
            ll_voice_live_finish_data = 2131363530;
            ll_voice_live_room_finish_view_count = 2131363537;
            ltv_item_video_live_controler_level = 2131363578;
            ltv_item_video_live_room_week_rank_all_level = 2131363579;
            lv_feed_bottom_menu = 2131363582;
            menu_text = 2131363627;
            pulldown_footer_button = 2131363872;
            pulldown_footer_layout = 2131363874;
            pulldown_footer_loading = 2131363875;
            pulldown_footer_text = 2131363876;
            rcv_dialog_voice_live_room_apply_seat_list = 2131363910;
            rcv_popup_ios_single_choose_list = 2131363960;
            rcv_popup_voice_live_room_user_info_more_action_list = 2131363961;
            rcv_voice_live_room_finish_first_list = 2131363991;
            rcv_voice_live_room_finish_second_list = 2131363992;
            rcv_voice_live_room_finish_second_recommend_list = 2131363993;
            rg_bar = 2131364079;
            rl_item_voice_live_room_gift = 2131364095;
            rl_tab = 2131364101;
            rl_toast_layout = 2131364102;
            tv_bottom_menu_item_name = 2131364526;
            tv_cancel = 2131364536;
            tv_center_dialog_tip = 2131364537;
            tv_center_dialog_title = 2131364538;
            tv_common_actionbar_right_text = 2131364582;
            tv_common_actionbar_title = 2131364583;
            tv_common_base_empty_action = 2131364584;
            tv_common_base_empty_tip = 2131364585;
            tv_common_base_error_tip = 2131364586;
            tv_common_progress_dialog_msg = 2131364587;
            tv_common_title = 2131364590;
            tv_dialog_address_picker_cancel = 2131364601;
            tv_dialog_address_picker_city = 2131364602;
            tv_dialog_address_picker_province = 2131364603;
            tv_dialog_address_picker_submit = 2131364604;
            tv_dialog_address_picker_title = 2131364605;
            tv_dialog_ios_choose_cancel = 2131364626;
            tv_dialog_ios_choose_confirm = 2131364627;
            tv_dialog_ios_choose_msg = 2131364628;
            tv_dialog_loading_text = 2131364654;
            tv_dialog_user_privacy_protocol_cancle = 2131364691;
            tv_dialog_user_privacy_protocol_confirm = 2131364692;
            tv_dialog_user_privacy_protocol_msg = 2131364693;
            tv_dialog_voice_live_room_apply_seat_list_apply = 2131364721;
            tv_dialog_voice_live_room_apply_seat_list_title = 2131364722;
            tv_dialog_voice_live_room_apply_seat_list_title_tip = 2131364723;
            tv_dialog_voice_live_room_apply_seat_list_toolbar_apply = 2131364724;
            tv_feed_bottom_menu_cancel = 2131364816;
            tv_footer_loading = 2131364835;
            tv_header_loading = 2131364852;
            tv_item_common_tab_text = 2131364908;
            tv_item_ios_single_choose_list_context = 2131364944;
            tv_item_live_rank_day_month_tab_text = 2131364967;
            tv_item_live_rank_tab_text = 2131364971;
            tv_item_live_star_rank_week_name = 2131364973;
            tv_item_rank_tab_text = 2131365035;
            tv_item_search_user_history_list = 2131365043;
            tv_item_video_live_controler_name = 2131365064;
            tv_item_video_live_controler_remove = 2131365065;
            tv_item_video_live_room_week_rank_all_name = 2131365081;
            tv_item_video_live_room_week_rank_all_star_value = 2131365082;
            tv_item_voice_live_room_gift_tab_title = 2131365109;
            tv_item_voice_live_room_gift_top_name = 2131365110;
            tv_middle = 2131365195;
            tv_pop_base_tody = 2131365257;
            tv_pop_base_tomorrow = 2131365258;
            tv_popu_time_piecker_day = 2131365260;
            tv_popu_time_piecker_hour = 2131365261;
            tv_popu_time_piecker_minutes = 2131365262;
            tv_popu_time_piecker_month = 2131365263;
            tv_popu_time_piecker_year = 2131365264;
            tv_popup_ios_single_choose_cancel = 2131365266;
            tv_popup_login_agree_error_tip = 2131365267;
            tv_popup_voice_live_room_notice = 2131365268;
            tv_popup_voice_live_room_notice_edit = 2131365269;
            tv_popup_voice_live_room_notice_edit_bottom_space = 2131365270;
            tv_popup_voice_live_room_notice_title = 2131365271;
            tv_qa_desc = 2131365310;
            tv_submit = 2131365334;
            tv_tab = 2131365335;
            tv_time_picker_title = 2131365337;
            tv_video_live_finish_owner_like = 2131365412;
            tv_video_live_finish_owner_new_fans = 2131365413;
            tv_video_live_finish_owner_star = 2131365414;
            tv_video_live_finish_owner_time = 2131365415;
            tv_video_live_room_finish_pop_text = 2131365432;
            tv_voice_live_finish_desc = 2131365507;
            tv_voice_live_finish_watch_count = 2131365508;
            tv_voice_live_room_finish_bottom_second_text = 2131365513;
            tv_voice_live_room_finish_room_favor = 2131365515;
            tv_voice_live_room_finish_room_name = 2131365516;
            tv_voice_live_room_finish_room_tip = 2131365517;
            tv_voice_live_room_finish_room_view_count = 2131365518;
            tv_voice_live_room_finish_title = 2131365520;
            v_bg_base_picker = 2131365605;
            v_common_actionbar_bottom_line = 2131365616;
            v_dialog_ios_choose_bottom_vertical_line = 2131365621;
            v_dialog_ios_choose_title_bottom_line = 2131365622;
            v_item_common_tab_red_circle = 2131365680;
            v_item_common_tab_text_indicator = 2131365681;
            v_item_ios_single_choose_list_top_space = 2131365686;
            v_item_live_rank_tab_indicator = 2131365692;
            v_item_live_star_rank_week_bg = 2131365693;
            v_item_live_star_rank_week_fg = 2131365694;
            v_item_rank_tab_indicator = 2131365708;
            v_item_voice_live_room_gift_tab_red = 2131365717;
            view_item_voice_live_room_gift_top = 2131365843;
            view_item_voice_live_room_gift_top_bg = 2131365844;
            view_refresh_header = 2131365852;
            view_tab = 2131365854;
            view_title_division = 2131365855;
            wv_dialog_address_picker_city = 2131365996;
            wv_dialog_address_picker_province = 2131365997;
            wv_popu_time_piecker_day = 2131366002;
            wv_popu_time_piecker_hour = 2131366003;
            wv_popu_time_piecker_minutes = 2131366004;
            wv_popu_time_piecker_month = 2131366005;
            wv_popu_time_piecker_seconds = 2131366006;
            wv_popu_time_piecker_year = 2131366007;
        }
    }

    public static final class drawable {
        public static final int a = 2131230726;
        public static final int account_head = 2131230806;
        public static final int activity_froget_to_reset_pwd_dismiss = 2131230807;
        public static final int activity_froget_to_reset_pwd_open = 2131230808;
        public static final int activity_froget_to_reset_pwd_unopen = 2131230809;
        public static final int ad_loading_img = 2131230810;
        public static final int add_account_icon = 2131230811;
        public static final int alipay_icon_square = 2131230813;
        public static final int approach_light = 2131230814;
        public static final int arrow_icon = 2131230815;
        public static final int b = 2131230818;
        public static final int back_icon = 2131230819;
        public static final int back_white = 2131230820;
        public static final int bcg_bt_week_star_dialog = 2131230821;
        public static final int bcg_week_star_dialog = 2131230822;
        public static final int bg_12_b3ffffff = 2131230823;
        public static final int bg_12_e6ffffff = 2131230824;
        public static final int bg_14_fffffff = 2131230825;
        public static final int bg_1affffff_6 = 2131230826;
        public static final int bg_4_ff4652ec = 2131230827;
        public static final int bg_4_ffd2d8e7 = 2131230828;
        public static final int bg_4_ffffffff = 2131230829;
        public static final int bg_4_ffffffff_stroke = 2131230830;
        public static final int bg_avatar_frame_list_select = 2131230831;
        public static final int bg_blue = 2131230832;
        public static final int bg_car_party_fffe5932 = 2131230833;
        public static final int bg_cavs_activity_top = 2131230834;
        public static final int bg_cb_publish_live_notice = 2131230835;
        public static final int bg_chat_list_fragment_empty_tip_jump = 2131230836;
        public static final int bg_chat_list_message_popo = 2131230837;
        public static final int bg_chat_live_session_list_bg = 2131230838;
        public static final int bg_circle_fff15353 = 2131230839;
        public static final int bg_customer_toast = 2131230840;
        public static final int bg_dialog_frame_bg = 2131230841;
        public static final int bg_dialog_main_activity = 2131230842;
        public static final int bg_dialog_mount_detail_echange_count = 2131230843;
        public static final int bg_dialog_mount_detail_user = 2131230844;
        public static final int bg_dialog_user_privacy_protocol = 2131230845;
        public static final int bg_dialog_user_privacy_protocol_bottom_checked = 2131230846;
        public static final int bg_dialog_user_privacy_protocol_bottom_unchecked = 2131230847;
        public static final int bg_dialog_voice_live_admin_add_manager = 2131230848;
        public static final int bg_dialog_voice_live_admin_add_manager_add = 2131230849;
        public static final int bg_dialog_voice_live_admin_add_manager_binded = 2131230850;
        public static final int bg_dialog_voice_live_admin_manager_et = 2131230851;
        public static final int bg_dismiss_app_dialog = 2131230852;
        public static final int bg_edit_user_information_index_background_list = 2131230853;
        public static final int bg_ff4c84ff_6 = 2131230854;
        public static final int bg_ff57b756_6 = 2131230855;
        public static final int bg_filter_check = 2131230856;
        public static final int bg_fragment_hot_rank_top = 2131230857;
        public static final int bg_fragment_wind_rank_top = 2131230858;
        public static final int bg_game_board_result_score_dialog = 2131230859;
        public static final int bg_game_board_result_score_dialog_bottom_cancel = 2131230860;
        public static final int bg_game_board_result_score_dialog_bottom_confirm = 2131230861;
        public static final int bg_game_board_seat_pop_drawing = 2131230862;
        public static final int bg_game_board_seat_pop_failure = 2131230863;
        public static final int bg_game_board_seat_pop_quite = 2131230864;
        public static final int bg_game_board_seat_pop_right = 2131230865;
        public static final int bg_game_board_voice_live_room_change_word = 2131230866;
        public static final int bg_game_board_voice_live_room_chose_word_bg = 2131230867;
        public static final int bg_game_board_voice_live_room_chose_word_ing = 2131230868;
        public static final int bg_game_board_voice_live_room_time = 2131230869;
        public static final int bg_game_board_voice_live_room_tip = 2131230870;
        public static final int bg_game_board_voice_live_room_top = 2131230871;
        public static final int bg_gift_duobei = 2131230872;
        public static final int bg_green = 2131230873;
        public static final int bg_grey = 2131230874;
        public static final int bg_honor_wall_info = 2131230875;
        public static final int bg_include_voice_live_room_new_message = 2131230876;
        public static final int bg_item_chat_follow_list_index = 2131230877;
        public static final int bg_item_chat_message_list_left_text = 2131230878;
        public static final int bg_item_chat_message_list_right_text = 2131230879;
        public static final int bg_item_dialog_car_party_create_label_selected = 2131230880;
        public static final int bg_item_personal_collect_voice_live_list_go_live = 2131230881;
        public static final int bg_item_personal_collection_live_add_colloction = 2131230882;
        public static final int bg_knapsack_empty = 2131230883;
        public static final int bg_knapsack_gift = 2131230884;
        public static final int bg_live_broadcast_background = 2131230885;
        public static final int bg_live_center = 2131230886;
        public static final int bg_live_center_top_card = 2131230887;
        public static final int bg_live_del_watch_history = 2131230888;
        public static final int bg_live_room_rank_1st = 2131230889;
        public static final int bg_live_star_rank_week_head = 2131230890;
        public static final int bg_live_topic_no_data = 2131230891;
        public static final int bg_login_pwd_bottom = 2131230892;
        public static final int bg_login_pwd_login = 2131230893;
        public static final int bg_login_pwd_top = 2131230894;
        public static final int bg_mount_mall_list_exp = 2131230895;
        public static final int bg_my_honor_wall = 2131230896;
        public static final int bg_my_honor_wall_achievement = 2131230897;
        public static final int bg_my_honor_wall_exercise = 2131230898;
        public static final int bg_orange = 2131230901;
        public static final int bg_personal_task_list_top = 2131230902;
        public static final int bg_popu_ios_single_choose = 2131230903;
        public static final int bg_popu_live_bottom_beauty = 2131230904;
        public static final int bg_popu_live_bottom_more = 2131230905;
        public static final int bg_protocal = 2131230906;
        public static final int bg_protocal_submit = 2131230907;
        public static final int bg_recent_visitors_open_vip = 2131230908;
        public static final int bg_send_gift = 2131230909;
        public static final int bg_send_gift_purple = 2131230910;
        public static final int bg_shape_6_fff3f6fc = 2131230911;
        public static final int bg_shixin_blue = 2131230912;
        public static final int bg_shixin_blue_chat = 2131230913;
        public static final int bg_shixin_mine_blue = 2131230914;
        public static final int bg_special_gifts_more_fold = 2131230915;
        public static final int bg_special_send_gifts_ten_fold = 2131230916;
        public static final int bg_splash = 2131230917;
        public static final int bg_star_ranking_activity_top = 2131230918;
        public static final int bg_tem_voice_live_room_gift_top_name_circle = 2131230919;
        public static final int bg_tem_voice_live_room_gift_top_name_rectangle = 2131230920;
        public static final int bg_text_danmu_center = 2131230921;
        public static final int bg_token_money_recharge_list = 2131230922;
        public static final int bg_un_selected_circle = 2131230923;
        public static final int bg_user_center_recharge = 2131230924;
        public static final int bg_verified_input_info_pic = 2131230925;
        public static final int bg_video_live_room_input_bottom_view = 2131230926;
        public static final int bg_video_live_room_pk_bottom = 2131230927;
        public static final int bg_video_live_room_pk_info = 2131230928;
        public static final int bg_video_live_room_pk_progressbar = 2131230929;
        public static final int bg_video_live_room_pk_top = 2131230930;
    }

    public static final class dimen {
        public static final int default_tabhost_height = 2131165290;
        public static final int header_footer_top_bottom_padding = 2131165498;
        public static final int header_footer_left_right_padding = 2131165497;
        public static final int indicator_corner_radius = 2131165506;
        public static final int indicator_internal_padding = 2131165507;
        public static final int indicator_right_padding = 2131165508;
        public static final int flipper_head_height = 2131165482;
        public static final int friend_list_group_title_height = 2131165490;
        public static final int friend_list_title_line_height = 2131165491;
        public static final int friend_list_total_title__height = 2131165492;
        public static final int tabs_photo_height = 2131165948;
        public static final int vc_0_0_1_newsfeed_border_width = 2131166002;
        public static final int vc_0_0_1_newsfeed_refresh_head_height = 2131166003;
        public static final int discover_listItem_personal_concern_marR = 2131165344;
        public static final int discover_listItem_personal_tx = 2131165352;
        public static final int discover_listItem_personal_topheight2 = 2131165351;
        public static final int discover_listItem_personal_topheight = 2131165350;
        public static final int discover_listItem_personal_schoolText_top = 2131165349;
        public static final int discover_listItem_personal_mariginTop = 2131165348;
        public static final int discover_listItem_personal_mariginLR = 2131165347;
        public static final int discover_listItem_personal_mariginBottom = 2131165346;
        public static final int discover_listItem_personal_image = 2131165345;
        public static final int discover_relationship_listItem_downheight = 2131165357;
        public static final int discover_relationship_listitem_divider = 2131165358;
        public static final int discover_relationship_menuItem_width = 2131165359;
        public static final int discover_relationship_divider = 2131165356;
        public static final int discover_name_gender_padding = 2131165353;
        public static final int discover_hot_star_header = 2131165343;
        public static final int discover_guard_open_btn_corner = 2131165342;
        public static final int discover_guard_detail_rank_corner = 2131165341;
        public static final int discover_onlinestar_item_miniwidth = 2131165354;
        public static final int discover_onlinestar_sponsorwidth = 2131165355;
        public static final int rightmenu_marginT = 2131165932;
        public static final int rightmenu_marginL = 2131165931;
        public static final int common_button_width_middle = 2131165279;
        public static final int common_button_width_small = 2131165280;
        public static final int common_button_semi_circle_radius = 2131165278;
        public static final int common_button_radius = 2131165277;
        public static final int common_button_height_big = 2131165274;
        public static final int common_button_height_middle = 2131165275;
        public static final int common_button_height_small = 2131165276;
        public static final int common_button_font_middle = 2131165272;
        public static final int common_button_font_small = 2131165273;
        public static final int common_button_font_big = 2131165271;
        public static final int tabhost_height = 2131165947;
        public static final int tabhost_bottomextra_height = 2131165946;
        public static final int soft_input_hide_show_check = 2131165933;
        public static final int reward_dialog_main_head_size = 2131165930;
        public static final int recharge_tokens_margin_width = 2131165929;
        public static final int titlebar_title_text_size = 2131165966;
        public static final int titlebar_rightbtn_text_size_small = 2131165965;
        public static final int titlebar_rightbtn_text_size = 2131165964;
        public static final int titlebar_height = 2131165962;
        public static final int titlebar_imagebtn_width = 2131165963;
        public static final int pickerview_textsize = 2131165921;
        public static final int gift_mall_item_radius = 2131165495;
        public static final int gift_mall_item_height = 2131165493;
        public static final int gift_mall_item_height_selected = 2131165494;
        public static final int gift_mall_item_width = 2131165496;
        public static final int dp_0 = 2131165360;
        public static final int dp_0_5 = 2131165361;
        public static final int dp__0_5 = 2131165443;
        public static final int dp_1 = 2131165362;
        public static final int dp_1_5 = 2131165386;
        public static final int dp_2 = 2131165387;
        public static final int dp_3 = 2131165404;
        public static final int dp_4 = 2131165414;
        public static final int dp_5 = 2131165422;
        public static final int dp_6 = 2131165428;
        public static final int dp_7 = 2131165433;
        public static final int dp_8 = 2131165437;
        public static final int dp_9 = 2131165440;
        public static final int dp_10 = 2131165363;
        public static final int dp_11 = 2131165364;
        public static final int dp_12 = 2131165368;
        public static final int dp_13 = 2131165370;
        public static final int dp_14 = 2131165373;
        public static final int dp_110 = 2131165365;
        public static final int dp_113 = 2131165366;
        public static final int dp_117 = 2131165367;
        public static final int dp_120 = 2131165369;
        public static final int dp_130 = 2131165371;
        public static final int dp_132 = 2131165372;
        public static final int dp_145 = 2131165374;
        public static final int dp_188 = 2131165382;
        public static final int dp_75 = 2131165436;
        public static final int dp_199 = 2131165385;
        public static final int dp_32 = 2131165407;
        public static final int dp_42 = 2131165416;
        public static final int dp_16 = 2131165377;
        public static final int dp_71 = 2131165434;
        public static final int dp_20 = 2131165388;
        public static final int dp_45 = 2131165419;
        public static final int dp_28 = 2131165401;
        public static final int dp_29 = 2131165403;
        public static final int dp_30 = 2131165405;
        public static final int dp_48 = 2131165420;
        public static final int dp_68 = 2131165432;
        public static final int dp_80 = 2131165438;
        public static final int dp_44 = 2131165418;
        public static final int dp_85 = 2131165439;
        public static final int dp_62 = 2131165430;
        public static final int dp_260 = 2131165398;
        public static final int dp_33 = 2131165408;
        public static final int dp_15 = 2131165375;
        public static final int dp_150 = 2131165376;
        public static final int dp_58 = 2131165427;
        public static final int dp_200 = 2131165389;
        public static final int dp_23 = 2131165394;
        public static final int dp_210 = 2131165391;
        public static final int dp_43 = 2131165417;
        public static final int dp_175 = 2131165380;
        public static final int dp_72 = 2131165435;
        public static final int dp_24 = 2131165395;
        public static final int dp_270 = 2131165400;
        public static final int dp_220 = 2131165393;
        public static final int dp_195 = 2131165384;
        public static final int dp_280 = 2131165402;
        public static final int dp_26 = 2131165397;
        public static final int dp_22 = 2131165392;
        public static final int dp_350 = 2131165411;
        public static final int dp_300 = 2131165406;
        public static final int dp_49 = 2131165421;
        public static final int dp_35 = 2131165410;
        public static final int dp_60 = 2131165429;
        public static final int dp_21 = 2131165390;
        public static final int dp_40 = 2131165415;
        public static final int dp_90 = 2131165441;
        public static final int dp_52 = 2131165424;
        public static final int dp_36 = 2131165412;
        public static final int dp_17 = 2131165379;
        public static final int dp_56 = 2131165426;
        public static final int dp_54 = 2131165425;
        public static final int dp_66 = 2131165431;
        public static final int dp_18 = 2131165381;
        public static final int dp_98 = 2131165442;
        public static final int dp_160 = 2131165378;
        public static final int dp_25 = 2131165396;
        public static final int dp_50 = 2131165423;
        public static final int dp_19 = 2131165383;
        public static final int dp_34 = 2131165409;
        public static final int dp_38 = 2131165413;
        public static final int dp_27 = 2131165399;
        public static final int fontsize_10 = 2131165483;
        public static final int fontsize_11 = 2131165484;
        public static final int fontsize_12 = 2131165485;
        public static final int fontsize_13 = 2131165486;
        public static final int fontsize_14 = 2131165487;
        public static final int fontsize_15 = 2131165488;
        public static final int fontsize_16 = 2131165489;
        public static final int newsfeed_type_popupwindow_width_1 = 2131165905;
        public static final int vc_0_0_1_1px = 2131166001;
        public static final int profile_2015_common_margin_left = 2131165922;
        public static final int profile_details_2015_common_left_drawablePadding = 2131165924;
        public static final int profile_details_2015_common_right_icon_height = 2131165925;
        public static final int profile_details_2015_common_right_icon_width = 2131165926;
        public static final int profile_details_2015_common_item_height = 2131165923;
        public static final int profile_details_2015_visitor_text_size = 2131165928;
        public static final int profile_details_2015_stroke = 2131165927;
        public static final int sp_8 = 2131165944;
        public static final int sp_9 = 2131165945;
        public static final int sp_10 = 2131165934;
        public static final int sp_11 = 2131165935;
        public static final int sp_12 = 2131165936;
        public static final int sp_13;
        public static final int sp_14 = 2131165938;
        public static final int sp_15 = 2131165939;
        public static final int sp_16 = 2131165940;
        public static final int sp_17 = 2131165941;
        public static final int sp_18 = 2131165942;
        public static final int sp_25 = 2131165943;

        static {
            sp_13 = 2131165937;
        }
    }
}
