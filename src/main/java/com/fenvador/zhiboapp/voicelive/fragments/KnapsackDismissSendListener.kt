/*
 * The knapsack container fragment builds this listener with one tab. On each dismiss event it
 * reads the fragment's knapsackLists and listener afresh, so it sees the fragment's current state
 * rather than a copy; knapsackLists must be non-null when the event fires.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import com.google.android.material.tabs.TabLayout

/**
 * Tab callback: when a knapsack category's send is dismissed, it empties that category's data and
 * reports an empty selection for the tab's category.
 */
class KnapsackDismissSendListener internal constructor(
    private val fragment: VoiceLiveRoomKnapsackContainerFragment,
    private val tab: TabLayout.Tab?
) : VoiceLiveRoomKnapsackFragment.OnVoiceLiveRoomKnapsackDismissSendButtonListener {

  override fun onDismissSend(categoryId: Int) {
    // Clears every entry that shares the id, not just the first.
    for (data in fragment.knapsackLists!!) {
      // Example: with lists for ids 1, 2, 2 and categoryId 2, the second and third entries are
      // emptied and the first is kept.
      if (data.categoryId == categoryId) {
        data.categoryData.clear()
      }
    }
    // The category reported is the one at the tab's position, which may differ from categoryId;
    // the tab must be non-null.
    if (fragment.listener != null) {
      fragment.listener?.onCategorySelected(
        fragment.knapsackLists!![tab!!.position].categoryId,
        ArrayList()
      )
    }
  }

}
