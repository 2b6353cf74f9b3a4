/*
 * Shows one of five money histories (activity rewards, like earnings, rewards sent or received,
 * withdrawals and spending) in a single paged list. The type comes from the "type" argument or
 * from the title-bar popup. Each type keeps its own row list, request offset, server total and
 * loading flag, so switching types in onClick reuses rows already fetched. The fetch methods send
 * a request through ServiceProvider, parse the JSON reply into RewardHistoryData rows and post
 * view changes through runOnUi. The shared adapter only receives a list when that list's type is
 * still currentType. The scroll listener asks for the next page once the list bottom is reached
 * and the server total exceeds the rows held.
 */
package com.fenvador.zhiboapp.reward.rewardHistory;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.reward.RewardUtils;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.ui.RenrenConceptProgressDialog;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.Variables;
import com.fenvador.zhiboapp.utils.json.JsonArray;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;
import com.fenvador.zhiboapp.view.ScrollOverListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Implementing View.OnClickListener lets the five popup menu entries share one handler, onClick,
 * which switches currentType and the adapter's data between the cached lists.
 */
public class RewardHistoryFragment extends BaseFragment implements View.OnClickListener {
	
	/**
	 * Created in onViewCreated. showProgress and dismissProgress both check it for null, so calls
	 * made before it exists do nothing.
	 */
	protected RenrenConceptProgressDialog progressDialog;
	private ScrollOverListView listView;
	/**
	 * One adapter serves all five types. setData swaps in another list together with the type
	 * code, so the adapter needs both to draw rows of that kind.
	 */
	private RewardHistoryAdapter adapter;
	private BaseActivity activity;
	
	private LinearLayout topLayout;
	private TextView topTimeView;
	private TextView topCountView;
	
	private TextView noDataView;
	
	/**
	 * The footer is added below the list rows. Its text and spinner tell the user whether another
	 * page is being loaded or the end has been reached, and onScroll hides it when every row fits
	 * on screen.
	 */
	private View footerView; 
	private TextView footerText; 
	private ProgressBar footerProgress; 
	
	/**
	 * Kept by onCreateView so that createMiddleView can inflate the title view later without being
	 * handed an inflater.
	 */
	LayoutInflater inflater;
	/**
	 * Rebuilt by initPopup each time the title is tapped. onClick dismisses it, so onClick relies
	 * on initPopup having run before any menu entry can be clicked.
	 */
	private PopupWindow popupWindow;
	
	/**
	 * One list per type, kept across type switches, so returning to a type shows its cached rows
	 * without a new request. Pages are appended. Only the reward and withdrawal responses clear
	 * their list, and only when the offset is 0.
	 */
	private ArrayList<RewardHistoryData> rewardList = new ArrayList<RewardHistoryData>();
	private ArrayList<RewardHistoryData> withdrawList = new ArrayList<RewardHistoryData>();
	private ArrayList<RewardHistoryData> earningsList = new ArrayList<RewardHistoryData>();
	private ArrayList<RewardHistoryData> activityList = new ArrayList<RewardHistoryData>();
	private ArrayList<RewardHistoryData> consumeList = new ArrayList<RewardHistoryData>();
	/**
	 * pageSize is the page length sent with reward and withdrawal requests. increment is the page
	 * length sent for the other three types, and every successful page moves an offset forward by
	 * it. With 20, offsets go 0, 20, 40.
	 */
	private int pageSize = 20;
	private int increment = 20;
	
	ArrayList<RewardHistoryData> pendingRewards = new ArrayList<RewardHistoryData>();
	ArrayList<RewardHistoryData> pendingEarnings = new ArrayList<RewardHistoryData>();
	private HashMap<String, Double> amountMap = new HashMap<String, Double>();
	private HashMap<String, Double> balanceMap = new HashMap<String, Double>();
	
	/**
	 * currentType decides which list the adapter shows and which branch onScroll tests. It also
	 * decides whether a finished response pushes its list to the adapter. A response for another
	 * type still fills that type's own list.
	 */
	private int currentType = 0;//0 活动，1收益，2赏金，3提现,4消费记录
	/**
	 * Despite the names, these hold record offsets (rows already requested), not page numbers.
	 * Offset 0 means nothing has loaded yet, and responses use that case to choose between the
	 * full-screen empty or error text and the end-of-list footer.
	 */
	private int rewardPage = 0;//赏金记录起始页
	private int withdrawPage = 0;//提现记录起始页
	private int earningsPage = 0;//收益记录起始页
	private int activityPage = 0;//活动收益记录起始页
	private int consumePage = 0;//消费记录起始页

	TextView titleView;
	SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
	
	@Override
	protected View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
		// Stored before anything else, because createMiddleView reads this field.
		this.inflater = inflater;
		// The two-argument inflate attaches the layout to container and returns container itself,
		// so initViews looks up the list and header views inside the container.
		View view = inflater.inflate(R.layout.reward_history, container);
		initViews(view);
		return view;
	}
	
	/**
	 * The first fetch waits until the new view is shown and is not started in onViewCreated.
	 * The progress dialog is shown first, and every fetch dismisses it from its response.
	 */
	@Override
	public void onNewViewShown() {
		super.onNewViewShown();
		
		showProgress("处理中，请稍后...");
		// The type defaults to 0 (activities) when there are no arguments or no "type" key. A
		// value outside 0 to 4 matches no branch below, so it sets no title and sends no request.
		int type = 0;
		if (this.arguments != null) {
			type = this.arguments.getInt("type",0);
			currentType = type;
		}
		if(type == 0){
			titleView.setText("活动记录");
		fetchActivities();
		}else if(type == 1){
			titleView.setText("收益记录");
		fetchEarnings();
		}else if(type == 2){
			titleView.setText("赏金记录");
		// Rewards and withdrawals take their offset as an argument. The other three fetch methods
		// read their offset field directly.
		fetchRewards(rewardPage);
		}else if(type == 3){
			titleView.setText("提现记录");
		fetchWithdrawals(withdrawPage);
		}else if(type == 4){
			titleView.setText("消费记录");
		fetchConsume();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		activity = getActivity();
		// The footer must exist before addFooterView below and before onScroll first writes to
		// footerText or footerProgress.
		initFooterView();
		
		listView.setItemsCanFocus(true);
		listView.setFocusable(false);
		listView.setAddStatesFromChildren(true);
		listView.setFocusableInTouchMode(false);
		listView.setVerticalFadingEdgeEnabled(false);
		listView.setDivider(null);
		listView.setHeaderDividersEnabled(false);
		listView.setFooterDividersEnabled(false);
		listView.setHideHeader();
		// Whatever list the adapter starts with is replaced by setData when a response for
		// currentType succeeds or when onClick switches types.
		adapter = new RewardHistoryAdapter(activity,activity,rewardList,0);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(scrollListener);
		listView.setScrollingCacheEnabled(false);
		listView.addFooterView(footerView);
		progressDialog = new RenrenConceptProgressDialog(getActivity());
		// The header shows the current year and a balance built from RewardUtils.DEFAULT_AMOUNT.
		// No other code here writes topCountView.
		topTimeView.setText(yearFormat.format(new Date()) + "年");
		topCountView.setText("余额:" + RewardUtils.DEFAULT_AMOUNT);
	}
	
	/**
	 * With threshold 0, the second onScroll test reduces to "the bottom is at the end and the
	 * previous bottom was short of the previous total". lastFirstVisible actually stores the
	 * previous bottom position (first visible plus visible count), not a first index. Both
	 * trackers start at -1, so the first callback has nothing to compare against.
	 */
	protected int threshold = 0;
	int lastFirstVisible = -1;
	int lastTotalCount = -1;
	
	AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
		
		// Loads the next page when the list reaches its end. The first test stops repeated
		// callbacks at the same bottom position from firing again. The second test only fires if
		// the previous position was still above the end. Nothing is loaded while the current list
		// is empty, because the first page comes from onNewViewShown or onClick instead.
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			
			// The five branches differ only in the list, total, loading flag and fetch method they
			// use, so a change to one branch usually needs the same change in the other four.
			// totalItemCount includes the footer, so 20 rows give a total of 21.
			if(currentType == 0){
				if((firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem + visibleItemCount != lastFirstVisible)
						|| (firstVisibleItem +  visibleItemCount + threshold >= totalItemCount &&
						lastFirstVisible + threshold < lastTotalCount)){
					//设置 滚动到底部 footer 效果
					if(activityList != null && activityList.size() != 0){
						// A page is requested only while the server total exceeds what is held.
						// For example, total 45 with 40 loaded fetches once more, and then 60
						// loaded shows "无更多内容". A second request is not issued while one is
						// still in flight.
						if(activityTotal > activityList.size()){
							if(!activityLoading){
								fetchActivities();
							}
							footerText.setText("加载更多");
							footerProgress.setVisibility(View.VISIBLE);
						}else{
							footerText.setText("无更多内容");
							footerProgress.setVisibility(View.GONE);
						}
						// When every row plus the footer fits on screen, the footer is hidden, so
						// a short list shows no loading or end text.
						if(visibleItemCount == totalItemCount){
							footerView.setVisibility(View.GONE);
						}else{
							footerView.setVisibility(View.VISIBLE);
						}
					}
				}
			}else if(currentType == 1){
				if((firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem + visibleItemCount != lastFirstVisible)
						|| (firstVisibleItem +  visibleItemCount + threshold >= totalItemCount &&
						lastFirstVisible + threshold < lastTotalCount)){
					if(earningsList != null && earningsList.size() != 0){
						if(earningsTotal > earningsList.size()){
							if(!earningsLoading){
								fetchEarnings();
							}
							footerText.setText("加载更多");
							footerProgress.setVisibility(View.VISIBLE);
						}else{
							footerText.setText("无更多内容");
							footerProgress.setVisibility(View.GONE);
						}
						if(visibleItemCount == totalItemCount){
							footerView.setVisibility(View.GONE);
						}else{
							footerView.setVisibility(View.VISIBLE);
						}
					}
				}
			} else if(currentType == 2){
				if((firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem + visibleItemCount != lastFirstVisible)
						|| (firstVisibleItem +  visibleItemCount + threshold >= totalItemCount &&
						lastFirstVisible + threshold < lastTotalCount)){
					//设置 滚动到底部 footer 效果
					if(rewardList != null && rewardList.size() != 0){
						if(rewardTotal > rewardList.size()){
							if(!rewardLoading){
								// The current rewardPage offset is passed in. The response then
								// advances it, so the next scroll asks for the following page.
								fetchRewards(rewardPage);
							}
							footerText.setText("加载更多");
							footerProgress.setVisibility(View.VISIBLE);
						}else{
							footerText.setText("无更多内容");
							footerProgress.setVisibility(View.GONE);
						}
						if(visibleItemCount == totalItemCount){
							footerView.setVisibility(View.GONE);
						}else{
							footerView.setVisibility(View.VISIBLE);
						}
					}
				}
			} else if(currentType == 3){
				if((firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem + visibleItemCount != lastFirstVisible)
						|| (firstVisibleItem +  visibleItemCount + threshold >= totalItemCount &&
						lastFirstVisible + threshold < lastTotalCount)){
					//设置 滚动到底部 footer 效果
					if(withdrawList != null && withdrawList.size() != 0){
						if(withdrawTotal > withdrawList.size()){
							if(!withdrawLoading){
								fetchWithdrawals(withdrawPage);
							}
							footerText.setText("加载更多");
							footerProgress.setVisibility(View.VISIBLE);
						}else{
							footerText.setText("无更多内容");
							footerProgress.setVisibility(View.GONE);
						}
						if(visibleItemCount == totalItemCount){
							footerView.setVisibility(View.GONE);
						}else{
							footerView.setVisibility(View.VISIBLE);
						}
					}
				}
			}else if(currentType == 4){
				if((firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem + visibleItemCount != lastFirstVisible)
						|| (firstVisibleItem +  visibleItemCount + threshold >= totalItemCount &&
						lastFirstVisible + threshold < lastTotalCount)){
					if(consumeList != null && consumeList.size() != 0){
						if(consumeTotal > consumeList.size()){
							if(!consumeLoading){
								fetchConsume();
							}
							footerText.setText("加载更多");
							footerProgress.setVisibility(View.VISIBLE);
						}else{
							footerText.setText("无更多内容");
							footerProgress.setVisibility(View.GONE);
						}
						if(visibleItemCount == totalItemCount){
							footerView.setVisibility(View.GONE);
						}else{
							footerView.setVisibility(View.VISIBLE);
						}
					}
				}
			}
			// Stores the bottom position for the next callback. For example, 20 rows plus footer,
			// first 13 and 8 visible: bottom 21 equals the total and differs from the stored 20,
			// so a fetch fires. A repeat callback at 21 fails the first test, and the second test
			// fails because 21 < 21 is false.
			lastFirstVisible = firstVisibleItem + visibleItemCount;
			lastTotalCount = totalItemCount;
		}
	};
	
	private void initFooterView(){
		
		// Inflated without a parent, so the list supplies the layout params when addFooterView
		// adds it. Both child views are looked up once here and reused by every fetch and scroll
		// branch.
		footerView = LayoutInflater.from(getActivity()).inflate(R.layout.common_pulldown_footer, null);
		footerText = (TextView) footerView.findViewById(R.id.pulldown_footer_text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.pulldown_footer_loading);
		
	}
	
	/**
	 * dateTimeFormat produces the full timestamp shown on rows, and monthFormat produces the
	 * year-month group label. Both receive createTime through new Date(long), which reads it as
	 * epoch milliseconds.
	 */
	SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	//获取赏金列表
	private void fetchRewards(final int page) {
		
		INetResponse response = new INetResponse() {

            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue response, Throwable throwable) {

                JsonObject responseObj = (JsonObject) response;

                // Dismissal is posted before any checks, so the dialog closes whether the reply
                // succeeds, fails or is empty. noDataView is hidden here and shown again below
                // only when needed.
                runOnUi(new Runnable() {

                    @Override
                    public void run() {
                        dismissProgress();
                        noDataView.setVisibility(View.GONE);
                    }
                });

                // On error the flag is cleared so a later scroll can retry. Only when nothing has
                // loaded yet (offset 0) does the error text replace the list. Otherwise the rows
                // already shown stay.
                if (!Methods.noError(iNetRequest, responseObj)) {
                    rewardLoading = false;
                    if (rewardPage == 0) {
                        runOnUi(new Runnable() {

                            @Override
                            public void run() {

                                listView.setVisibility(View.GONE);
                                topLayout.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                                noDataView.setText("获取数据失败");
                            }
                        });

                    }
                    return;
                }

                runOnUi(new Runnable() {

                    @Override
                    public void run() {
                        rewardLoading = false;

                        // 如果是首页，需要清空数据集
                        if(rewardPage == 0){
                            rewardList.clear();
                        }

                        // The server's count is the total number of records. onScroll compares it
                        // with rewardList.size() to decide whether another page exists.
                        rewardTotal = (int) responseObj.getNum("count");

                        JsonArray rewardListArray = responseObj.getJsonArray("rewardInfoList");

                        // A missing array and an empty array are handled the same way. At offset 0
                        // the empty text replaces the header and list. At a later offset the
                        // footer reports the end, and the offset is not advanced.
                        if (rewardListArray == null) {
                            if(rewardPage == 0){
                                topLayout.setVisibility(View.GONE);
                                listView.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                                noDataView.setText("当前没有赏金记录");
                            }else{
                                listView.setVisibility(View.VISIBLE);
                                footerText.setText("无更多内容");
                                footerProgress.setVisibility(View.GONE);
                            }
                            return ;
                        }

                        if (rewardListArray.size() == 0 ) {
                            if(rewardPage == 0){
                                topLayout.setVisibility(View.GONE);
                                listView.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                                noDataView.setText("当前没有赏金记录");
                            }else{
                                listView.setVisibility(View.VISIBLE);
                                footerText.setText("无更多内容");
                                footerProgress.setVisibility(View.GONE);
                            }

                            return;
                        }
                        // The elements are copied into a JsonObject array, so the loop expects
                        // every entry of rewardInfoList to be a JSON object.
                        int len = rewardListArray.size();
                        JsonObject[] list = new JsonObject[len];
                        rewardListArray.copyInto(list);

                        RewardHistoryData historyData;
                        for (int i = 0; i < len; i++) {
                            JsonObject item = list[i];
                            historyData = new RewardHistoryData();

                            historyData.resourceType = (int) item.getNum("resourceType");
                            historyData.rewardAmount = item.getString("rewardCount");
                            long createTime = item.getNum("createTime");
                            historyData.content = item.getString("content");;
                            historyData.fromUserId = item.getNum("fromUserId");;
                            historyData.resourceId = item.getNum("resourceId");;
                            historyData.fromUserName = item.getString("fromUserName");;
                            historyData.toUserName = item.getString("toUserName");;
                            historyData.toUserId = item.getNum("toUserId");;
                            // Status 0 is a failed trade and 1 a completed one. Any other value
                            // leaves statusText unset.
                            int status = (int) item.getNum("status");
                            String orderNo = item.getString("orderNo");

                            Date date = new Date(createTime);
                            String timeStr = dateTimeFormat.format(date);
                            String monthStr = monthFormat.format(date);

                            historyData.payMode = item.getString("payMode");
                            if(status == 0){
                                historyData.statusText = "交易失败";
                            }else if(status == 1){
                                // Whether a record was sent or received is decided only by
                                // comparing fromUserId with the signed-in user id. Both statusText
                                // and typeName depend on it.
                                if(historyData.fromUserId == Variables.user_id){
                                    historyData.statusText = "交易成功";//自己发出
                                }else{
                                    historyData.statusText = "已存入余额";//打赏
                                }
                            }
                            historyData.orderNo = orderNo;
                            if(historyData.fromUserId == Variables.user_id){
                                historyData.typeName = "打赏";

                            }else{
                                historyData.typeName = "收到打赏";

                            }
                            historyData.time = timeStr;
                            historyData.monthText = monthStr;
                            // Every reward row gets type 1, as withdrawal rows do. Consume rows
                            // take their type from the server.
                            historyData.type = 1;
                            rewardList.add(historyData);
                        }

                        // The offset moves by increment even when the page had fewer rows, and the
                        // stop condition comes from the total instead. With total 45: offsets 0,
                        // 20, 40, and after the third page 45 rows are held, so onScroll shows the
                        // end text.
                        rewardPage += increment;

                        // Rows are appended even if the user has switched to another type
                        // meanwhile. Only the adapter update is skipped, and onClick later shows
                        // the filled list when the user switches back.
                        if (currentType == 2) {
                            listView.setVisibility(View.VISIBLE);
                            topLayout.setVisibility(View.VISIBLE);
                            adapter.setData(rewardList,currentType);
                        }

                    }
                });
            }
        };
		// The flag is set before the request so onScroll does not send a second request for the
		// same page while this one is in flight. Every response path clears it.
		rewardLoading = true;
		ServiceProvider.getRewardList(false, page, pageSize, 3, response,false);
	}
	
	//获取提现列表
	private void fetchWithdrawals(final int page) {
		
		// Loads one page of withdrawal records at the given offset. Parsing and list changes run
		// on the response callback's thread, and only view changes and the offset update are
		// posted through runOnUi.
		INetResponse response = new INetResponse() {
			
			@Override
			public void onResponse(INetRequest request, JsonValue response, Throwable error) {
				
				runOnUi(new Runnable() {
					
					@Override
					public void run() {
						dismissProgress();
						noDataView.setVisibility(View.GONE);
					}
				});
				
				JsonObject obj = (JsonObject) response;
				
				// A failed reply clears the flag so scrolling can retry. The error text only
				// replaces the screen while nothing has loaded.
				if(!Methods.noError(request, obj)){
					withdrawLoading = false;
					if(withdrawPage == 0){
						runOnUi(new Runnable() {
							
							@Override
							public void run() {
								
								listView.setVisibility(View.GONE);
								topLayout.setVisibility(View.GONE);
					            noDataView.setVisibility(View.VISIBLE);
					            noDataView.setText("获取数据失败");
							}
						});
						
					}
					return;
				}
				
				// This clear runs on the network thread while the adapter may still hold
				// withdrawList. The adapter is only refreshed later through runOnUi.
				if (withdrawPage == 0) {
					withdrawList.clear();
				}

				// count here is the server total of withdrawal records, compared with
				// withdrawList.size() in onScroll.
				withdrawTotal = (int) obj.getNum("count");
				
				JsonArray rewardListArray = obj.getJsonArray("rewardList");
				// The flag is cleared at once for a missing or empty array. For a non-empty page
				// it is cleared only after the posted runnable has advanced the offset.
				if (rewardListArray == null || rewardListArray.size() == 0) {
					withdrawLoading = false;
				}
				
				if (rewardListArray == null) {
					
					runOnUi(new Runnable() {
						
						@Override
						public void run() {
							
							if(withdrawPage == 0){
								listView.setVisibility(View.GONE);
								topLayout.setVisibility(View.GONE);
								noDataView.setVisibility(View.VISIBLE);
								noDataView.setText("当前没有提现记录");
							}else{
								listView.setVisibility(View.VISIBLE);
								footerText.setText("无更多内容");
								footerProgress.setVisibility(View.GONE);
							}
						}
					});
					
                    return ;
				}
				
				if (rewardListArray.size() == 0 ) {
					
					runOnUi(new Runnable() {
						
						@Override
						public void run() {
							
							if(withdrawPage == 0){
								listView.setVisibility(View.GONE);
								topLayout.setVisibility(View.GONE);
								noDataView.setVisibility(View.VISIBLE);
								noDataView.setText("当前没有提现记录");
							}else{
								listView.setVisibility(View.VISIBLE);
								footerText.setText("无更多内容");
								footerProgress.setVisibility(View.GONE);
							}
						}
					});
					
					return ;
				}
				int len = rewardListArray.size();
				
				JsonObject[] list = new JsonObject[len];
				rewardListArray.copyInto(list);
				

				RewardHistoryData historyData;
				for (int i = 0; i < len; i++) {
					JsonObject item = list[i];
					historyData = new RewardHistoryData();
					
					String count = item.getString("count");
					long createTime = item.getNum("createTime");
					
					String orderNo = item.getString("orderNo");
					// Account and holder name come from the nested alipayInfo object of each
					// record and are stored on the row for display.
					JsonObject alipayInfoObj= item.getJsonObject("alipayInfo");
					String account = alipayInfoObj.getString("alipayAccount");
					String accountName = alipayInfoObj.getString("alipayName");
					
					int status =(int) item.getNum("status");
					// Status 2 means submitted, 3 means credited and 4 means failed and refunded.
					// Other values leave statusText unset.
					if(status == 2){
						historyData.statusText = "提现申请已提交";
					}else if(status == 3){
						historyData.statusText = "提现已到账";
					}else if(status == 4){
						historyData.statusText = "提现失败,已退回余额";
					}
					historyData.orderNo = orderNo;
					
					Date date = new Date(createTime);
					String timeStr = dateTimeFormat.format(date);
					String monthStr = monthFormat.format(date);
					
					// The amount is kept as the string the server sent, with no numeric parsing or
					// formatting.
					historyData.withdrawAmount = count;
					historyData.time = timeStr;
					historyData.monthText = monthStr;
					historyData.withdrawAccount = account;
					historyData.withdrawAccountName = accountName;
					historyData.type = 1;
					withdrawList.add(historyData);
				}
				
				runOnUi(new Runnable() {
					
					@Override
					public void run() {

						if (currentType == 3) {
							listView.setVisibility(View.VISIBLE);
							topLayout.setVisibility(View.VISIBLE);
							adapter.setData(withdrawList,currentType);
						}
						// Unlike fetchRewards, the offset advances inside the UI runnable. A
						// scroll callback that arrives before this runs finds the list still
						// loading and requests nothing.
						withdrawPage += increment;
						withdrawLoading = false;
					}
				});
			}
		};
		// Set before sending, so any scroll callback before the reply sees a request in flight.
		withdrawLoading = true;
		ServiceProvider.getWithdrawList(false, page, pageSize, response);
	}

	/**
	 * If the dialog is already showing, nothing happens and the text is not changed. A second call
	 * with another message therefore keeps the first text.
	 */
	public void showProgress(String message){
		if(progressDialog != null){
			if(progressDialog.isShowing()){
				return;
			}
			progressDialog.setTipText(message);
			progressDialog.show();
		}
	}
	
	/**
	 * Does nothing when the dialog is absent or already hidden, so every response path can call it
	 * without checking first.
	 */
	public void dismissProgress(){
		if(progressDialog != null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
	
	SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");
	/**
	 * Server-reported totals per type, 0 until a reply arrives. onScroll only fetches while a
	 * total exceeds the rows held, and it only runs that test on a non-empty list.
	 */
	private int rewardTotal = 0;
	private int withdrawTotal = 0;
	private int earningsTotal = 0;
	private int activityTotal = 0;
	private int consumeTotal = 0;
	/**
	 * The loading flags are written from response callbacks and read in onScroll on the UI thread.
	 * volatile makes each write visible to the other thread.
	 */
	private volatile boolean activityLoading = false;
	private volatile boolean earningsLoading, rewardLoading, withdrawLoading, consumeLoading;
	/**
	 * Loads one page of like earnings, sending increment as the page length and earningsPage as
	 * the offset. Here the progress dialog is dismissed inside the posted runnables rather than at
	 * the top of the callback.
	 */
	private void fetchEarnings() {
		INetResponse response = new INetResponse() {

            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue response, Throwable throwable) {

                JsonObject responseObj = (JsonObject) response;

                // On error the dialog is only dismissed by the offset-0 runnable, which also
                // replaces the list with the error text.
                if (!Methods.noError(iNetRequest, responseObj)) {
                    earningsLoading = false;
                    if (earningsPage == 0) {
                        runOnUi(new Runnable() {

                            @Override
                            public void run() {
                                dismissProgress();
                                listView.setVisibility(View.GONE);
                                topLayout.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                                noDataView.setText("获取数据失败");
                            }
                        });
                    }

                    return;
                }

                // If noError accepted a null body, the flag is cleared and the reply is otherwise
                // ignored.
                if (responseObj == null) {
                    earningsLoading = false;
                    return;
                }

                // This endpoint reports its total under "total", while the reward and withdrawal
                // endpoints use "count".
                earningsTotal = (int) responseObj.getNum("total");

                responseObj.getString("earnings_total_count");

                JsonArray rewardListArray = responseObj.getJsonArray("earnings_list");
                if (rewardListArray == null || rewardListArray.size() == 0) {
                    earningsLoading = false;
                }

                if (rewardListArray == null) {

                    runOnUi(new Runnable() {

                        @Override
                        public void run() {
                            dismissProgress();
                            if(earningsPage == 0){
                                listView.setVisibility(View.GONE);
                                topLayout.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                                noDataView.setText("当前没有人气收益记录");
                            }else{
                                listView.setVisibility(View.VISIBLE);
                                footerText.setText("无更多内容");
                                footerProgress.setVisibility(View.GONE);
                            }
                        }
                    });

                    return ;
                }

                if (rewardListArray.size() == 0 ) {

                    runOnUi(new Runnable() {

                        @Override
                        public void run() {
                            dismissProgress();
                            if(earningsPage == 0){
                                listView.setVisibility(View.GONE);
                                topLayout.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                                noDataView.setText("当前没有人气收益记录");


                            }else{
                                listView.setVisibility(View.VISIBLE);
                                footerText.setText("无更多内容");
                                footerProgress.setVisibility(View.GONE);
                            }
                        }
                    });

                    return ;
                }

                int len = rewardListArray.size();
                JsonObject[] list = new JsonObject[len];
                rewardListArray.copyInto(list);

                RewardHistoryData historyData;
                for (int i = 0; i < len; i++) {
                    JsonObject item = list[i];
                    historyData = new RewardHistoryData();

                    // Earnings rows keep the server's date string as createTime without
                    // formatting, and get no monthText, time or type.
                    String earnings = item.getString("earning_count");
                    String time = item.getString("earning_date");
                    String likeEarningsOrder = item.getString("like_earnings_order");

                    historyData.rewardAmount = earnings;
                    historyData.createTime = time;
                    historyData.orderNo = likeEarningsOrder;

                    earningsList.add(historyData);
                }

                runOnUi(new Runnable() {

                    @Override
                    public void run() {
                        dismissProgress();
                        if (currentType == 1) {
                            listView.setVisibility(View.VISIBLE);
                            topLayout.setVisibility(View.VISIBLE);
                            adapter.setData(earningsList,currentType);
                        }
                        // The offset advances and the flag clears together on the UI thread, after
                        // the adapter has been updated.
                        earningsPage += increment;
                        earningsLoading = false;
                    }
                });
            }
        };
		earningsLoading = true;
		ServiceProvider.getLikeEarningsList(false, response, increment, earningsPage);
	}

	/**
	 * Loads one page of activity rewards, sending increment and activityPage as page length and
	 * offset. The response follows the same order as fetchConsume: dismiss, error check, total,
	 * empty handling, parse, post.
	 */
	private void fetchActivities() {
		INetResponse response = new INetResponse() {
			
			@Override
			public void onResponse(INetRequest request, JsonValue response, Throwable error) {
				
				JsonObject obj = (JsonObject) response;
				
				runOnUi(new Runnable() {
					
					@Override
					public void run() {
						dismissProgress();
					}
				});
				
				if(!Methods.noError(request, obj)){
					activityLoading = false;
					if(activityPage == 0){
						runOnUi(new Runnable() {
							
							@Override
							public void run() {
								
								listView.setVisibility(View.GONE);
								topLayout.setVisibility(View.GONE);
					            noDataView.setVisibility(View.VISIBLE);
					            noDataView.setText("获取数据失败");
							}
						});
					}
					return ;
				}
				
				if (obj == null) {
					activityLoading = false;
					return;
				}
				
				// The total arrives under "total" and bounds paging in onScroll.
				activityTotal = (int)obj.getNum("total");
				
				
				JsonArray rewardListArray = obj.getJsonArray("huodong_list");
				if (rewardListArray == null || rewardListArray.size() == 0) {
					activityLoading = false;
				}
				
				if (rewardListArray == null) {
					
					runOnUi(new Runnable() {
						
						@Override
						public void run() {
							
							if(activityPage == 0){
								listView.setVisibility(View.GONE);
								topLayout.setVisibility(View.GONE);
								noDataView.setVisibility(View.VISIBLE);
								noDataView.setText("当前没有活动收益记录");
							}else{
								listView.setVisibility(View.VISIBLE);
								footerText.setText("无更多内容");
								footerProgress.setVisibility(View.GONE);
							}
						}
					});
					
                    return ;
				}
				
				if (rewardListArray.size() == 0 ) {
					
					runOnUi(new Runnable() {
						
						@Override
						public void run() {
							
							if(activityPage == 0){
								listView.setVisibility(View.GONE);
								topLayout.setVisibility(View.GONE);
								noDataView.setVisibility(View.VISIBLE);
								noDataView.setText("当前没有活动收益记录");
							}else{
								listView.setVisibility(View.VISIBLE);
								footerText.setText("无更多内容");
								footerProgress.setVisibility(View.GONE);
							}
						}
					});
					
                    return ;
				}
				int len = rewardListArray.size();
				
				JsonObject[] list = new JsonObject[len];
				rewardListArray.copyInto(list);
				
				
				RewardHistoryData historyData;
				for (int i = 0; i < len; i++) {
					JsonObject item = list[i];
					historyData = new RewardHistoryData();
					
					// reward_count is read twice; both fill rewardAmount.
					String earnings = item.getString("reward_count");
					long time = item.getNum("create_time");
					// The item's type is the reward type that the detail page branches on.
					int type = (int) item.getNum("type");
					// The server's identifier is stored as rewardId, and the description is shown
					// as activityName.
					String awardIdentfier = item.getString("identifier");
					String orderNo = item.getString("orderNo");
					String comment = item.getString("description");
					String reward_count = item.getString("reward_count");
					
					Date date = new Date(time);
					String timeStr = dateTimeFormat.format(date);
					
					historyData.rewardAmount = earnings;
					// Unlike earnings rows, activity rows store createTime as a formatted
					// timestamp built from epoch milliseconds.
					historyData.createTime = timeStr;
					historyData.rewardType = type;
					historyData.rewardId = awardIdentfier;
					historyData.orderNo = orderNo;
					historyData.activityName = comment;
					historyData.rewardAmount = reward_count;
					
					activityList.add(historyData);
				}
				
				runOnUi(new Runnable() {
					
					@Override
					public void run() {
						
						if (currentType == 0) {
							listView.setVisibility(View.VISIBLE);
							topLayout.setVisibility(View.VISIBLE);
							adapter.setData(activityList,currentType);
						}
						// Activity rows are appended without a clear on offset 0, so the list only
						// grows across pages.
						activityPage += increment;
						activityLoading = false;
					}
				});
			}
		};
		activityLoading = true;
		ServiceProvider.getCommonActivityRewardList(false, response, increment, activityPage);
	}
	
	/**
	 * Loads one page of spending records, sending increment and consumePage as page length and
	 * offset. It parses on the response thread and posts only the view update and the offset
	 * change.
	 */
	private void fetchConsume() {
		INetResponse response = new INetResponse() {
			
			@Override
			public void onResponse(INetRequest request, JsonValue response, Throwable error) {
				
				JsonObject obj = (JsonObject) response;
				
				runOnUi(new Runnable() {
					
					@Override
					public void run() {
						dismissProgress();
					}
				});
				
				if(!Methods.noError(request, obj)){
					consumeLoading = false;
					if(consumePage == 0){
						runOnUi(new Runnable() {
							
							@Override
							public void run() {
								
								listView.setVisibility(View.GONE);
								topLayout.setVisibility(View.GONE);
					            noDataView.setVisibility(View.VISIBLE);
					            noDataView.setText("获取数据失败");
							}
						});
					}
					return;
				}
				
				if (obj == null) {
					consumeLoading = false;
					return;
				}
				
				consumeTotal = (int)obj.getNum("total");
				
				
				JsonArray rewardListArray = obj.getJsonArray("consume_list");
				if (rewardListArray == null || rewardListArray.size() == 0) {
					consumeLoading = false;
				}
				
				if (rewardListArray == null) {

                    runOnUi(new Runnable() {
						
						@Override
						public void run() {
							
							if(consumePage == 0){
								listView.setVisibility(View.GONE);
								topLayout.setVisibility(View.GONE);
								noDataView.setVisibility(View.VISIBLE);
								noDataView.setText("当前没有消费记录");
							}else{
								listView.setVisibility(View.VISIBLE);
								footerText.setText("无更多内容");
								footerProgress.setVisibility(View.GONE);
							}
						}
					});
					
                    return ;
				}
				
				if (rewardListArray.size() == 0 ) {

                    runOnUi(new Runnable() {
						
						@Override
						public void run() {
							
							if(consumePage == 0){
								listView.setVisibility(View.GONE);
								topLayout.setVisibility(View.GONE);
								noDataView.setVisibility(View.VISIBLE);
								noDataView.setText("当前没有消费记录");
							}else{
								listView.setVisibility(View.VISIBLE);
								footerText.setText("无更多内容");
								footerProgress.setVisibility(View.GONE);
							}
						}
					});
					
                    return ;
				}
				int len = rewardListArray.size();
				
				JsonObject[] list = new JsonObject[len];
				rewardListArray.copyInto(list);
				
				
				RewardHistoryData historyData;
				for (int i = 0; i < len; i++) {
					JsonObject item = list[i];
					historyData = new RewardHistoryData();
					
					String earnings = item.getString("reward_count");
					long time = item.getNum("create_time");
					int type = (int) item.getNum("type");
					String comment = item.getString("description");
					String orderNo = item.getString("orderNo");
					// Status 2 counts as success and anything else as failure. Type 1 is lottery
					// spending and type 2 is shop spending. Other types leave title
					// unset.
					historyData.status = (int) item.getNum("status");
					String payMode = item.getString("payMode");
					
					Date date = new Date(time);
					String timeStr = dateTimeFormat.format(date);
					
					historyData.rewardAmount = earnings;
					historyData.createTime = timeStr;
					// The row type is the server's type, which also chooses the title below. Types
					// other than 1 and 2 leave title unset.
					historyData.type = type;
					historyData.activityName = comment;
					historyData.orderNo = orderNo;
					if(historyData.status == 2){
						historyData.statusText = "交易成功";
					}else{
						historyData.statusText = "交易失败";
					}
					if(type == 1){
						historyData.title = "抽奖消费";
					}else if(type == 2){
						historyData.title = "商城消费";
					}
					// TextUtils.isEmpty is true for both null and "", so either case falls back to
					// "余额" (balance) as the payment mode.
					if(!TextUtils.isEmpty(payMode)){ //支付类型
						historyData.payMode = payMode;
					}else {
						historyData.payMode = "余额";
					}
					consumeList.add(historyData);
				}
				
				runOnUi(new Runnable() {
					
					@Override
					public void run() {
						
						if (currentType == 4) {
							listView.setVisibility(View.VISIBLE);
							topLayout.setVisibility(View.VISIBLE);
							adapter.setData(consumeList,currentType);
						}
						// The offset only moves after a non-empty page. Empty or missing arrays
						// leave it unchanged and only stop the loading flag.
						consumePage += increment;
						consumeLoading = false;
					}
				});
			}
		};
		consumeLoading = true;
		ServiceProvider.getConsumeRecordList(false, response, increment, consumePage);
	}

	/**
	 * The title view is created here and kept in titleView, which onNewViewShown writes to.
	 * This view must therefore exist before the animation ends. It uses the inflater stored in
	 * onCreateView.
	 */
	@Override
	public View createMiddleView(Context context, ViewGroup container) {
		
		// Uses the inflater stored by onCreateView, so this method depends on onCreateView having
		// run.
		View view = inflater.inflate(R.layout.reward_history_middle_view, null);
		ImageView rightImgView = (ImageView) view.findViewById(R.id.reward_history_select);
		addTitleBarNode(rightImgView, com.obvadex.renren.android.lib.base.R.drawable.newsfeed_sort_arrow_down,
				com.obvadex.renren.android.lib.base.R.drawable.newsfeed_sort_arrow_down_nodefault);
		titleView = (TextView) view.findViewById(R.id.middle_view);
		addTitleBarText(titleView);
		// Tapping anywhere on the title view builds a new popup and drops it below the tapped
		// view. The choice is then handled in onClick.
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				initPopup();
				popupWindow.showAsDropDown(v);
			}
		});
		return view;
	}

	/**
	 * Looks up the list, the header's year and balance texts, the header row and the empty-state
	 * text. The fetch methods and onClick toggle these views between list, header and empty-state
	 * modes.
	 */
	private void initViews(View view) {
		listView = (ScrollOverListView) view.findViewById(R.id.history_list_view);
		topTimeView = (TextView)view.findViewById(R.id.top_time);
		topCountView = (TextView)view.findViewById(R.id.top_count);
		topLayout = (LinearLayout)view.findViewById(R.id.ll_top);
		noDataView = (TextView)view.findViewById(R.id.tv_no_data);
	}
	
	/**
	 * Builds a new popup on every call. It is focusable and touchable outside, with a background
	 * drawable, so a tap outside the popup closes it.
	 */
	private void initPopup() {
		View contentView = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.reward_history_pop, null);
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		// Touches that reach the content view itself, rather than one of the clickable entries,
		// dismiss the popup and are consumed.
		contentView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				popupWindow.dismiss();
				return true;
			}
		});
        TextView rewardView = (TextView) contentView.findViewById(R.id.reward_layout);
        TextView withdrawView = (TextView) contentView.findViewById(R.id.tixian_layout);
		TextView likeView=(TextView)contentView.findViewById(R.id.like_layout);
		TextView activityView=(TextView)contentView.findViewById(R.id.activity_layout);
		TextView consumeView=(TextView)contentView.findViewById(R.id.consume_layout);
		
		// All five entries route to this fragment's onClick, which tells them apart by view id.
		rewardView.setOnClickListener(this);
		withdrawView.setOnClickListener(this);
		likeView.setOnClickListener(this);
		activityView.setOnClickListener(this);
		consumeView.setOnClickListener(this);
	}
	
	/**
	 * Each case sets the title and closes the popup, then stops early if that type is already
	 * shown. Otherwise it makes the type current and gives the adapter that type's cached list. An
	 * empty cache hides the list, shows the dialog and requests a page from the type's current
	 * offset.
	 */
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.reward_layout:
			titleView.setText("赏金记录");
			popupWindow.dismiss();
        	if (currentType == 2) {
				break;
			}
        	currentType = 2;
        	listView.setVisibility(View.VISIBLE);
        	adapter.setData(rewardList,currentType);
        	noDataView.setVisibility(View.GONE);
        	// Cached rows are shown as they are with no new request. Paging then resumes from the
        	// stored offset when the user scrolls to the end.
        	if (rewardList!=null&&rewardList.size() != 0) {
        		topLayout.setVisibility(View.VISIBLE);
			}else {
				listView.setVisibility(View.GONE);
				showProgress("处理中，请稍后...");
				// After a failed or empty first load the offset is still 0, so this request is for
				// the first page again and its reply can show the full-screen empty or error text.
				fetchRewards(rewardPage);
			}
			break;
        case R.id.tixian_layout:
			titleView.setText("提现记录");
        	popupWindow.dismiss();
        	 if (currentType == 3) {
 				break;
 			}
        	currentType = 3;
			listView.setVisibility(View.VISIBLE);
			adapter.setData(withdrawList,currentType);
        	noDataView.setVisibility(View.GONE);
        	if (withdrawList!=null&&withdrawList.size() != 0) {
        		topLayout.setVisibility(View.VISIBLE);
			}else {
				listView.setVisibility(View.GONE);
				showProgress("处理中，请稍后...");
				// The same rule applies to withdrawals: the stored offset is passed, and it is
				// still 0 when no page has ever succeeded.
				fetchWithdrawals(withdrawPage);
			}
			break;
		case R.id.like_layout:
			titleView.setText("收益记录");
			popupWindow.dismiss();
			if (currentType == 1) {
				break;
			}
        	currentType = 1;
			listView.setVisibility(View.VISIBLE);
			adapter.setData(earningsList,currentType);
			noDataView.setVisibility(View.GONE);
			if (earningsList!=null&&earningsList.size() != 0) {
        		topLayout.setVisibility(View.VISIBLE);
			}else {
				listView.setVisibility(View.GONE);
				showProgress("处理中，请稍后...");
				// Earnings, activities and spending read their offset fields inside the fetch
				// method, so no offset is passed here.
				fetchEarnings();
			}
			break;
		case R.id.activity_layout:
			titleView.setText("活动记录");
			popupWindow.dismiss();
			if(currentType == 0){
				break;
			}
			currentType = 0;
			listView.setVisibility(View.VISIBLE);
			adapter.setData(activityList,currentType);
			noDataView.setVisibility(View.GONE);
			if (activityList!=null&&activityList.size() != 0) {
        		topLayout.setVisibility(View.VISIBLE);
			}else {
				listView.setVisibility(View.GONE);
				showProgress("处理中，请稍后...");
				fetchActivities();
			}
			break;
		case R.id.consume_layout:
			titleView.setText("消费记录");
			popupWindow.dismiss();
			if(currentType == 4){
				break;
			}
			currentType = 4;
			listView.setVisibility(View.VISIBLE);
			adapter.setData(consumeList,currentType);
			noDataView.setVisibility(View.GONE);
			if (consumeList!=null&&consumeList.size() != 0) {
				topLayout.setVisibility(View.VISIBLE);
			}else {
				listView.setVisibility(View.GONE);
				showProgress("处理中，请稍后...");
				fetchConsume();
			}
			break;
		default:
			break;
		}
	}
}
