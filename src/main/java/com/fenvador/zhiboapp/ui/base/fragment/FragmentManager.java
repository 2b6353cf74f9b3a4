/*
 * Keeps a stack of BaseFragment objects for one activity and drives their views and lifecycle
 * calls as fragments are pushed, brought back, popped, removed, refreshed or cleared. Each change
 * is a two-step transaction: waitForLock sets the busy flag, then one mutating call
 * (addFragmentWithTag, popFragment, removeFragment, refreshTop or clearFragments) edits the stack
 * and records pendingOp with topFragment and poppedFragment. commitWithArgs then does the view and
 * lifecycle work and resets pendingOp and busy. Mutating calls made while busy is false leave the
 * stack and pendingOp unchanged, and a second mutating call before commit throws. saveAllState and
 * restoreAllState turn the stack into FragmentState records and back.
 */
package com.fenvador.zhiboapp.ui.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.newui.StackLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

public class FragmentManager implements FragmentHostInterface {

	/**
	 * Kind of change the next commit applies; set by the mutating calls and reset to NOTHING at
	 * the end of commitWithArgs, where REFRESH and REFRESH_FORCE take the same branch.
	 */
	enum OpType {
		NOTHING, // 不操作Fragment
		BACK, // 把栈中已有的fragment移到栈顶
		ADD, // 添加到栈顶
		REMOVE, // 移除指定的fragment
		POP, // 弹出栈顶fragment
		REFRESH, 
		REFRESH_FORCE,
		CLEAR// 清空所有
	}

	/**
	 * Callback handed to a StackLayout container; onStart is left empty in the listener built
	 * below.
	 */
	public static interface AnimationRunningListener {
		void onAnimationRun();
		void onStart();
	}

	/**
	 * Picked per operation in commitWithArgs: PUSH for ADD, POP for BACK and POP, NOTHING for a
	 * refresh.
	 */
	public enum AnimationType {
		// 永远不使用动画
		NOTHING,
		// 未进入新Fragment,  Fragment后退动画
		POP,
		// 进入新Fragment的动画
		PUSH
	}

	private static final String TAG = "FragmentManager";

	/**
	 * Passed to the create calls of each newly added fragment, while BACK, POP and REFRESH rebuild
	 * from the fragment's own savedState.
	 */
	private Bundle savedArgs;

	private LayoutInflater layoutInflater;

	private Stack<BaseFragment> fragmentStack = new Stack<BaseFragment>();
	/**
	 * Hand-off between a mutating call and commit: topFragment is the fragment to show,
	 * poppedFragment the one being covered or removed.
	 */
	private BaseFragment topFragment;
	private BaseFragment poppedFragment;
	private OpType pendingOp = OpType.NOTHING;;
	private BaseActivity activity;
	/**
	 * Only popToWithResult leaves this true, because popFragment resets it; commit then delivers
	 * targetIndex, resultCode and resultData to the new top.
	 */
	private boolean hasResult = false;
	private int targetIndex;
	private int resultCode;
	private Intent resultData;

	/**
	 * Transaction lock: set by waitForLock, cleared only at the end of commitWithArgs.
	 */
	private AtomicBoolean busy = new AtomicBoolean(false);

	public FragmentManager(Bundle savedArgs, BaseActivity act) {
		this.savedArgs = savedArgs;
		this.activity = act;
		layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	private boolean hasPendingOp() {
		return pendingOp != OpType.NOTHING;
	}

	/**
	 * 通过反射设置Fragment内部的成员变量
	 */
	public static void setFragmentFields(BaseFragment frag, HashMap<String,
		Object> data) {
		if (frag==null||data==null) return;
		Class c = frag.getClass();
		Field f;
		for (String key: data.keySet()) {
			try {
				// getDeclaredField searches only the fragment's concrete class, so a key naming a
				// superclass field raises NoSuchFieldException, which is printed before the loop
				// moves to the next key.
				f = c.getDeclaredField(key);
				f.setAccessible(true);
				f.set(frag, data.get(key));
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The returned listener runs lifecycle steps that wait for the container animation to finish.
	 */
	private AnimationRunningListener createAnimationListener(final OpType opType,
		final BaseFragment previousFragment, final BaseFragment currentFragment) {
		return new AnimationRunningListener() {

			@Override
			public void onAnimationRun() {
				// A fragment added on top shows its new view once it has slid in.
				if (opType == OpType.ADD) {
					// For ADD, currentFragment is the fragment just pushed, so it is not null
					// here.
					currentFragment.onNewViewShown();
				}
				// 动画结束后, 若当前Fragment处于已显示但未恢复的状态, 补调恢复
				if (currentFragment != null && currentFragment.lifeState>=2
					&& currentFragment.lifeState<5) {
					currentFragment.resumeAfterAnimation();
				}
				// 弹出的Fragment已停止但视图未销毁时, 延迟销毁
				if (previousFragment!=null&&opType==OpType.POP) {
					// With integer states in [5, 6), only a lifeState of exactly 5 qualifies;
					// destruction is posted to the activity handler instead of running inside this
					// callback.
					if (previousFragment.lifeState>=5
						&& previousFragment.lifeState<6) {
						activity.getHandler().post(new Runnable() {
							@Override
							public void run() {
								previousFragment.performDestroyView();
								previousFragment.performDestroy();
								previousFragment.performDetach();
							}
						});
					}
				}
			}

			@Override
			public void onStart() {

			}
		};
	}

	/**
	 * 启动栈顶Fragment
	 */
	public void startTopFragment() {
		BaseFragment f = null;
		if (fragmentStack.size() > 0) {
			f = fragmentStack.lastElement();
		}
		if (f != null) {
			f.performStart();
		}
	}

	/**
	 * 停止栈顶Fragment
	 */
	public void stopTopFragment() {
		BaseFragment f = null;
		if (fragmentStack.size() > 0) {
			f = fragmentStack.lastElement();
		}
		if (f != null) {
			f.performStop();
		}
	}

	/**
	 * 弹出最顶出fragment, 会对原来最顶出的fragment调用一整套生命周期函数(onPause,onStop,
	 * onDetroyView,onDetroy)
	 */
	public void popFragment() {
		Log.v(TAG, "pop--");
		// Only one operation may be pending per commit.
		if (hasPendingOp()) {
			throw new RuntimeException(
				"commit当前操作之前, 不能执行别的操作");
		}
		if (busy.get()) {
            // 保存要弹出的fragment
			if (fragmentStack.size() >= 1) {
				poppedFragment = fragmentStack.pop();
                if (fragmentStack.size() >= 1) {
					topFragment = fragmentStack.lastElement();
                } else {
					topFragment = null;
                }
				// hasResult is reset here, which is why popToWithResult sets it after this call.
				pendingOp = OpType.POP;
				hasResult = false;
			}
			// 包装传递过去的数据
			if (poppedFragment != null) {
				// Class names of the popped fragment and the new top are published through static
				// fields of BaseActivity.
				BaseActivity.currentFragmentKey = poppedFragment.getClass().getName();
			}
			if (topFragment != null) {
				BaseActivity.currentFragmentValue = topFragment.getClass().getName();
			}
		}
	}

	/**
	 * 弹出最顶出fragment, 同时带上返回码
	 *
	 * @param index 传给目标fragment的请求码
	 */
	public void popToWithResult(int index, int resultCode, Intent data) {
		// The lock must already be held; commit then calls onActivityResult(index, resultCode,
		// data) on the fragment that becomes the top.
		popFragment();
		hasResult = true;
		targetIndex = index;
		this.resultCode = resultCode;
		this.resultData = data;
	}


	/**
	 * hasResult stays false, so commit delivers the result only if the popped fragment's own
	 * targetIndex is above -1, and uses that value as the request code.
	 */
	public void popWithResult(int resultCode, Intent data) {
		popFragment();
		this.resultCode = resultCode;
		this.resultData = data;
	}

	/**
	 * 刷新栈顶Fragment
	 *
	 */
	public void refreshTop(boolean remove) {
		Log.v(TAG, "refresh--");
		if (hasPendingOp()) {
			throw new RuntimeException(
				"commit当前操作之前, 不能执行别的操作");
		}
		// Stack.lastElement throws NoSuchElementException on an empty stack, and this line runs
		// even when the lock is not held.
		topFragment = fragmentStack.lastElement();
		if (busy.get()) {
			pendingOp = remove ? OpType.REFRESH_FORCE : OpType.REFRESH;
		}
	}

	/**
	 * 删除指定Fragment
	 *
	 */
	public void removeFragment(BaseFragment fragment) {
		Log.v(TAG, "remove--");
		if (hasPendingOp()) {
			throw new RuntimeException(
				"commit当前操作之前, 不能执行别的操作");
		}
		if (this.busy.get()) {
            // 删除最顶部的Fragment
			// 若为顶部Fragment, 直接调用pop即可
			if (fragmentStack.size() > 0 && fragment == fragmentStack.lastElement()) {
				popFragment();
			}
			// 移除Fragment
			else if (!fragmentStack.contains(fragment)) {
				// ignore;
			} else {
				// A fragment below the top is taken out and fully destroyed by the REMOVE commit,
				// while the visible top is left untouched.
				fragmentStack.remove(fragment);
				poppedFragment = fragment;
                if (fragmentStack.size() > 0) {
					topFragment = fragmentStack.lastElement();
                } else {
					topFragment = null;
                }
				pendingOp = OpType.REMOVE;
			}
		}
	}

	/**
	 * 恢复Fragment的全部状态, 从由saveAllState保存的Parcelable数据中恢复
	 *
	 */
	public void restoreAllState(Parcelable data) {
		Log.v(TAG, "restoreAllState--");
		if (data == null) {
			return;
		}
		FragmentState.ContainerManagerState containerManagerState;
		// The Parcelable must be a ContainerManagerState, or this cast throws ClassCastException.
		containerManagerState = (FragmentState.ContainerManagerState) data;

		FragmentState[] fragments = containerManagerState.states;
		if (fragments != null && fragments.length > 0) {
			// The current stack is replaced only when the saved array is non-empty.
			fragmentStack.clear();
			Log.v(TAG, "restore container count:" + containerManagerState.states.length);

			// 还原Fragment
			for (int i = 0; i < containerManagerState.states.length; i++) {

				FragmentState fs = containerManagerState.states[i];
				// A null from instantiate, for example when retainInstance was false, is skipped,
				// so the restored stack can be shorter than the saved array.
				BaseFragment f = fs.instantiate(getActivity());
				if (f == null) {
					continue;
				}
				//再次加入到栈中
				fragmentStack.add(f);
			}
			// 提交
			if (!fragmentStack.isEmpty()) {
				// Takes the lock itself, so it waits while another transaction is open; the
				// REFRESH commit builds a view only if the top's contentView is null, and lower
				// fragments get theirs when BACK or POP reaches them.
				waitForLock();
				refreshTop(false);
				commit();
			}
        }
	}

	/**
	 * 为Fragment生命周期结束的数据做保存
	 *
	 */
	public Parcelable saveAllState() {
		Log.v(TAG, "saveAllState--");
		if (fragmentStack == null || fragmentStack.size() <= 0) {
			return null;
		}
		// 保存所有Fragment容器的状态
		int size = fragmentStack.size();
		// Index 0 is the bottom of the stack, so restoreAllState re-adds the fragments in the same
		// order.
		FragmentState[] actives = new FragmentState[size];
		for (int i = 0; i < size; i++) {
			BaseFragment fragment = fragmentStack.get(i);
			if (fragment != null) {
				actives[i] = new FragmentState(fragment);
				// The fragment's saveState bundle becomes savedState, which the recreated
				// fragment's create calls receive.
				Bundle data = fragment.saveState();
				actives[i].savedState = data;
			}
		}
		FragmentState.ContainerManagerState state = new FragmentState.ContainerManagerState();
		state.states = actives;
		return state;
	}

	public BaseFragment getTopFragment() {
		if (fragmentStack != null && fragmentStack.size() > 0) {
			return fragmentStack.lastElement();
		}
		return null;
	}

	@Override
	public Resources getResources() {
		return activity.getResources();
	}

	@Override
	public BaseActivity getActivity() {
		return activity;
	}

	public void addFragment(int parentViewId, BaseFragment frag) {
		addFragmentWithTag(parentViewId, frag, null);
	}

	/**
	 * 添加Fragment到栈顶, 若已在栈中则将其移到栈顶
	 *
	 */
	public void addFragmentWithTag(int parentViewId, BaseFragment frag, String tag) {
		Log.v(TAG, "add--");
		if (hasPendingOp()) {
			throw new RuntimeException(
				"commit当前操作之前, 不能执行别的操作");
		}
		if (frag == null) {
			return;
		}
		if (busy.get() == true) {
			// Adding the current top again sets no operation, so the commit only releases the
			// lock.
			if (fragmentStack.size() > 0 && frag == fragmentStack.lastElement()) {  //不允许重复加入fragment
				return;
			}
			// A fragment already in the stack is moved to the top and handled as BACK, reusing its
			// existing view when contentView is still set.
			if (fragmentStack.contains(frag)) {
				poppedFragment = fragmentStack.lastElement();
				fragmentStack.remove(frag);
				fragmentStack.add(frag);
				topFragment = frag;
				pendingOp = OpType.BACK;// 表现为后退一个Fragment
			} else {
				// An empty or null tag keeps whatever tag the fragment already has.
				if (tag != null && tag.length() != 0) {
					frag.tag = tag;
				}
				// 初始化Fragment
				frag.containerId = parentViewId;
				// 保存当前栈顶的fragment
                if (fragmentStack.size() > 0) {
					poppedFragment = fragmentStack.lastElement();
                } else {
					poppedFragment = null;
                }
				fragmentStack.add(frag);
				topFragment = frag;
				frag.fragmentManager = this;
				pendingOp = OpType.ADD;
			}
			// 包装传递过去的数据
			BaseActivity.currentFragmentKey = null;
			if (topFragment != null) {
				BaseActivity.currentFragmentValue = topFragment.getClass().getName();
			}
		}
	}

	/**
	 * Polls every 100 ms until the lock is free, then takes it; on interrupt it returns without
	 * taking it, so the following mutating call and commit do nothing.
	 */
	public void waitForLock() {
		while (busy.get() == true) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			}
		}
		busy.set(true);
	}

	/**
	 * 清除所有的Fragment
	 *
	 */
	public void clearFragments() {
		Log.v(TAG, "clear--");
		if (hasPendingOp()) {
			throw new RuntimeException(
				"commit当前操作之前, 不能执行别的操作");
		}
		if (busy.get() == true) {
			// Only marks the operation; the CLEAR branch of commit pops and destroys every
			// fragment.
			pendingOp = OpType.CLEAR;
		}
	}

	public void commit() {
		commitWithArgs(null);
	}

	/**
	 * 根据操作类型对Fragment进行相应操作 所有操作完成后会将忙状态修改为false
	 */
	public void commitWithArgs(HashMap<String, Object> data) {
		// Without the lock nothing happens, and any pending operation stays recorded.
		if (busy.get() == true) { // 确保只有在Fragment处于busy状态下才会完成操作
			ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
			// The newly shown fragment catches up to the activity: performStart is called when
			// this value is at least 2, and performPostResume when it is at least 3.
			int state = activity.getLifeState();
			ViewGroup parentView;
			View fragView;
			BaseFragment frag;

			switch (pendingOp) {
            case ADD:
                
				parentView = (ViewGroup) root.findViewById(topFragment.containerId);
				// With no container found, the branch stops after the fragment was already pushed,
				// but pendingOp and busy are still reset below.
				if (parentView == null) {
					Log.e(TAG, "can't find parentView, mCurrentContainer: " + topFragment);
					break;
				}
				if (parentView instanceof StackLayout) {
					((StackLayout) parentView).setAnimationType(
						AnimationType.PUSH,
						createAnimationListener(pendingOp, poppedFragment, topFragment));
				}
				// The covered fragment is paused and stopped but keeps its view, so a later BACK
				// or POP can show it again.
				if (poppedFragment!=null) {
					poppedFragment.onCovered();
					poppedFragment.performPause();
					poppedFragment.performStop();
				}
				// 添加Fragment
				// 初始化Fragment
				setFragmentFields(topFragment, data);
				topFragment.performAttach();
				topFragment.performCreate(savedArgs);
				fragView = topFragment.performCreateView(layoutInflater, parentView, savedArgs);
				topFragment.contentView = fragView;
				topFragment.performViewCreated(fragView, savedArgs);
				parentView.addView(fragView);
				fragView.requestFocus();

				if (state >= 2) {
					topFragment.performStart();
				}
				if (state >= 3) {
					topFragment.performPostResume();
				}
				activity.recordCurrentFragment();

				break;
            case BACK:
				parentView = (ViewGroup)root.findViewById(topFragment.containerId);
				boolean isReCreated = false;
				if (parentView instanceof StackLayout) {
					((StackLayout) parentView).setAnimationType(
						AnimationType.POP, createAnimationListener(pendingOp, poppedFragment, topFragment));
				}
				if (poppedFragment != null) {
					poppedFragment.onCovered();
					poppedFragment.performPause();
					poppedFragment.performStop();
				}
				fragView = topFragment.contentView;
				// A null contentView means the fragment was restored or had its view destroyed, so
				// the view is rebuilt from savedState; isReCreated then selects onNewViewShown
				// over onViewReshown.
				if (fragView == null) {
					topFragment.fragmentManager = this;
					topFragment.performAttach();
					topFragment.performCreate(topFragment.savedState);
					fragView = topFragment.performCreateView(layoutInflater, parentView, topFragment.savedState);
					topFragment.contentView = fragView;
					topFragment.performViewCreated(fragView, topFragment.savedState);
					isReCreated = true;
				}
				// A View can have only one parent, and addView throws IllegalStateException
				// otherwise, so it is detached first.
				if (fragView.getParent() != null) {
					((ViewGroup) fragView.getParent()).removeView(fragView);
				}
				parentView.addView(fragView);
				fragView.requestFocus();

				if (isReCreated) {
					topFragment.onNewViewShown();
				} else {
					topFragment.onViewReshown();
				}
				if (state >= 2) {
					topFragment.performStart();
				}
				if (state >= 3) {
					topFragment.performPostResume();
				}
				activity.recordCurrentFragment();

				break;
            case REFRESH:
            case REFRESH_FORCE:
                // 重建栈顶Fragment的视图
				frag = topFragment;
				fragView = frag.contentView;
				// A refresh builds a view only when contentView is null; with a live view this
				// branch does nothing.
				if (fragView == null) {
					parentView = (ViewGroup) root.findViewById(frag.containerId);
					if (parentView instanceof StackLayout) {
						((StackLayout) parentView).setAnimationType(
							AnimationType.NOTHING,
							createAnimationListener(pendingOp, null, topFragment));
					}
					// The container is emptied before the rebuilt view is added.
					parentView.removeAllViewsInLayout();
					frag.fragmentManager = this;
					frag.performAttach();
					frag.performCreate(frag.savedState);
					fragView = frag.performCreateView(layoutInflater, parentView, frag.savedState);
					frag.contentView = fragView;
					frag.performViewCreated(fragView, frag.savedState);
					parentView.addView(fragView);
					fragView.requestFocus();

					topFragment.onNewViewShown();
					if (state >= 2) {
						topFragment.performStart();
					}
					if (state >= 3) {
						topFragment.performPostResume();
					}
					activity.recordCurrentFragment();
				}
                break;
            case POP:
				// The popped fragment's targetIndex becomes the request code when no explicit
				// result target was given.
				int index = BaseFragment.NO_INDEX;
				if (poppedFragment != null) {
					index = poppedFragment.targetIndex;
					parentView = (ViewGroup) root.findViewById(poppedFragment.containerId);
					if (parentView instanceof StackLayout) {
						((StackLayout) parentView).setAnimationType(
							AnimationType.POP,
							createAnimationListener(pendingOp, poppedFragment, topFragment));
					}
					poppedFragment.performPause();
					poppedFragment.performStop();
					// Destroying the popped fragment is left to the animation listener.
					poppedFragment = null;
				}
				isReCreated = false;
				// 还原最顶层的Fragment
				if (topFragment != null) {// 判断是否为Fragment Stack 底层部分
					parentView = (ViewGroup) root.findViewById(topFragment.containerId);
					fragView = topFragment.contentView;
					if (fragView == null) {
						topFragment.fragmentManager = this;
						topFragment.performAttach();
						topFragment.performCreate(topFragment.savedState);
						fragView = topFragment.performCreateView(layoutInflater, parentView, topFragment.savedState);
						topFragment.contentView = fragView;
						topFragment.performViewCreated(fragView, topFragment.savedState);
						isReCreated = true;
					}
					// The view is added only when it is not already inside parentView, and is
					// moved when it sits in another container.
					ViewGroup temp = (ViewGroup) fragView.getParent();
					if (temp == null) {
						parentView.addView(fragView);
					} else if (temp != parentView) {
						temp.removeView(fragView);
						parentView.addView(fragView);
					}
					fragView.requestFocus();

					if (isReCreated) {
						topFragment.onNewViewShown();
					} else {
						topFragment.onViewReshown();
					}
					if (state >= 2) {
						topFragment.performStart();
					}
					if (state >= 3) {
						topFragment.performPostResume();
					}
					// Queued on the activity handler, not called inline; the runnable reads
					// topFragment, resultCode and resultData when it runs, so a transaction
					// committed before then changes what it delivers.
					if (hasResult) {
						// 延时响应结果
						activity.getHandler().post(new Runnable() {

							@Override
							public void run() {
								topFragment.onActivityResult(targetIndex, resultCode, resultData);
							}
						});
					} else {
						// 延时响应结果
						if (index > -1) {
							final int i = index;
							activity.getHandler().post(new Runnable() {

								@Override
								public void run() {
									topFragment.onActivityResult(i, resultCode, resultData);
								}
							});
						}
					}
				}
				activity.recordCurrentFragment();

				break;
            case REMOVE:
                // 删除指定Fragment
				if (poppedFragment != null) {
					poppedFragment.performPause();
					poppedFragment.performStop();
					poppedFragment.performDestroyView();
					poppedFragment.performDestroy();
					poppedFragment.performDetach();
					poppedFragment = null;
				}
				break;
            case CLEAR:
                // 移除全部Fragment
				parentView = null;
				// Pops from the top down, looking the container up again only when the container
				// id changes, and empties that container for each fragment.
				while (fragmentStack.size() > 0) {
					frag = fragmentStack.pop();
					if (parentView == null || parentView.getId() != frag.containerId) {
						parentView = (ViewGroup) root.findViewById(frag.containerId);
					}
					frag.performPause();
					frag.performStop();
					parentView.removeAllViews();
					frag.performDestroyView();
					frag.performDestroy();
					frag.performDetach();
				}
				activity.recordCurrentFragment();

                break;
            case NOTHING:
            default:
                break;
            }
			// 清除当前操作
			this.pendingOp = OpType.NOTHING;
			this.busy.set(false);
		}
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		BaseFragment frag = getTopFragment();
		return frag==null ? false : frag.onOptionsItemSelected(item);
	}

	public List<BaseFragment> findFragmentsByClass(Class<? extends BaseFragment> clazz) {
		List<BaseFragment> rs = new ArrayList<BaseFragment>();
		for (BaseFragment f: fragmentStack) {
			// Exact class match: subclasses of clazz are not returned, and results run from bottom
			// to top.
			if (f.getClass().equals(clazz)) {
				rs.add(f);
			}
		}
		return rs;
	}

	public int getFragmentCount() {
		return this.fragmentStack.size();
	}

	/**
	 * 获取Fragment的显示动画
	 */
	public AnimationType resolveAnimationType(AnimationType defaultType) {
		// With an empty stack the first fragment is shown without animation.
		return (this.getFragmentCount() > 0) ? defaultType : AnimationType.NOTHING;
	}

	public Stack getStack() {
		// Returns the live stack itself, so changes made through it skip the transaction rules.
		return fragmentStack;
	}

	/**
	 * 用于onActivityResult事件
	 */
	public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
		BaseFragment f = null;
		if (fragmentStack.size() > 0) {
			f = fragmentStack.lastElement();
		}
		if (f != null) {
			// Only the top fragment receives the activity result.
			f.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void destroyAllFragments() {
		// Each fragment gets only performDestroy and performDetach; exceptions are swallowed so
		// one failure does not stop the rest, and the stack is not cleared.
		for (BaseFragment frag:fragmentStack) {
			try {
				frag.performDestroy();
			} catch (Exception e){}
			try {
				frag.performDetach();
			} catch (Exception e){}
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		BaseFragment f = getTopFragment();
		return f==null ? false : f.onKeyDown(keyCode, event);
	}

	public void pauseTopFragment() {
		BaseFragment f = null;
		if (fragmentStack.size() > 0) {
			f = fragmentStack.lastElement();
		}
		if (f != null) {
			f.performPause();
		}
	}

	public void resumeTopFragment() {
		BaseFragment f = null;
		if (fragmentStack.size() > 0) {
			f = fragmentStack.lastElement();
		}
		if (f != null) {
			f.performResume();
		}
	}

	public void postResumeTopFragment() {
		BaseFragment f = null;
		if (fragmentStack.size() > 0) {
			f = fragmentStack.lastElement();
		}
		if (f != null) {
			f.performPostResume();
		}
	}

	@Override
	public FragmentManager getFragmentManager() {
		return this;
	}
}
