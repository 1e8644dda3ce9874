/*
 * Feeds a ViewPager2 from a caller-supplied list of ready-made Fragment instances, returning the
 * stored instance for a position instead of building a new one. The page edits change that list
 * and then tell the adapter which positions changed.
 */
package com.obrelor.base.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter: FragmentStateAdapter {
    private var fragments: ArrayList<Fragment>

    constructor(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        fragments: ArrayList<Fragment>
    ) : super(fm, lifecycle) {
        this.fragments = fragments
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun containsItem(itemId: Long): Boolean {
        return super.containsItem(itemId)

    }

    fun removeCurPage() {
        val lastItemIndex = itemCount - 1
        // Always removes the last page. An empty list makes the index -1 and throws.
        fragments.remove(fragments[lastItemIndex])
        notifyItemRemoved(lastItemIndex)
    }
    fun resetPage(newList:ArrayList<Fragment>) {
        // Swaps the list reference, so later edits go to newList rather than the old list.
        fragments = newList
        notifyDataSetChanged()
    }
    fun addPage(fragment:Fragment) {
        fragments.add(fragment)
        // itemCount already includes the new page, so itemCount - 1 is its position.
        notifyItemInserted(itemCount - 1)
        notifyItemChanged(itemCount - 1)
    }
}
