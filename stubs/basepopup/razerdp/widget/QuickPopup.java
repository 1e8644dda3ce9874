// Stand-in for BasePopup (io.github.razerdp:BasePopup), written from the project's call sites.
package razerdp.widget;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/** Popup built by QuickPopupBuilder from a layout resource. */
public class QuickPopup extends BasePopupWindow {

    public QuickPopup(Context context, int layoutId) {
        super(context);
        setContentView(layoutId);
    }
}
