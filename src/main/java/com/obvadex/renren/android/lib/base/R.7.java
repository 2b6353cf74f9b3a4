package com.obvadex.renren.android.lib.base;

// This file is an excerpt of the R class. It holds the styleable and xml resource
// constants and their index arrays. The other parts of the class hold the remaining
// resource types.
public final class R {

    public static final class xml {

        public static final int file_paths = 0x7f140000;

        public static final int network_security_config = 0x7f140002;

        public static final int symbols = 0x7f14000a;

        private xml() {}
    }

    public static final class styleable {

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

        public static final int CircleImageView_cornerRadius = 0;

        public static final int DiyRadiusLayout_leftBottomRadius = 0;

        public static final int DiyRadiusLayout_leftTopRadius = 1;

        public static final int DiyRadiusLayout_rightBottomRadius = 2;

        public static final int DiyRadiusLayout_rightTopRadius = 3;

        public static final int NineGridView_ngv_gridSpacing = 0;

        public static final int NineGridView_ngv_maxSize = 1;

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

        private styleable() {}
    }
}
