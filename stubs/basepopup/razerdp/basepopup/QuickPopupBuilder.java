// Stand-in for BasePopup (io.github.razerdp:BasePopup), written from the project's call sites.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;

import razerdp.widget.QuickPopup;

/** Builds and shows a QuickPopup from a layout and a QuickPopupConfig. */
public class QuickPopupBuilder {

    private final Context context;
    private int layoutId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public static QuickPopupBuilder with(Fragment fragment) {
        return new QuickPopupBuilder(fragment.requireContext());
    }

    public QuickPopupBuilder contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        this.config = config;
        return this;
    }

    /** Shows the popup placed on the screen by the config's gravity. */
    public QuickPopup show() {
        QuickPopup popup = build();
        popup.showPopupWindow();
        return popup;
    }

    /** Shows the popup placed against the anchor by the config's gravity. */
    public QuickPopup show(View anchor) {
        QuickPopup popup = build();
        popup.showPopupWindow(anchor);
        return popup;
    }

    private QuickPopup build() {
        QuickPopup popup = new QuickPopup(context, layoutId);
        popup.setPopupGravity(config.gravity);
        popup.setOffsetX(config.offsetX);
        popup.setOffsetY(config.offsetY);
        if (config.backgroundColor != null) popup.setBackground(new ColorDrawable(config.backgroundColor));
        popup.setShowAnimation(config.showAnimation);
        for (Map.Entry<Integer, View.OnClickListener> click : config.clicks.entrySet()) {
            View view = popup.getContentView().findViewById(click.getKey());
            if (view != null) view.setOnClickListener(click.getValue());
        }
        return popup;
    }
}
