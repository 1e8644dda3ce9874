/*
 * Connects each of the activity's six view fields to the view with its resource id when bind runs,
 * and clears those same fields when unbind runs. bind takes each field in turn: it finds the view
 * in the source with a required lookup, then casts it to the field's declared type and stores it
 * on the target. Every field must be bound before the activity touches it.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.MyGridView;

public class TestNewView$$ViewBinder<T extends TestNewView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One holder is reused for every lookup, so each value is only needed until the cast that
        // follows it.
        View view;
        // The quoted text names the target field, so a failed lookup or cast can report which
        // field it was for.
        view = finder.findRequiredView(source, R.id.id_mygrid_view_0, "field 'idMygridView'");
        target.idMygridView = finder.castView(view, R.id.id_mygrid_view_0, "field 'idMygridView'");
        view = finder.findRequiredView(source, R.id.id_mygrid_view_1, "field 'idMygridView1'");
        target.idMygridView1 = finder.castView(view, R.id.id_mygrid_view_1, "field 'idMygridView1'");
        view = finder.findRequiredView(source, R.id.id_test_button_expand, "field 'idTestButtonExpand'");
        target.idTestButtonExpand = finder.castView(view, R.id.id_test_button_expand, "field 'idTestButtonExpand'");
        view = finder.findRequiredView(source, R.id.id_mygrid_view_2, "field 'idMygridView2'");
        target.idMygridView2 = finder.castView(view, R.id.id_mygrid_view_2, "field 'idMygridView2'");
        view = finder.findRequiredView(source, R.id.id_test_move_view, "field 'idTestMoveView'");
        target.idTestMoveView = finder.castView(view, R.id.id_test_move_view, "field 'idTestMoveView'");
        view = finder.findRequiredView(source, R.id.id_all_test, "field 'all'");
        target.all = finder.castView(view, R.id.id_all_test, "field 'all'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same six fields that bind filled, so the target stops holding these views;
        // bind has to run again before the fields are used.
        target.idMygridView = null;
        target.idMygridView1 = null;
        target.idTestButtonExpand = null;
        target.idMygridView2 = null;
        target.idTestMoveView = null;
        target.all = null;
    }
}
