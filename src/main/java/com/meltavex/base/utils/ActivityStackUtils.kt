/*
 * Keeps one process-wide stack of ObvaDexBaseActivity instances that other code fills, and
 * finishes or looks up entries in it: all of them, all but one, the first of a given class, or the
 * bottom one.
 */
package com.meltavex.base.utils

import android.app.Activity
import com.meltavex.base.activitys.ObvaDexBaseActivity
import java.util.Stack

object ActivityStackUtils {

    var activityStack = Stack<ObvaDexBaseActivity>()

    fun finishAll() {
        if (!activityStack.empty()) {
            // Finishes every entry from a snapshot array, then empties the stack itself.
            val activities = activityStack.toTypedArray()
            activities.forEach { it?.finish() }
            activityStack.clear()
        }
    }

    fun finishAllExcept(checkActivity: ObvaDexBaseActivity) {
        if (!activityStack.empty()) {
            val iterator = activityStack.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                // Only the kept activity stays in the stack; every other one is finished and
                // removed through the iterator.
                if (activity == checkActivity) {
                    continue
                }
                activity?.finish()
                iterator.remove()
            }
        }
    }

    fun finishActivity(checkActivity: Class<*>) {
        if (!activityStack.empty()) {
            val iterator = activityStack.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                // Matches the exact runtime class, so subclasses do not count; only the first
                // match from the bottom is finished, and it stays in the stack.
                if (activity?.javaClass == checkActivity) {
                    activity?.finish()
                    return
                }
            }
        }
    }

    fun getRootActivity(): Activity? {
        return if (activityStack.isEmpty()) {
            null
        } else {
            // Index 0 is the bottom of the Stack, the earliest pushed entry.
            activityStack[0]
        }
    }
}
