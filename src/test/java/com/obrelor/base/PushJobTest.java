package com.obrelor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.ProgramStart;
import com.obrelor.base.utils.SPUtil;
import com.obrelor.home.message.MessageListActivity;
import com.obrelor.login.login.TendaLoginActivity;
import com.obrelor.stub.cloud.CloudStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Push job: a push the service delivers to the app's receiver, while the logged-in app is on home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.obrelor.router.app.RouterApplication.class)
public class PushJobTest {

    @Test
    public void B1_familyInvitePushShowsTheDialogWhoseViewOpensTheMessageList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        CloudStub cloud = ProgramStart.cloud();
        ProgramStart.register(cloud, "member@example.com", "pass-1234");
        SPUtil.Companion.get().savePrivacyAgree(true);
        Activity login = ProgramStart.open(new Intent(app, TendaLoginActivity.class));
        ProgramStart.logIn(login, "member@example.com", "pass-1234");
        Activity home = ProgramStart.open(ProgramStart.next(login));
        View root = home.getWindow().getDecorView();
        ProgramStart.find(root, "btn_cancel").performClick();    // "later" on home's location permission dialog
        ProgramStart.settle();
        Bundle extraMap = new Bundle();
        extraMap.putString("group_type", "1");
        app.sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE").setPackage(app.getPackageName())
                .putExtra("title", "Family invite").putExtra("summary", "owner@example.com invites you")
                .putExtra("extraMap", extraMap));
        ProgramStart.settle();
        assertEquals("owner@example.com invites you", ((android.widget.TextView) ProgramStart.find(root, "text_dialog_content")).getText().toString());
        ProgramStart.find(root, "btn_confirm").performClick();
        Intent next = ProgramStart.next(home);
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("msg_type", 0));
    }
}
