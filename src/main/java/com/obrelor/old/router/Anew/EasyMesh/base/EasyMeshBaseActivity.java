/*
 * Base screen for EasyMesh activities that ties the presenter's start and pause to the activity's
 * resume and pause, and hides the soft keyboard on pause, back press and destroy. clickFlag is
 * true only between onResume and onPause, and isClickFlag reports it. The class also offers layout
 * helpers: shrinking a title so it stops short of a menu view, a two-state text colour list for
 * menu items, and readings of the visible window frame and system bar sizes.
 */
package com.obrelor.old.router.Anew.EasyMesh.base;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class EasyMeshBaseActivity<T extends BasePresenter> extends BaseActivity<T> {

    /**
     * Starts false, becomes true in onResume and false again in onPause.
     */
    protected boolean clickFlag;

    @Override
    protected void onResume() {
        super.onResume();
        clickFlag = true;
        // presenter may be null for screens without one, so both lifecycle hooks check it before
        // calling.
        if(presenter != null){
            presenter.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Utils.hideSofe(this);
        clickFlag = false;
        if(presenter != null){
            presenter.pause();
        }
    }

    @Override
    public void onBackPressed() {
        Utils.hideSofe(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Utils.hideSofe(this);
        super.onDestroy();
    }

    /**
     * The empty body does not call super, so the BaseActivity version of this callback never runs
     * for subclasses.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * True only when NetWorkUtils reports the current link type as LOCAL_LINK.
     */
    public boolean isLocal(){
        return NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
    }

    public boolean isClickFlag(){
        LogUtil.d(TAG, "isClickFlag:" + clickFlag);
        return clickFlag;
    }

    protected void resizeTitle(TextView tv_title, TextView tv_menu_bar){
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the measure and resize
                // happen once per call of resizeTitle.
                getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int [] titleLoction = new int[2];
                tv_title.getLocationOnScreen(titleLoction);
                int [] menuLocation = new int[2];
                tv_menu_bar.getLocationOnScreen(menuLocation);
                // Overlap means the title's right edge on screen lies past the menu's left edge.
                if((titleLoction[0] + tv_title.getWidth()) > menuLocation[0]){
                    LogUtil.d(TAG, "标题与菜单重叠");
                    int totalWidth = getWindow().getDecorView().getWidth();
                    LogUtil.d(TAG, "总宽度:" + totalWidth);
                    LogUtil.d(TAG, "菜单最左侧:" + menuLocation[0]);
                    // Twice the distance from the window centre to the menu's left edge, so a
                    // title centred on the window ends at the menu. Example: decor width 1080 and
                    // menu at x 900 give (900 - 540) * 2 = 720 px.
                    int titleWidth = (int) ((menuLocation[0] - totalWidth / 2.0f) * 2);
                    LogUtil.d(TAG, "计算后宽度:" + titleWidth);
                    ViewGroup.LayoutParams lp = tv_title.getLayoutParams();
                    lp.width = titleWidth;
                    tv_title.setLayoutParams(lp);
                }else{
                    LogUtil.d(TAG, "标题与菜单不重叠");
                }
            }
        });
    }

    protected ColorStateList createBarMenuState(){
        int [] states1 = new int[]{android.R.attr.state_enabled};
        int [] states2 = new int[]{};
        // ColorStateList takes the first matching state set, so the enabled entry must come first;
        // the empty set matches any state, giving disabled items the grey 0xFFC0C0C0.
        return new ColorStateList(new int[][]{states1, states2}, new int[]{getResources().getColor(R.color.em_color), 0xFFC0C0C0});
    }

    /**
     * Resolves each string resource id in the given order into a list of the same length.
     */
    protected List<String> getStringList(int ...resourceID){
        List<String> stringList = new ArrayList<>(resourceID.length);
        for (int id : resourceID) {
            stringList.add(getString(id));
        }
        return stringList;
    }
    public int getNavigationBarHeight(){
        Resources resources= this.getResources();
        // Looks up the platform's navigation_bar_height dimension by name; when the platform has
        // no such resource the method returns -1 instead.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0){
            return resources.getDimensionPixelSize(resourceId);
        }
        return -1;
    }
    /**
     * Logs several screen and window heights for diagnosis but returns only the height of the
     * window's visible display frame.
     */
    public int getAppViewHeight(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        LogUtil.d(TAG, "屏幕高度:" + dm.heightPixels);
        LogUtil.d(TAG, "应用区高度:" + rect.height());
        LogUtil.d(TAG, "状态栏高度:" + rect.top);
        LogUtil.d(TAG, "Decor View高度:" + getWindow().getDecorView().getHeight());
        LogUtil.d(TAG, "虚拟导航栏高度:" + getNavigationBarHeight());
        return rect.height();
    }
    /**
     * Returns the top offset of the visible display frame, the same value getAppViewHeight logs as
     * the status bar height.
     */
    public int getTopStatusBar(){
        Rect rect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }
}
