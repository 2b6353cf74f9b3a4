/*
 * Maps each transition type and direction to a pair of animation resource IDs and applies that
 * pair to an activity through overridePendingTransition. getAnimationIds fills a two-slot array
 * whose -1 defaults mean "no override", and applyTransition skips the call in that case, which
 * leaves the system animation in place. A backward transition is switched to SYSTEM_DEFAULT while
 * Variables.activityStack holds one activity or none.
 */
package com.fenvador.zhiboapp.ui.base;

import android.app.Activity;
import android.util.Log;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.utils.Variables;

/**
 * 统一管理Activity单元内的切换动画
 */
public class AnimationManager {

	private static final String TAG = "AnimationManager";

	/**
	 * 定义一些具有统一功能的动画资源合集
	 */
	public enum ActivityAnimationType {
		/**
		 * Activity创建时系统默认的切换动画（可以在Theme里定义或在overridePendingTransition里定义）
		 */
		SYSTEM_DEFAULT,
		/**
		 * 应用内默认的Activity单元内切换动画
		 */
		RENREN_DEFAULT,

		/**
		 * Mirror of RENREN_DEFAULT: its forward pair is RENREN_DEFAULT's backward pair, and its
		 * backward pair is RENREN_DEFAULT's forward pair.
		 */
		RENREN_DEFAULT_BACK,
		/**
		 * 图片展示单元内的切换动画
		 */
		PICTURE_SHOW,
		/**
		 * 评论与发送切换页面
		 */
		PUBLISHER_SHOW;
	}

	/**
	 * 根据切换动画类型，返回动画资源ID数组
	 * 
	 * @param enterAnim
	 *            若为true表示获取进入动画ID，若为false表示获取退出动画ID
	 * @param type
	 *            动画类型
	 * @return 返回动画资源ID数组, 长度为2
	 */
	public static int[] getAnimationIds(boolean enterAnim,
			ActivityAnimationType type) {

		// Slot 0 holds the incoming activity's animation and slot 1 the outgoing one's, the order
		// overridePendingTransition takes them in. SYSTEM_DEFAULT leaves both slots at -1, which
		// tells applyTransition to do nothing.
		int[] ids = new int[] { -1, -1 };
		switch (type) {
		case SYSTEM_DEFAULT:
			break;
		case RENREN_DEFAULT:
			if (enterAnim) {
				ids[0] = R.anim.v4_right_enter;
				ids[1] = R.anim.v4_left_exit;

			} else {
				ids[0] = R.anim.v4_left_enter;
				ids[1] = R.anim.v4_right_exit;

			}
			break;
		case RENREN_DEFAULT_BACK:
			if (enterAnim) {
				ids[0] = R.anim.v4_left_enter;
				ids[1] = R.anim.v4_right_exit;

			} else {
				ids[0] = R.anim.v4_right_enter;
				ids[1] = R.anim.v4_left_exit;

			}
			break;
		case PICTURE_SHOW:
			if (enterAnim) {
				ids[0] = R.anim.center_scale_in;
				ids[1] = R.anim.still_when_up;

			} else {
				ids[0] = R.anim.still_when_down;
				ids[1] = R.anim.center_scale_out;

			}
			break;
		case PUBLISHER_SHOW:
			if (enterAnim) {
				ids[0] = R.anim.roll_up;
				ids[1] = R.anim.still_when_up;
			} else {
				ids[0] = R.anim.still_when_down;
				ids[1] = R.anim.roll_down;
			}
			break;
		}
		return ids;
	}
	
	/**
	 * 根据切换的方向和类型设置Activity单元内部切换的动画效果
	 * 
	 * @param activity activity容器
	 * @param enterAnim 若为true表示执行向前切换动画，若为false表示执行向后切换动画
	 * @param animationType 动画类型
	 */
	public static void applyTransition(Activity activity, boolean enterAnim,
			ActivityAnimationType animationType) {
		if (activity != null) {
			Log.v(TAG, "overridePendingTransition(), activity:" + activity.getClass().getName() + ", enter:" + enterAnim + ", animationType:" + animationType);
			
			if (!enterAnim) {
				// Going back with at most one stacked activity, for example finishing the only
				// screen, gets no custom animation.
				if (Variables.activityStack.size() <= 1) {
					animationType = ActivityAnimationType.SYSTEM_DEFAULT;
				}
			}
			int[] ids = getAnimationIds(enterAnim, animationType);
			
			if (ids == null || ids.length != 2 || ids[0] < 0 || ids[1] < 0) {
				return;
			}
			activity.overridePendingTransition(ids[0], ids[1]);
		}
	}
}
