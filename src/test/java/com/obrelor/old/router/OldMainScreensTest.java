package com.obrelor.old.router;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.obrelor.ProgramStart;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.SettingBox.EMSettingBoxFragment;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.G0.SettingBox.SettingBoxFragment;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.socket.SocketManagerLocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * O4 / O5: home opens G0MainActivity (G0 routers) and EasyMeshMainActivity (EasyMesh routers);
 * each shows its main page and its bottom bar's settings tab brings up the settings box.
 */
@RunWith(RobolectricTestRunner.class)
public class OldMainScreensTest {

    @Before
    public void pointAtLoopback() {
        Application app = RuntimeEnvironment.getApplication();
        NetWorkUtils.getInstence().bindApplication(app);
        SocketManagerLocal.getInstance().setLocalHost("127.0.0.1");
    }

    @After
    public void release() {
        SocketManagerLocal.getInstance().resetSocket();
        NetWorkUtils.getInstence().bindApplication(null);
    }

    private static boolean shows(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return true;
        }
        return false;
    }

    private static void openSettings(Activity activity, int group, int settingTab) {
        ((RadioGroup) activity.findViewById(group)).check(settingTab);
        ProgramStart.settle();
    }

    @Test
    public void g0MainOpensOnItsHomePageAndTheSettingsTabShowsTheSettingsBox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = ProgramStart.open(new Intent(app, G0MainActivity.class));
        ViewPager pager = activity.findViewById(R.id.main_content_fragment);
        assertEquals(0, pager.getCurrentItem());

        openSettings(activity, R.id.main_bottom_radio_group, R.id.main_radio_setting);

        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows((FragmentActivity) activity, SettingBoxFragment.class));
    }

    @Test
    public void easyMeshMainOpensOnItsHomePageAndTheSettingsTabShowsTheSettingsBox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = ProgramStart.open(new Intent(app, EasyMeshMainActivity.class));
        ViewPager pager = activity.findViewById(R.id.main_content_fragment);
        assertEquals(0, pager.getCurrentItem());

        openSettings(activity, R.id.radio_group_main_bottom, R.id.radio_main_setting);

        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows((FragmentActivity) activity, EMSettingBoxFragment.class));
    }
}
