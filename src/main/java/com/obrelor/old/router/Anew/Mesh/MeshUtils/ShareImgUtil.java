package com.obrelor.old.router.Anew.Mesh.MeshUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

/**
 * Written from its callers (Mesh WiFiSettingActivity, GuestNetworkActivity, G0 WifiActivity): turns
 * the text to share into a picture (a TextView drawn on a bitmap) saved in the gallery and gives its
 * content Uri; null when it cannot be made, and the callers then share the text itself.
 */
public class ShareImgUtil {

    public static Uri ChangeViewToImg(Context context, String text) {
        try {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextColor(Color.BLACK);
            tv.setBackgroundColor(Color.WHITE);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            int width = context.getResources().getDisplayMetrics().widthPixels;
            tv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(tv.getMeasuredWidth(), tv.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            tv.draw(new Canvas(bitmap));
            String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share_wifi", text);
            return url == null ? null : Uri.parse(url);
        } catch (Exception e) {
            return null;
        }
    }
}
