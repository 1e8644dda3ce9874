/*
 * Builds a centred, short-duration toast whose custom view shows the given image resource and tip
 * text from layout_image_toast. The toast is returned unshown, so the caller must call show().
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obrelor.old.router.R;

public class ImageToast {
    public static Toast CreateImageToast(Context context, int imgId, String tip)
    {
        Toast toast = new Toast(context);
        // Inflated with no parent view, so the root's layout attributes are not applied.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_image_toast, null);
        ((ImageView)root.findViewById(R.id.toast_img)).setImageResource(imgId);
        ((TextView)root.findViewById(R.id.toast_tip)).setText(tip);
        toast.setView(root);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        return toast;
    }
}
