package com.obrelor.base.widget.swipereveallayout

/**
 * Written from its caller (MessageListActivity): keeps the open state and the drag lock of each
 * SwipeRevealLayout row by an id, so recycled rows show the state of the item they now bind.
 * Only one row is open at a time: opening one closes the others.
 */
class ViewBinderHelper {
    private val mOpenIds = HashSet<String>()
    private val mLockIds = HashSet<String>()
    private val mLayouts = HashMap<String, SwipeRevealLayout>()

    fun bind(layout: SwipeRevealLayout, id: String) {
        mLayouts.entries.removeAll { it.value == layout }
        mLayouts[id] = layout
        layout.onStateChange = { opened ->
            if (opened) {
                mOpenIds.clear()
                mOpenIds.add(id)
                mLayouts.forEach { (key, other) -> if (key != id) other.close(true) }
            } else {
                mOpenIds.remove(id)
            }
        }
        if (mOpenIds.contains(id)) layout.open(false) else layout.close(false)
        layout.setLockDrag(mLockIds.contains(id))
    }

    fun lockSwipe(vararg ids: String) {
        ids.forEach {
            mLockIds.add(it)
            mLayouts[it]?.setLockDrag(true)
        }
    }

    fun unlockSwipe(vararg ids: String) {
        ids.forEach {
            mLockIds.remove(it)
            mLayouts[it]?.setLockDrag(false)
        }
    }
}
