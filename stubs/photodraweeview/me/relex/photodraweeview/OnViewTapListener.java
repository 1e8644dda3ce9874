// Stand-in for PhotoDraweeView (me.relex:photodraweeview), written from the project's call sites.
package me.relex.photodraweeview;

import android.view.View;

public interface OnViewTapListener {

    /** A single tap on the view, at x, y in its coordinates. */
    void onViewTap(View view, float x, float y);
}
