/*
 * Makes the sticky header, which the item decoration draws over the list, act as a two-part
 * toggle. onInterceptTouchEvent claims a gesture only when it starts inside the decoration's drawn
 * rectangle and not over a real title-type row. RecyclerView then sends the rest of that gesture
 * to onTouchEvent. On release, onTouchEvent maps the touch point to an "online" or "offline" zone,
 * stores that choice in the shared header data and posts it on the event bus.
 */
package com.obrelor.old.router.view.recycleviewUtils.New;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class MyItemTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Read on each touch, so its rectangle always reflects the header's current draw position.
     */
    private StickyItemDecoration itemDecoration;
    private Rect floatTitlePosition;
    private int titleType;
    private DevicesListRecyclerViewAdapter.HeaderData headerData;


    public MyItemTouchListener(StickyItemDecoration itemDecoration, DevicesListRecyclerViewAdapter.HeaderData headerData,int titleType) {
        this.itemDecoration = itemDecoration;
        this.titleType = titleType;
        this.headerData = headerData;

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        try{
            View view = rv.findChildViewUnder(e.getX(), e.getY());
            // Stays -1 when no child lies under the touch, so the check below cannot match a real
            // title type.
            int TYPE = -1;
            if (view != null) {
                int adapterPosition = rv.getChildAdapterPosition(view);
                TYPE = rv.getAdapter().getItemViewType(adapterPosition);
            }
            // A real title row handles its own touches, so the gesture is left to it.
            if (TYPE == titleType) {
                return false;
            }
            float x = e.getX();
            float y = e.getY();
            // Intercepting on the down event is what routes the later up event to onTouchEvent;
            // any failure above falls through to the catch and intercepts nothing.
            return itemDecoration.getDrawOverRect().contains((int) x, (int) y) && e.getAction() == MotionEvent.ACTION_DOWN;
        }catch (Exception exception){
            exception.printStackTrace();
            return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            Log.i("MyItemTouchListener", "onTouchEvent: MotionEvent.ACTION_UP");
            if (itemDecoration != null) {
                floatTitlePosition = itemDecoration.getDrawOverRect();
                // Zones use integer division of the right edge: with right = 1000, 1000/9 = 111,
                // so online spans x < 222 and offline spans 222 to 443; touches past that change
                // nothing.
                Rect onlineRect = new Rect(floatTitlePosition.left, floatTitlePosition.top, floatTitlePosition.right / 9 * 2, floatTitlePosition.bottom);
                Rect offRect = new Rect(floatTitlePosition.right / 9 * 2, floatTitlePosition.top, floatTitlePosition.right / 9 * 4, floatTitlePosition.bottom);
                if (onlineRect.contains((int) e.getX(), (int) e.getY())) {
                    // Mutates the header data object shared with the adapter, then posts the same
                    // value so listeners can refresh.
                    headerData.type = "online";
                    LiveEventBus.get("refresh_connect_device_list").post(headerData.type);
                } else if (offRect.contains((int) e.getX(), (int) e.getY())) {
                    headerData.type = "offline";
                    LiveEventBus.get("refresh_connect_device_list").post(headerData.type);
                }
            }
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
