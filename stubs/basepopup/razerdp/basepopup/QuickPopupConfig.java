// Stand-in for BasePopup (io.github.razerdp:BasePopup), written from the project's call sites.
package razerdp.basepopup;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import java.util.LinkedHashMap;
import java.util.Map;

/** Settings QuickPopupBuilder applies to the popup it shows. */
public class QuickPopupConfig {

    int gravity = Gravity.CENTER;
    int offsetX;
    int offsetY;
    Integer backgroundColor;
    Animation showAnimation;
    final Map<Integer, View.OnClickListener> clicks = new LinkedHashMap<>();

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig offsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public QuickPopupConfig offsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public QuickPopupConfig backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public QuickPopupConfig withShowAnimation(Animation animation) {
        this.showAnimation = animation;
        return this;
    }

    /** Sets the click listener of the content's view with this id. */
    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener) {
        clicks.put(viewId, listener);
        return this;
    }
}
