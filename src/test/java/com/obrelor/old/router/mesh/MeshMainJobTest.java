package com.obrelor.old.router.mesh;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obrelor.ProgramStart;
import com.obrelor.old.router.Anew.Mesh.Adapter.MeshRecyclerRoutersAdapter;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.SettingBox.SettingBoxFragment;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.socket.SocketManagerLocal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Home opens MeshMainActivity for a Nova mesh router; it shows the mesh page, and its
 * settings tab brings the settings page. The router address is loopback (nothing answers).
 */
@RunWith(RobolectricTestRunner.class)
public class MeshMainJobTest {
    @Test
    public void meshMainShowsMeshPageThenSettingsTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetWorkUtils.getInstence().bindApplication(app);
        SocketManagerLocal.getInstance().setLocalHost("127.0.0.1");

        MeshMainActivity activity = (MeshMainActivity) ProgramStart.open(new Intent(app, MeshMainActivity.class));
        ViewPager pager = activity.findViewById(R.id.main_content_fragment);
        assertEquals(0, pager.getCurrentItem());

        ((RadioButton) activity.findViewById(R.id.main_radio_setting)).performClick();
        ProgramStart.settle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void routersAddedAtAPositionAreReportedAsInsertedThere() {
        MeshRecyclerRoutersAdapter adapter = new MeshRecyclerRoutersAdapter(
                new ArrayList<>(List.of(new RouterData())), RuntimeEnvironment.getApplication());
        int[] inserted = {-1, -1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });
        adapter.updateItemDatas(new ArrayList<>(List.of(new RouterData(), new RouterData())), 1);
        assertArrayEquals(new int[]{1, 2}, inserted);   // not one row changed at 1
    }

    @Test
    public void aRowMovedDownByRoutersAddedAboveOpensItsOwnRouter() {
        Application app = RuntimeEnvironment.getApplication();
        NetWorkUtils.getInstence().bindApplication(app);
        MeshRecyclerRoutersAdapter adapter = new MeshRecyclerRoutersAdapter(
                new ArrayList<>(List.of(new RouterData().setFirm("AC10"))), app);
        int[] opened = {-1};
        adapter.setOnClickItemListener((view, position) -> opened[0] = position);
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY);
        list.measure(w, h);
        list.layout(0, 0, 1080, 2340);
        View row = list.getChildAt(0);   // the AC10 router's row
        adapter.updateItemDatas(new ArrayList<>(List.of(new RouterData().setFirm("AC6"))));
        list.measure(w, h);
        list.layout(0, 0, 1080, 2340);
        row.performClick();
        assertEquals(1, opened[0]);   // AC10 is now second, not the new router at 0
    }

    @Test
    public void aTickedRouterStaysTickedWhenItsRowIsBoundAgain() {
        Application app = RuntimeEnvironment.getApplication();
        NetWorkUtils.getInstence().bindApplication(app);
        MeshRecyclerRoutersAdapter adapter = new MeshRecyclerRoutersAdapter(
                new ArrayList<>(List.of(new RouterData().setFirm("AC10"))), app);
        adapter.setEditRouter(true);
        RecyclerView.Adapter rows = adapter;
        RecyclerView.ViewHolder row = rows.createViewHolder(new FrameLayout(app), 0);
        rows.bindViewHolder(row, 0);
        row.itemView.performClick();    // the router is ticked
        rows.bindViewHolder(row, 0);    // its row scrolled away and back
        assertTrue(((CheckBox) row.itemView.findViewById(R.id.id_item_router_select_checkbox)).isChecked());
    }

    @Test
    public void anEditSessionLeftDoesNotKeepTheConnectedRouterMarkedForUnbinding() {
        Application app = RuntimeEnvironment.getApplication();
        NetWorkUtils.getInstence().bindApplication(app);
        MeshRecyclerRoutersAdapter adapter = new MeshRecyclerRoutersAdapter(new ArrayList<>(List.of(
                new RouterData().setFirm("AC10").setLocal(true).setLocalIsCloudBind(true).setSelected(true))), app);
        adapter.setEditRouter(true);
        RecyclerView.Adapter rows = adapter;
        RecyclerView.ViewHolder row = rows.createViewHolder(new FrameLayout(app), 0);
        rows.bindViewHolder(row, 0);
        row.itemView.performClick();    // the connected router is ticked
        adapter.setEditRouter(false);   // edit mode left, the ticks dropped
        assertFalse(adapter.isUnbindSelectLocalCloud());
    }

    @Test
    public void aWanModeAnsweredAfterTheScreenClosedIsDropped() {
        Application app = RuntimeEnvironment.getApplication();
        NetWorkUtils.getInstence().bindApplication(app);
        SocketManagerLocal.getInstance().setLocalHost("127.0.0.1");
        ActivityController<MeshMainActivity> main = Robolectric.buildActivity(MeshMainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.main_radio_setting)).performClick();   // asks for the WAN mode
        ProgramStart.settle();
        SettingBoxFragment box = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingBoxFragment) box = (SettingBoxFragment) f;
        }
        main.pause().stop().destroy();   // the user leaves before the router answers
        box.showWanPortMode(0);          // the late answer is dropped, not a crash
    }
}
