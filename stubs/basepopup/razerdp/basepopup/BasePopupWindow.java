// Stand-in for BasePopup (io.github.razerdp:BasePopup), written from the project's call sites.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

/**
 * Shows a content view in an android.widget.PopupWindow over the activity. By default the popup
 * covers the screen with a dimming background and places the content by gravity (on the screen,
 * or next to the anchor given to showPopupWindow(View)); a tap on the background dismisses it
 * when outside-dismiss is on. With outside-touchable on, the window is only as big as the content
 * and touches elsewhere reach the activity.
 */
public class BasePopupWindow {

    private static final int DEFAULT_BACKGROUND = 0x99000000;

    public abstract static class OnDismissListener {
        public abstract void onDismiss();
    }

    private final Context popupContext;
    private final Overlay overlay;
    private View popupContentView;
    private PopupWindow window;
    private View anchorView;
    private boolean fullScreen;

    private int popupGravity = Gravity.CENTER;
    private int offsetX;
    private int offsetY;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;
    private boolean fitSize;
    private Drawable background = new ColorDrawable(DEFAULT_BACKGROUND);
    private Animation showAnimation;
    private OnDismissListener onDismissListener;

    private boolean keyboardAdaptive;
    private int keyboardAdaptionMode;
    private long showKeyboardDelay;
    private EditText keyboardTarget;
    private boolean autoShowKeyboard;
    private final Runnable showKeyboard = new Runnable() {
        @Override
        public void run() {
            if (keyboardTarget == null || !isShowing()) return;
            keyboardTarget.requestFocus();
            InputMethodManager imm = (InputMethodManager) popupContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(keyboardTarget, 0);
        }
    };

    public BasePopupWindow(Context context) {
        popupContext = context;
        overlay = new Overlay(context);
        overlay.setOnTouchListener((v, event) -> {
            if (!fullScreen) return false;
            if (event.getAction() == MotionEvent.ACTION_DOWN && outsideContent(event) && outSideDismiss) {
                dismiss();
            }
            return true;
        });
    }

    public void setContentView(int layoutId) {
        overlay.removeAllViews();
        popupContentView = LayoutInflater.from(popupContext).inflate(layoutId, overlay, false);
        overlay.addView(popupContentView);
        onViewCreated(popupContentView);
    }

    /** Called once the content view is inflated, before setContentView returns. */
    public void onViewCreated(View contentView) {
    }

    public View getContentView() {
        return popupContentView;
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    public void setPopupGravity(int gravity) {
        popupGravity = gravity;
    }

    public void setOffsetX(int x) {
        offsetX = x;
    }

    public void setOffsetY(int y) {
        offsetY = y;
    }

    public boolean isOutSideDismiss() {
        return outSideDismiss;
    }

    public void setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
    }

    /** true: the window wraps the content, touches outside it go to the activity. */
    public void setOutSideTouchable(boolean touchable) {
        outSideTouchable = touchable;
    }

    /** true: next to an anchor, the content is kept within the room left on that side. */
    public void setFitSize(boolean fit) {
        fitSize = fit;
    }

    /** Drawable resource behind the content; 0 for none. */
    public void setBackground(int drawableRes) {
        setBackground(drawableRes == 0 ? null : ContextCompat.getDrawable(popupContext, drawableRes));
    }

    /** Drawable behind the content; null for none. */
    public void setBackground(Drawable drawable) {
        background = drawable;
        if (fullScreen && isShowing()) overlay.setBackground(drawable);
    }

    public void setShowAnimation(Animation animation) {
        showAnimation = animation;
    }

    public boolean isKeyboardAdaptive() {
        return keyboardAdaptive;
    }

    /** true: the popup is resized to stay above the soft keyboard. */
    public void setKeyboardAdaptive(boolean adaptive) {
        keyboardAdaptive = adaptive;
    }

    public int getKeyboardAdaptionMode() {
        return keyboardAdaptionMode;
    }

    public void setKeyboardAdaptionMode(int mode) {
        keyboardAdaptionMode = mode;
    }

    public long getShowKeyboardDelay() {
        return showKeyboardDelay;
    }

    public void setShowKeyboardDelay(long delayMillis) {
        showKeyboardDelay = delayMillis;
    }

    /** With show true, the edit text is focused and the keyboard opened each time the popup shows. */
    public void setAutoShowKeyboard(EditText editText, boolean show) {
        keyboardTarget = editText;
        autoShowKeyboard = show;
    }

    public OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void showPopupWindow() {
        anchorView = null;
        show();
    }

    public void showPopupWindow(View anchor) {
        anchorView = anchor;
        show();
    }

    public void dismiss() {
        overlay.removeCallbacks(showKeyboard);
        if (!isShowing()) return;
        InputMethodManager imm = (InputMethodManager) popupContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(overlay.getWindowToken(), 0);
        window.dismiss();
    }

    private void show() {
        if (popupContentView == null || isShowing()) return;
        Activity activity = findActivity(popupContext);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        View decor = activity.getWindow().getDecorView();
        View parent = anchorView != null ? anchorView : decor;
        if (parent.getWindowToken() == null) {
            // Not attached yet (e.g. called from onCreate): show once it is.
            parent.post(this::show);
            return;
        }
        if (overlay.getParent() instanceof ViewGroup) ((ViewGroup) overlay.getParent()).removeView(overlay);
        fullScreen = !outSideTouchable;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popupContentView.getLayoutParams();
        if (fullScreen) {
            lp.gravity = anchorView == null ? centeredIfUnset(popupGravity) : Gravity.NO_GRAVITY;
            popupContentView.setTranslationX(anchorView == null ? offsetX : 0);
            popupContentView.setTranslationY(anchorView == null ? offsetY : 0);
            overlay.setBackground(background);
            window = new PopupWindow(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            lp.gravity = Gravity.NO_GRAVITY;
            popupContentView.setTranslationX(0);
            popupContentView.setTranslationY(0);
            overlay.setBackground(null);
            int[] size = compactSize(decor);
            window = new PopupWindow(overlay, size[0], size[1], false);
            window.setOutsideTouchable(outSideDismiss);
        }
        popupContentView.setLayoutParams(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(keyboardAdaptive
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        final PopupWindow shown = window;
        window.setOnDismissListener(() -> {
            overlay.removeCallbacks(showKeyboard);
            if (window == shown && onDismissListener != null) onDismissListener.onDismiss();
        });
        if (fullScreen) {
            window.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        } else if (anchorView != null) {
            int[] pos = anchorPosition(window.getWidth(), window.getHeight(), decor);
            window.showAtLocation(anchorView, Gravity.NO_GRAVITY, pos[0], pos[1]);
        } else {
            window.showAtLocation(decor, centeredIfUnset(popupGravity), offsetX, offsetY);
        }
        if (showAnimation != null) popupContentView.startAnimation(showAnimation);
        if (autoShowKeyboard && keyboardTarget != null) overlay.postDelayed(showKeyboard, showKeyboardDelay);
    }

    /** Window size when it only wraps the content. */
    private int[] compactSize(View decor) {
        int maxW = decor.getWidth();
        int maxH = roomForContent(decor);
        ViewGroup.LayoutParams lp = popupContentView.getLayoutParams();
        popupContentView.measure(
                View.MeasureSpec.makeMeasureSpec(maxW, lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(maxH, lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        return new int[]{popupContentView.getMeasuredWidth(), popupContentView.getMeasuredHeight()};
    }

    /** Height the content may take: with fit-size next to an anchor, the room on the gravity side. */
    private int roomForContent(View decor) {
        int[] d = new int[2];
        decor.getLocationOnScreen(d);
        int top = d[1];
        int bottom = d[1] + decor.getHeight();
        if (!fitSize || anchorView == null) return bottom - top;
        int[] a = new int[2];
        anchorView.getLocationOnScreen(a);
        int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.BOTTOM) return Math.max(0, bottom - (a[1] + anchorView.getHeight()) - offsetY);
        if (vertical == Gravity.TOP) return Math.max(0, a[1] - top + offsetY);
        return bottom - top;
    }

    /** Screen position of a w x h box placed by gravity against the anchor, kept on the screen. */
    private int[] anchorPosition(int w, int h, View decor) {
        int[] a = new int[2];
        anchorView.getLocationOnScreen(a);
        int[] d = new int[2];
        decor.getLocationOnScreen(d);
        int gravity = Gravity.getAbsoluteGravity(popupGravity, anchorView.getLayoutDirection());
        int x;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                x = a[0] - w;
                break;
            case Gravity.RIGHT:
                x = a[0] + anchorView.getWidth();
                break;
            default:
                x = a[0] + (anchorView.getWidth() - w) / 2;
        }
        int y;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y = a[1] - h;
                break;
            case Gravity.BOTTOM:
                y = a[1] + anchorView.getHeight();
                break;
            default:
                y = a[1] + (anchorView.getHeight() - h) / 2;
        }
        x = clamp(x + offsetX, d[0], d[0] + decor.getWidth() - w);
        y = clamp(y + offsetY, d[1], d[1] + decor.getHeight() - h);
        return new int[]{x, y};
    }

    private boolean outsideContent(MotionEvent event) {
        if (popupContentView == null) return true;
        float x = event.getX() - popupContentView.getTranslationX();
        float y = event.getY() - popupContentView.getTranslationY();
        return x < popupContentView.getLeft() || x >= popupContentView.getRight()
                || y < popupContentView.getTop() || y >= popupContentView.getBottom();
    }

    private static int centeredIfUnset(int gravity) {
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) gravity |= Gravity.CENTER_HORIZONTAL;
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) gravity |= Gravity.CENTER_VERTICAL;
        return gravity;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Full-screen root; next to an anchor it places the content itself. */
    private final class Overlay extends FrameLayout {

        Overlay(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (!fullScreen || anchorView == null || popupContentView == null || !fitSize) return;
            int room = roomForContent(this);
            if (popupContentView.getMeasuredHeight() > room) {
                popupContentView.measure(
                        MeasureSpec.makeMeasureSpec(popupContentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (!fullScreen || anchorView == null || popupContentView == null) return;
            int w = popupContentView.getMeasuredWidth();
            int h = popupContentView.getMeasuredHeight();
            int[] pos = anchorPosition(w, h, this);
            int[] self = new int[2];
            getLocationOnScreen(self);
            int x = pos[0] - self[0];
            int y = pos[1] - self[1];
            popupContentView.layout(x, y, x + w, y + h);
        }
    }
}
