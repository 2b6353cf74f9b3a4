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
    }
}
