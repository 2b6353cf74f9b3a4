/*
 * Shows the user's received gifts: a header with the total star value, the current favourite gift
 * and a paged grid of gift types with indicator dots, above a pull-to-refresh list of gift
 * senders. requestData sends the sender-list and statistics requests as one batch, and their
 * response handlers fill giftItems and senderInfos and then update the views on the UI thread. The
 * title-bar buttons toggle editMode, in which grid items become checkable; onGiftSelected keeps at
 * most one choice on selectionStack, and the done button submits it through setPlayerLoverGift,
 * sometimes after a confirmation dialog. editMode, selectionStack and giftItems are shared by the
 * click listeners, the adapter callback and the response handlers.
 */
package com.fenvador.zhiboapp.reward;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.obvadex.renren.android.lib.base.utils.StringUtils;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.fenvador.zhiboapp.ui.ListViewScrollListener;
import com.fenvador.zhiboapp.ui.RenrenConceptDialog;
import com.fenvador.zhiboapp.ui.RenrenConceptProgressDialog;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.ui.view.FullScreenGuideView;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.Variables;
import com.fenvador.zhiboapp.utils.json.JsonArray;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;
import com.fenvador.zhiboapp.view.ScrollOverListView;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * 我的礼物页面
 */
public class MyGiftFragment extends BaseFragment
        implements ScrollOverListView.OnPullDownListener, GiftPageAdapter.GiftSelect {
    private View headView;
    private TextView lightValueText;
    private TextView loveGiftText;
    private TextView weekGiftText;
    private RadioGroup radioGroup;
    private ViewPager giftViewPager;
    private ScrollOverListView giftListView;

    private GiftPageAdapter pageAdapter;
    private GiftInfoAdapter infoAdapter;

    private Context context;
    private RenrenConceptProgressDialog progressDialog;

    private View rootView;
    private View rightView;

    private ImageView editIcon;
    private TextView editIconText;
    private View backRightView;
    private ImageView backIcon;
    private TextView backIconText;

    private List<MyGiftItem> giftItems;
    private List<GiftSenderInfo> senderInfos;
    private RoundedImageView loveGiftImage;

    /**
     * Time the current favourite was last set, filled from the statistics response and compared
     * with the current time in submitSelection to decide whether a confirmation dialog is needed;
     * static, so it is shared by every instance.
     */
    private static long lovestGiftSetTime;
    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is built on each call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }
    /**
     * 两个时间是否在同一周
     */
    public static boolean isSameWeek(long t1, long t2) {
        // Returns false unless one of the three year cases below finds equal WEEK_OF_YEAR values;
        // week boundaries follow the default locale's first day of the week.
        boolean result = false;
        Date date1 = null;
        Date date2 = null;
        try {
            // Both instants are formatted and parsed back with the same pattern, which drops the
            // milliseconds before the calendar fields are read.
            date1 = MyGiftFragment.parseMillis(t1,"yyyy-MM-dd hh:mm:ss");
            date2 = MyGiftFragment.parseMillis(t2,"yyyy-MM-dd hh:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);

        // Positive when t1 falls in a later year than t2.
        int year = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (year == 0) { // 如果是同一年

            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR)) {
                result = true; //本周
            }
        }else if(year == 1 && cal2.get(Calendar.MONTH) == 11){// 如果相差一年，有可能是去年的12月最后几天
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR)) {
                result = true; //本周
            }
        }else if(year == -1 && cal1.get(Calendar.MONTH) == 11){// 如果相差一年，有可能是去年的12月最后几天
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR)) {
                result = true; //本周
            }
        }
        return result;
    }

    public static Date parseMillis(long timeMill, String pattern)
            throws ParseException {
        // Round trip through text: the millisecond value becomes a date string in the given
        // pattern, which parseDate then reads back.
        String timeString = formatDate(new Date(timeMill), pattern);
        return parseDate(timeString, pattern);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so createRightView, createLeftView and initViews can inflate views with the
        // activity; those two view factories ignore their own context parameter.
        context = getActivity();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a non-null container, the two-argument inflate attaches the layout and returns the
        // container itself, so rootView is the parent that holds the layout, and initViews finds
        // gift_list through it.
        rootView = inflater.inflate(R.layout.my_gift_fragment, container);
        return rootView;
    }

    @Override
    public void onNewViewShown() {
        super.onNewViewShown();
        // 数据加载
        this.showProgress("数据加载中...");
        requestData();
    }

    @Override
    public String getTitle() {
        return getResources().getString(com.obvadex.renren.android.lib.base.R.string.my_gift);
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public View createRightView(Context context, ViewGroup parent) {
        rightView = LayoutInflater.from(this.context).inflate(R.layout.mine_tab_rightview, null);
        editIcon = (ImageView)rightView.findViewById(R.id.icon);
        editIconText = (TextView)rightView.findViewById(R.id.icon_text);
        editIconText.setVisibility(View.GONE);
        editIcon.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.mygift_icon_edit);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until the statistics response has filled giftItems, since
                // every branch below walks that list.
                if(giftItems == null) {
                    return;
                }
                // 滚动到顶部
                giftListView.setSelection(0);
                // Done pressed while nothing is chosen: checks are cleared but items stay
                // checkable, and the early return skips the toggle, so the page stays in edit
                // mode.
                if(editMode == true) {
                    if (selectionStack.empty()) {
                        updateItemStates(true);
                        pageAdapter.setGifts(giftItems, false);
                        Toast.makeText(MyGiftFragment.this.context,"请先选择你的最爱礼物",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Leaving edit mode: items become uncheckable before the grid is redrawn, and
                    // submitSelection must run before the stack is cleared because it reads the
                    // chosen item from index 0.
                    updateItemStates(false);
                    pageAdapter.setGifts(giftItems, false);
                    restoreRightButtons();
                    submitSelection();
                    selectionStack.clear();
                } else {
                    // Entering edit mode: every item becomes checkable and unchecked, and the
                    // icons give way to the done and cancel labels.
                    updateItemStates(true);
                    pageAdapter.setGifts(giftItems, false);
                    showEditButtons();
                }
                editMode = !editMode;
            }
        });

        return rightView;
    }

    @Override
    public View createLeftView(Context context, ViewGroup parent) {

        backRightView = LayoutInflater.from(this.context).inflate(R.layout.mine_tab_rightview, null);
        backIcon = (ImageView) backRightView.findViewById(R.id.icon);
        backIconText = (TextView) backRightView.findViewById(R.id.icon_text);
        backIconText.setVisibility(View.GONE);

        backIcon.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.common_btn_back);
        backRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode this button acts as cancel, dropping any choice without submitting;
                // otherwise it leaves the page.
                if(editMode == true) {
                    restoreRightButtons();
                    updateItemStates(false);
                    pageAdapter.setGifts(giftItems, false);
                    selectionStack.clear();
                }else {
                    getActivity().popFragmentOrFinish();
                }
                // Runs on both paths, so cancel returns editMode to false.
                editMode = !editMode;
            }
        });

        return backRightView;
    }

    public void restoreRightButtons() {
        // Undoes showEditButtons: the text labels are hidden and both icons are shown again.
        backIconText.setVisibility(View.GONE);
        editIconText.setVisibility(View.GONE);
        editIcon.setVisibility(View.VISIBLE);
        backIcon.setVisibility(View.VISIBLE);
        editIcon.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.mygift_icon_edit);
        backIcon.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.common_btn_back);
    }

    public void showEditButtons() {
        // Swaps both title buttons from icons to text, done on the right and cancel on the left,
        // while edit mode lasts.
        editIconText.setVisibility(View.VISIBLE);
        backIconText.setVisibility(View.VISIBLE);
        backIconText.setTextColor(getResources().getColor(com.obvadex.renren.android.lib.base.R.color.title_color));
        editIcon.setVisibility(View.GONE);
        backIcon.setVisibility(View.GONE);
        editIconText.setText("完成");
        backIconText.setText("取消");
    }

    public void showProgress(String message) {
        // Skips the call while the dialog is already showing, so repeated calls do not show it
        // twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setTipText(message);
            progressDialog.show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: setupViews uses the header views, list view and dialog that it
        // looks up.
        initViews();
        setupViews();
        // 透视窗口背景去掉
        this.getActivity().getWindow().setBackgroundDrawable(null);
    }


    // 收到礼物的统计数据
    INetResponse starResponse = new INetResponse() {
        @Override
        public void onResponse(INetRequest req, JsonValue response, Throwable error) {
            // The response is cast before the error check, and the failure branch still hands this
            // object to isSessionInvalid.
            final JsonObject json = (JsonObject) response;
            long totalToken;
            if (Methods.noError(req, json, false)) {
                // totalStar decides which figure the header shows, and zero triggers the fallback
                // below.
                totalToken = json.getNum("totalStar", 0);
                // lovestGiftSetTime and giftItems are set on the callback thread before the UI
                // runnable is posted.
                lovestGiftSetTime = json.getNum("lovestGiftSetTime", 0);
                final JsonArray giftReceviedStatList = json.getJsonArray("giftReceviedStatList");
                giftItems = MyGiftItem.parseList(giftReceviedStatList);
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        headView.setVisibility(View.VISIBLE);
                        pageAdapter.setGifts(giftItems, true);
                        // Called on each successful response, so the loop in setupPager adds only
                        // the dots that are still missing.
                        setupPager();
                        radioGroup.check(0);
                        lightValueText.setVisibility(View.VISIBLE);
                        if (0 != totalToken) {
                            lightValueText.setText("  " + StringUtils.formatStarNum(json.getNum("totalStar", 0)));
                        } else {
                            // Fallback when totalStar is 0: tokensTotalCount times ten, so 25
                            // tokens shows as 250 before formatting.
                            lightValueText.setText("  " + StringUtils.formatStarNum(json.getNum("tokensTotalCount", 0) * 10));
                        }
                        if(json.containsKey("lovestGiftUrl")) {
                            final String loveGiftUrl = json.getString("lovestGiftUrl");
                            // The favourite block appears only when a non-empty URL is sent;
                            // otherwise loveGiftImage keeps its layout visibility, which
                            // submitSelection reads to tell whether a favourite already exists.
                            if(!"".equals(loveGiftUrl)) {
                                loveGiftImage.setVisibility(View.VISIBLE);
                                loveGiftImage.loadImage(loveGiftUrl);
                                loveGiftText.setText(json.getString("lovestGiftName"));
                                weekGiftText.setText(Long.toString(json.getNum("lovestGiftCount")));
                            }
                        }

                    }
                });
            } else {
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        giftListView.setHideHeader();
                        // A toast is shown only when the response marks the session invalid; other
                        // failures just close the spinner and hide the header.
                        if (Methods.isSessionInvalid(json)) {
                            Methods.showToast("请检查网络连接", false);
                        }
                    }
                });

            }
        }
    };

    // 送礼记录列表
    INetResponse giftListResponse = new INetResponse() {
        @Override
        public void onResponse(INetRequest req, JsonValue response, Throwable error) {
            final JsonObject json = (JsonObject) response;
            if (Methods.noError(req, json, false)) {
                final JsonArray giftList = json.getJsonArray("giftList");
                senderInfos = GiftSenderInfo.parseList(giftList);
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // A refresh replaces the list, while a load-more appends to what is
                        // already there.
                        if (!loadingMore) {
                            infoAdapter.clearGifts();
                        }
                        infoAdapter.addGifts(senderInfos);
                        if (loadingMore) {
                            giftListView.notifyLoadMoreComplete();
                        } else {
                            giftListView.notifyRefreshComplete();
                        }
                        // A page shorter than pageSize is taken as the last one: 7 rows against a
                        // size of 10 hides the footer, and a null list leaves it shown.
                        if (senderInfos != null && senderInfos.size() < pageSize) {
                            giftListView.setHideFooter();
                        } else {
                            giftListView.setShowFooter();
                        }
                    }
                });

            } else {
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // Whichever loading indicator was active is closed, so the list view does
                        // not stay in its loading state after a failure.
                        if (loadingMore) {
                            giftListView.notifyLoadMoreComplete();
                        } else {
                            giftListView.notifyRefreshComplete();
                        }
                        giftListView.setHideFooter();
                        giftListView.setHideHeader();
                        if (Methods.isSessionInvalid(json)) {
                            Methods.showToast("请检查网络连接", false);
                        } else {
                            giftListView.setShowFooterNoMoreComments();
                        }
                    }
                });
            }
        }
    };
    // 设置最爱礼物
    INetResponse setGiftResponse = new INetResponse() {
        @Override
        public void onResponse(final INetRequest req, final JsonValue response, final Throwable error) {
            JsonObject object = (JsonObject) response;
            if (Methods.noError(req, object, false)) {
                // result 1 means the favourite was stored and the header is redrawn with the
                // returned gift; 2 shows a failure toast; other values do nothing.
                long result = object.getNum("result");
                final String picUrl = object.getString("giftPicUrl");
                final String giftName = object.getString("giftName");
                // Defaults to 0 when the count is missing, so the header still gets a number to
                // show.
                final Long giftCount = object.getNum("giftCount",0);
                if(1 == result) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            loveGiftImage.setVisibility(View.VISIBLE);
                            loveGiftImage.loadImage(picUrl);
                            loveGiftText.setText(giftName);
                            weekGiftText.setText(Long.toString(giftCount));
                        }
                    });
                }else if(2 == result) {
                    Methods.showToast("设置失败", false, true);
                }
            } else {
                if (Methods.isSessionInvalid(object)) {
                    Methods.showToast("设置失败，请检查网络连接", false);
                }
            }
        }
    };


    private INetRequest createStarRequest() {
        return ServiceProvider.getUserReceivedStat(true, starResponse, 999);
    }

    private INetRequest createGiftListRequest() {
        // Reads pageOffset at creation time, so onRefresh and onLoadMore must update it before
        // calling requestData.
        return ServiceProvider.getUserGiftRecordList(true, giftListResponse, pageOffset);
    }

    /**
     * Both are volatile because they are read when requests are built and are changed from pull
     * callbacks.
     */
    private volatile int pageSize = 10;
    private volatile int pageOffset = 0;
    /**
     * Tells giftListResponse whether to clear the list first and which completion to signal.
     */
    private boolean loadingMore = false;
    /**
     * Reused for each batch; both slots are overwritten on every requestData call.
     */
    private INetRequest[] requests = new INetRequest[2];
    /**
     * Created in initViews; holds a map whose "item" key holds the chosen MyGiftItem, with at most
     * one entry at a time.
     */
    private Stack<Map<String, Object>> selectionStack = null;
    private boolean editMode = false;

    private void requestData() {
        // Both requests go out on every call, including load-more, so the header statistics are
        // fetched again along with each new page.
        requests[0] = createGiftListRequest();
        requests[1] = createStarRequest();
        ServiceProvider.sendBatch(requests);
    }

    private void setupPager() {
        if (pageAdapter != null && pageAdapter.getCount() > 0) {

            RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(
                    ObvaDexDimensionUtilsKt.dp2px(4), ObvaDexDimensionUtilsKt.dp2px(4));
            radioParams.setMargins(ObvaDexDimensionUtilsKt.dp2px(4), 0, ObvaDexDimensionUtilsKt.dp2px(4), 0);
            // Starts at the current child count, so repeated calls only add dots: with 2 dots and
            // 3 pages, one dot with id 2 is added.
            for (int i = radioGroup.getChildCount(); i < pageAdapter.getCount(); i++) {
                RadioButton radio = new RadioButton(context);
                radio.setButtonDrawable(com.obvadex.renren.android.lib.base.R.drawable.mygift_radio_selector);
                // Dot ids match page indices, so radioGroup.check(position) in onPageSelected and
                // check(0) select the right dot.
                radio.setId(i);
                // Dots are indicators only; they follow the pager and cannot be tapped.
                radio.setClickable(false);
                radioGroup.addView(radio, radioParams);
            }
            radioGroup.check(0);
        }
        giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // 页面选中时同步指示点
            @Override
            public void onPageSelected(int position) {
                radioGroup.check(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        selectionStack = new Stack<Map<String, Object>>();
        // The header is inflated without a parent and is added to the list as a header view in
        // setupViews.
        headView = inflater.inflate(R.layout.my_gift_head, null);
        lightValueText = (TextView) headView.findViewById(R.id.light_value);
        loveGiftText = (TextView) headView.findViewById(R.id.love_gift);
        weekGiftText = (TextView) headView.findViewById(R.id.week_gift_get);
        radioGroup = (RadioGroup) headView.findViewById(R.id.radio_group);
        loveGiftImage = (RoundedImageView) headView.findViewById(R.id.love_gift_url);
        giftViewPager = (ViewPager) headView.findViewById(R.id.gift_viewpager);
        giftListView = (ScrollOverListView) rootView.findViewById(R.id.gift_list);
        progressDialog = new RenrenConceptProgressDialog(context);
    }

    private void setupViews() {

        // Pager height from two 45dp rows, half of the screen width minus 25dp, and 5dp: at 1px
        // per dp and 1080px width that is 90 + 1055/2 (527 with integer division) + 5 = 622px.
        int gvHeight = 2 * ObvaDexDimensionUtilsKt.dp2px(45) + ((
                            Variables.screenWidthForPortrait -  5 * ObvaDexDimensionUtilsKt.dp2px(5)) / 2)  + ObvaDexDimensionUtilsKt.dp2px(5);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                gvHeight);
        giftViewPager.setLayoutParams(lp);
        pageAdapter = new GiftPageAdapter(context);
        // senderInfos may still be null here; rows arrive later through addGifts in
        // giftListResponse.
        infoAdapter = new GiftInfoAdapter(context, senderInfos);
        giftListView.setOnPullDownListener(this);


        final ListViewScrollListener listener = new ListViewScrollListener(infoAdapter);
        giftListView.setOnScrollListener(listener);
        // The header must be added before setAdapter below so the list shows it above the sender
        // rows.
        giftListView.addHeaderView(headView);
        giftListView.setShowHeader();
        pageAdapter.setSelectListener(this);
        giftViewPager.setAdapter(pageAdapter);
        giftListView.setAdapter(infoAdapter);


        // The guide overlay appears only until its first dismissal, which stores the flag in
        // SettingManager.
        if (SettingManager.getInstance().isMygiftLikeGuideShown()) {
            return;
        }

        FullScreenGuideView guideView = new FullScreenGuideView(getActivity());
        guideView.setAutoDismiss(true);
        int statusBarHeight = Methods.getStatusBarHeight();
        guideView.addGuideImage(com.obvadex.renren.android.lib.base.R.drawable.mygift_mengceng_picture, Gravity.TOP|Gravity.RIGHT, 0,statusBarHeight +
                        ObvaDexDimensionUtilsKt.dp2px(13),
                ObvaDexDimensionUtilsKt.dp2px(14), 0,
                null);
        guideView.setDismissListener(new FullScreenGuideView.ViewDismissListener() {
            @Override
            public void onDismiss() {
                SettingManager.getInstance().setMygiftLikeGuideShow(true);
            }
        });
        guideView.show();

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh starts again from the first page.
        pageOffset = 0;
        loadingMore = false;
        requestData();
    }

    @Override
    public void onLoadMore() {
        // Each load-more moves the offset one page on: 0, then 10, then 20 with the default size
        // of 10.
        pageOffset += pageSize;
        loadingMore = true;
        requestData();
    }

    @Override
    public void onGiftSelected(MyGiftItem item, int position) {
        // Every check is cleared first, so at most one grid item is ever shown as checked.
        updateItemStates(true);
        if (!selectionStack.empty()) {
            Map<String, Object> values = selectionStack.pop();
            MyGiftItem old = (MyGiftItem) values.get("item");
            // Tapping the gift already chosen, matched by picUrl, deselects it: the pop leaves the
            // stack empty and nothing is pushed back.
            if (item.picUrl.equals(old.picUrl)) {
                pageAdapter.setGifts(giftItems, false);
                return;
            }
        }
        // Marks the item by its adapter position, while the stack keeps the item object for
        // submitSelection.
        giftItems.get(position).checked = true;
        pageAdapter.setGifts(giftItems, false);
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("item", item);
        selectionStack.push(values);

    }

    private List<MyGiftItem> updateItemStates(boolean checkable) {
        // Resets checked on every item while setting checkable; callers ignore the returned list.
        for (int i = 0; i < giftItems.size(); i++) {
            giftItems.get(i).checkable = checkable;
            giftItems.get(i).checked = false;
        }
        return giftItems;
    }

    private void submitSelection() {
        Map<String, Object> values = selectionStack.get(0);
        MyGiftItem item = (MyGiftItem) values.get("item");
        String showText ;
        // A hidden favourite image means none is set yet, so the choice is sent right away with no
        // week check.
        if(loveGiftImage.getVisibility() == View.GONE) {
            showText =  " 你已经选择了" + item.giftName + "为最爱的礼物！" +
                    "\n快到直播间通告粉丝，积攒最爱礼物\n                        上榜吧！";
            ServiceProvider.setPlayerLoverGift(false, setGiftResponse, item.giftId);
        } else {
            // Compared by name with the favourite now shown; a match sends no request and only
            // shows a toast.
            if(item.giftName.equals(loveGiftText.getText())){
                showText = " 本次操作没有修改最爱的礼物哦！";
            }else {
                // Changing a favourite already set this week needs confirmation; the dialog sends
                // the request and shows its own toast, so this path returns early.
                boolean sameWeek = isSameWeek(System.currentTimeMillis(), lovestGiftSetTime);
                if(sameWeek) {
                    showConfirmDialog(item);
                    return;
                }else {
                    showText =  " 你已经选择了" + item.giftName + "为最爱的礼物！" +
                            "\n快到直播间通告粉丝，积攒最爱礼物\n                        上榜吧！";
                    ServiceProvider.setPlayerLoverGift(false, setGiftResponse, item.giftId);
                }
            }

        }
        // The toast is shown before the server answers; setGiftResponse later updates the header
        // or reports failure.
        showToast(showText);
    }

    private void showToast(CharSequence text) {
        Toast toast = Toast.makeText(context, text,
                Toast.LENGTH_LONG);
        // A long toast centred on screen, so the multi-line favourite message stays readable.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static Date parseDate(String dateString, String pattern)
            throws ParseException {
        // Uses the default locale, matching formatDate, so the two stay consistent in parseMillis.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.parse(dateString);
    }
    private Dialog dialog;
    private void showConfirmDialog(final MyGiftItem item) {
        // Any earlier dialog is closed first, so only one confirmation is on screen at a time.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new RenrenConceptDialog.Builder(context)
                .setMessage("       "
                        + getResources().getString(com.obvadex.renren.android.lib.base.R.string.mygift_dialog_warn))
                .setPositiveButton(com.obvadex.renren.android.lib.base.R.string.publisher_back_dialog_ok_btn, new View.OnClickListener() {
                    // Confirming shows the same message as the direct path and sends the request
                    // for this item.
                    public void onClick(View v) {
                        String showText =  " 你已经选择了" + item.giftName + "为最爱的礼物！" +
                                "\n快到直播间通告粉丝，积攒最爱礼物\n                        上榜吧！";
                        showToast(showText);
                        ServiceProvider.setPlayerLoverGift(false, setGiftResponse, item.giftId);
                    }
                })
                .setNegativeButton(com.obvadex.renren.android.lib.base.R.string.publisher_back_dialog_cancel_btn,
                        new View.OnClickListener() {
                            public void onClick(View v) {
                            }
                        }).create();
        dialog.show();
    }
}
