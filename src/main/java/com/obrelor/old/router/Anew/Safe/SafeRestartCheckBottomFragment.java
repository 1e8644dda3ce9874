/*
 * Shows a router safety check as a list of result rows in four groups of steps (indices 0–4, 5–7,
 * 8–14, 15–21), judged from two parsed protocol replies. startRestartChecking plays the check as
 * an animation, one step every 399 ms, putting each step's text into the sibling
 * SafeUpRestartCheckUpFragment's progress text and adding rows as it goes. refreshResult builds
 * the same rows in one pass from new replies and colours the activity by score. getSafePercent
 * turns both replies into a 0–100 score. The code finds the sibling by the tag
 * "safeUpRestartCheckUpFragment" and casts its host to SafeReActivity, so it must run inside that
 * activity next to that fragment.
 */
package com.obrelor.old.router.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.AdminPassword.AdminPasswordActivity;
import com.obrelor.old.router.Anew.WifiSettings.WifiSettingsActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentSafeRestartCheckBottomViewBinding;
import com.obrelor.old.router.view.newview.safe.SafeSlideItemAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.body.Protocal1300Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1302Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafeRestartCheckBottomFragment extends BaseFragment<FragmentSafeRestartCheckBottomViewBinding> {
    /**
     * Click codes that the row-click handler switches on; the change calls pass UNSAFE or the
     * literal 1, which equals SAFE.
     */
    public final int SAFE=1;
    public final int UNSAFE=2;
    /**
     * Subscriber of the running animation, kept so refreshResult can tell whether the animated
     * check is still going.
     */
    Subscriber mSubscriber;
    Protocal1300Parser protocal1300Parser;
    Protocal1302Parser protocal1302Parser;
    SafeSlideItemAdapter adapter;

    public SafeRestartCheckBottomFragment() {
        this(null, null);
    }

    /**
     * A null 1300 parser leaves the check unstarted, while a null 1302 parser is replaced by an
     * empty one, so later getAutoState calls never hit null.
     */
    public SafeRestartCheckBottomFragment(Protocal1300Parser parser, Protocal1302Parser protocal1302Parser) {
        protocal1300Parser=parser;
        this.protocal1302Parser =protocal1302Parser==null?new Protocal1302Parser():protocal1302Parser;
    }
    @Override

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.idSafeCheckCheckingList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with one empty-string row; cleardata at the start of each run or
        // refresh drops it.
        adapter=new SafeSlideItemAdapter(mContext,new ArrayList<String>(Arrays.asList("")));
        mBinding.idSafeCheckCheckingList.setAdapter(adapter);
        // A fragment restored after recreation has no results; the activity's new check
        // replaces it.
        if (protocal1300Parser != null) {
            startRestartChecking();
        }
        // The same button either leaves or starts a new check, depending on whether its text still
        // equals the cancel string; later steps swap in the "again" text.
        mBinding.idSafeCheckCheckingCancle.setOnClickListener(v -> {
            if (mBinding.idSafeCheckCheckingCancle.getText().toString().equals(getString(R.string.common_cancel))) {
                getActivity().onBackPressed();
            } else {
                ((SafeReActivity) getActivity()).mPresente.initReSafe(true);
            }
        });
//        进入修改设置
        adapter.setItemOnclick(pos->{
            // The row's click code comes from the adapter's Onclicks list; codes other than SAFE
            // and UNSAFE do nothing.
            int ONclick = adapter.Onclicks.get(pos);
            switch (ONclick) {
                case SAFE:
                    // The admin-password screen opens only when Utils.IsModleCmdAlive(401) reports
                    // true; otherwise the click is ignored.
                    if (Utils.IsModleCmdAlive(401)) {
                        Intent intent = new Intent(mContext, AdminPasswordActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;


                case UNSAFE:
                    Intent intent = new Intent(mContext, WifiSettingsActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        });

    }

    private void startRestartChecking() {
        // Each step list comes from a string array with several alternatives per step; remove(int)
        // drops by position, always the higher index first, so the lower index still counts in the
        // original numbering.
        ArrayList<String> successLists = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_check_success_result)));

        ArrayList<String> sysChecking = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_check_sys_check)));

        // Keeps one of two alternatives for each of two steps, based on auto state 3. After
        // removal the list must hold at least 5 entries for ticks 0–4.
        sysChecking.remove(protocal1302Parser.getAutoState(3) == 0 ? 5 : 6);
        sysChecking.remove(protocal1302Parser.getAutoState(3) == 0 ? 2 : 3);

        ArrayList<String> sysCheckingFail = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_check_sys_check_result)));

        ArrayList<String> webCheing = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_chcek_dns_check)));
        webCheing.remove(protocal1302Parser.getAutoState(2) == 0 ? 2 : 3);

        ArrayList<String> webCheingFail = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_chcek_dns_check_result)));

        ArrayList<String> wifiCheing = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_check_wifi_check)));
        int size1 = wifiCheing.size();
        // True when either band's status is below 2, and false only when both are 2 or higher; a
        // true value makes step 14 show the failure text.
        boolean isWifiSafe = (protocal1300Parser.wifi_24_pwd_sta >= 2 && protocal1300Parser.wifi_50_pwd_sta >= 2) ? false : true;
        // Example: with 10 entries, isWifiSafe true and auto state 1 equal to 0, this removes
        // index 8, then 5, then 2, leaving 7 entries for ticks 8–14.
        wifiCheing.remove(isWifiSafe ? size1 - 2 : size1 - 1);
        wifiCheing.remove(protocal1302Parser.getAutoState(1) == 0 ? size1 - 5 : size1 - 4);
        wifiCheing.remove(protocal1302Parser.getAutoState(1) == 0 ? size1 - 8 : size1 - 7);

        ArrayList<String> wifiCheckFailed = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_check_wifi_check_result)));


        ArrayList<String> loginCheing = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_check_login_check)));
        int index = loginCheing.size();
        // Same pattern as the Wi-Fi list, chosen by the admin password status and auto state 0;
        // ticks 15–21 need 7 entries left.
        loginCheing.remove(protocal1300Parser.auth_pwd_sta >= 2 ? index - 1 : index - 2);
        loginCheing.remove(protocal1302Parser.getAutoState(0) == 0 ? index - 5 : index - 4);
        loginCheing.remove(protocal1302Parser.getAutoState(0) == 0 ? index - 8 : index - 7);

        ArrayList<String> loginCheckFailed = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_check_login_result)));

        SafeUpRestartCheckUpFragment safeUpRestartCheckUpFragment = (SafeUpRestartCheckUpFragment) getFragmentManager().findFragmentByTag("safeUpRestartCheckUpFragment");
        // 8778 ms equals 22 × 399 ms, the moment the interval emits its last real step, 21, so the
        // sibling's progress ends with the list.
        safeUpRestartCheckUpFragment.StartProgress(8778, getSafePercent(protocal1300Parser,protocal1302Parser));
        adapter.setCanNotifycation(true);
        adapter.cleardata();
        final int[] clickResult = {100};

        // take(23) emits ticks 0–22; tick 22 matches no branch, so it only leads into onCompleted.
        Observable.interval(399, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).take(23).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                // Stored so refreshResult can ignore calls while this subscriber is still
                // subscribed; it is also added to the base class's subscribers collection.
                mSubscriber = this;
                subscribers.add(this);
            }

            @Override
            public void onCompleted() {
                // Ends the run by refreshing the list once more and clearing the sibling's
                // progress text.
                adapter.notifyDataSetChanged();
                safeUpRestartCheckUpFragment.setmProgressbText("");
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("ccccccccccccccc", e.toString());
            }

            @Override
            public void onNext(Long aLong) {
                // Tick ranges map to groups: 0–4 system list, 5–7 second list (offset 5), 8–14
                // Wi-Fi list (offset 8), 15–21 login list (offset 15).
                int num = aLong.intValue();
                if (num < 5) {
                    safeUpRestartCheckUpFragment.setmProgressbText(sysChecking.get(num));
                    if (num == 0) adapter.addItem(successLists.get(0),0);
                    if (num == 2&&protocal1302Parser.getAutoState(3) == 0) {
                        adapter.addErrItem(sysCheckingFail.get(0), 3);
                    }
                    if (num == 4) {
                        // Each group ends with a change call: failure text and UNSAFE when the
                        // check failed, or null and 1 when it passed, plus a third argument that
                        // differs by group.
                        adapter.change(protocal1302Parser.getAutoState(3) == 0 ? sysCheckingFail.get(1) : null, protocal1302Parser.getAutoState(3) == 0 ? UNSAFE : 1, 3);

                        clickResult[0] -= (protocal1302Parser.getAutoState(3) == 0 ? 12 : 0);

                    }
                } else if (num < 8) {
                    safeUpRestartCheckUpFragment.setmProgressbText(webCheing.get(num - 5));
                    if (num == 5) adapter.addItem(successLists.get(1),0);
                    if (num == 7) {
                        adapter.change(protocal1302Parser.getAutoState(2) == 0 ? webCheingFail.get(0) : null, protocal1302Parser.getAutoState(2) == 0 ? UNSAFE : 1 ,3);

                        clickResult[0] -= (protocal1302Parser.getAutoState(2) == 0 ? 8 : 0);
                    }
                } else if (num < 15) {
                    safeUpRestartCheckUpFragment.setmProgressbText(wifiCheing.get(num - 8));
                    if (num == 8) adapter.addItem(successLists.get(2),0);
                    if (num == 10&&protocal1302Parser.getAutoState(1) == 0) {
                        adapter.addErrItem(wifiCheckFailed.get(0), 3);
                    }
                    if (num == 12&&protocal1302Parser.getAutoState(1) == 0) {
                        adapter.addErrItem(wifiCheckFailed.get(1), 3);
                        clickResult[0] -= (protocal1302Parser.getAutoState(1) == 0 ? 11 : 0);
                    }
                    if (num == 14) {
                        // The failure text appears unless both bands have status 2 or higher.
                        adapter.change(isWifiSafe ? wifiCheckFailed.get(2) : null,isWifiSafe ? UNSAFE : 1,2);
                        if (protocal1300Parser.wifi_24_pwd_sta == 0 && protocal1300Parser.wifi_50_pwd_sta == 0) {
                            clickResult[0] -= 32;
                        } else if (!(protocal1300Parser.wifi_24_pwd_sta != 0 && protocal1300Parser.wifi_50_pwd_sta != 0)) {
                            clickResult[0] -= 22;
                        } else {
                            if (protocal1300Parser.wifi_24_pwd_sta == 1)
                                clickResult[0] -= 10;
                            if (protocal1300Parser.wifi_50_pwd_sta == 1)
                                clickResult[0] -= 10;
                        }
                    }
                } else if (num < 22) {
                    safeUpRestartCheckUpFragment.setmProgressbText(loginCheing.get(num - 15));
                    if (num == 15) adapter.addItem(successLists.get(3),0);
                    if (num == 17&&protocal1302Parser.getAutoState(0) == 0) {
                        adapter.addErrItem(loginCheckFailed.get(0), 3);
                        clickResult[0] -= (protocal1302Parser.getAutoState(0) == 0 ? 9 : 0);
                    }
                    // 272 is the same value as the 0x110 case in getSafePercent.
                    if (num == 19 && protocal1300Parser.auth_pwd_sta == 272) {
                        adapter.addErrItem(loginCheckFailed.get(1), 1);
                        clickResult[0] -= 15;
                    }
                    if (num == 21) {
                        // For status 272 the last row is removed and this tick returns early,
                        // skipping the change call and the button text for this tick only.
                        if (protocal1300Parser.auth_pwd_sta == 272) {
                            adapter.removeItem();
                            return;
                        }
                        adapter.change(protocal1300Parser.auth_pwd_sta < 2 ? loginCheckFailed.get(2) : null,protocal1300Parser.auth_pwd_sta < 2 ? UNSAFE : 1, 1);
                        if (protocal1300Parser.auth_pwd_sta == 0)
                            clickResult[0] -= 28;
                        else if (protocal1300Parser.auth_pwd_sta < 2)
                            clickResult[0] -= 13;
                    }
                    // Runs on every login tick that doesn't return early, so the button shows the
                    // "again" text from tick 15 on.
                    mBinding.idSafeCheckCheckingCancle.setText(R.string.quick_setup_wan_again);
                }

            }
        });


    }

    public void refreshResult(Protocal1300Parser parser, Protocal1302Parser protocal1302Parser) {

        // Drops the refresh while the animation is still subscribed or the fragment is detached.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) return;
        if (getActivity() == null) return;
        protocal1300Parser = parser;
        // The parameter is reassigned too, so the loop below reads the defaulted parser and not a
        // possible null.
        protocal1302Parser = this.protocal1302Parser = (protocal1302Parser == null ? new Protocal1302Parser() : protocal1302Parser);
        ArrayList<String> successLists = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_check_success_result)));

        ArrayList<String> sysCheckingFail = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_check_sys_check_result)));



        ArrayList<String> webCheingFail = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_chcek_dns_check_result)));

        ArrayList<String> wifiCheckFailed = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_check_wifi_check_result)));

        ArrayList<String> loginCheckFailed = new ArrayList(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.safe_check_login_result)));

        SafeUpRestartCheckUpFragment safeUpRestartCheckUpFragment = (SafeUpRestartCheckUpFragment) getFragmentManager().findFragmentByTag("safeUpRestartCheckUpFragment");

        // parser must be non-null here; unlike the 1302 parser, it has no default.
        boolean isWifiSafe = (parser.wifi_24_pwd_sta >= 2 && parser.wifi_50_pwd_sta >= 2) ? false : true;
        adapter.cleardata();
        // The animated run switches adapter notification on; this batch switches it off and
        // refreshes the list once after the loop.
        adapter.setCanNotifycation(false);

        // Repeats the animated steps 0–21 without tick delays, progress text or score changes, so
        // both paths build the same rows from the same replies.
        for (int num = 0; num < 22; num++) {

            if (num < 5) {
                if (num == 0) adapter.addItem(successLists.get(0),0);
                if (num == 2&&protocal1302Parser.getAutoState(3) == 0) {
                    adapter.addErrItem(sysCheckingFail.get(0), 3);
                }
                if (num == 4) {
                    adapter.change(protocal1302Parser.getAutoState(3) == 0 ? sysCheckingFail.get(1) : null, protocal1302Parser.getAutoState(3) == 0 ? UNSAFE : 1,3);


                }
            } else if (num < 8) {
                if (num == 5) adapter.addItem(successLists.get(1),0);
                if (num == 7) {
                    adapter.change(protocal1302Parser.getAutoState(2) == 0 ? webCheingFail.get(0) : null, protocal1302Parser.getAutoState(2) == 0 ? UNSAFE : 1, 3);

                }
            } else if (num < 15) {
                if (num == 8) adapter.addItem(successLists.get(2),0);
                if (num == 10&&protocal1302Parser.getAutoState(1) == 0) {
                    adapter.addErrItem(wifiCheckFailed.get(0), 3);

                }
                if (num == 12&&protocal1302Parser.getAutoState(1) == 0) {
                    adapter.addErrItem(wifiCheckFailed.get(1), 3);

                }
                if (num == 14) {
                    adapter.change(isWifiSafe ? wifiCheckFailed.get(2) : null, isWifiSafe ? UNSAFE : 1,2);
                }
            } else if (num < 22) {
                if (num == 15) adapter.addItem(successLists.get(3),0);
                if (num == 17&&protocal1302Parser.getAutoState(0) == 0) {
                    adapter.addErrItem(loginCheckFailed.get(0), 3);

                }
                if (num == 19 && parser.auth_pwd_sta == 272) {
                    adapter.addErrItem(loginCheckFailed.get(1), 1);

                }
                if (num == 21) {
                    // For status 272 the loop ends here, so change and the button text below
                    // are skipped; the list refresh after the loop still runs.
                    if (parser.auth_pwd_sta == 272) {
                        adapter.removeItem();
                        break;
                    }
                    adapter.change(parser.auth_pwd_sta < 2 ? loginCheckFailed.get(2) : null, parser.auth_pwd_sta < 2 ? UNSAFE : 1,1);
                    mBinding.idSafeCheckCheckingCancle.setText(R.string.quick_setup_wan_again);

                }
            }

        }
        adapter.notifyDataSetChanged();
        safeUpRestartCheckUpFragment.setmProgressbText("");
        if (getActivity() == null) return;
        ((SafeReActivity) getActivity()).changeBg(getSafePercent(protocal1300Parser,protocal1302Parser));

    }

    //获取安全百分比
    private int getSafePercent( Protocal1300Parser protocal1300Parser, Protocal1302Parser protocal1302Parser) {

        // Each auto state not equal to 1 costs points: index 0 costs 9, 1 costs 11, 2 costs 8, 3
        // costs 12, so all four cost 40. A null 1302 parser starts from 100.
        int clickResult = (null != protocal1302Parser) ? (100 - (protocal1302Parser.getAutoState(0) == 1 ? 0 : 9)
                - (protocal1302Parser.getAutoState(1) == 1? 0 : 11)
                - (protocal1302Parser.getAutoState(2) == 1 ? 0 : 8)
                - (protocal1302Parser.getAutoState(3) == 1 ? 0 : 12)) : 100;

        // protocal1300Parser must be non-null. Statuses other than 0, 1 and 0x110 cost nothing.
        switch (protocal1300Parser.auth_pwd_sta) {
            case 0:
                clickResult -= 28;
                break;
            case 1:
                clickResult -= 13;
                break;
            case 0x110:
                clickResult -= 15;
                break;
        }

        // Both Wi-Fi statuses 0 cost 32 and exactly one 0 costs 22. Otherwise each band with
        // status 1 costs 10, so two costs 20.
        if (protocal1300Parser.wifi_24_pwd_sta == 0 && protocal1300Parser.wifi_50_pwd_sta == 0) {
            clickResult -= 32;
        } else if (!(protocal1300Parser.wifi_24_pwd_sta != 0 && protocal1300Parser.wifi_50_pwd_sta != 0)) {
            clickResult -= 22;
        } else {
            if (protocal1300Parser.wifi_24_pwd_sta == 1)
                clickResult -= 10;
            if (protocal1300Parser.wifi_50_pwd_sta == 1)
                clickResult -= 10;
        }

        // Example: all auto states 0, admin status 0 and both Wi-Fi statuses 0 give 100 − 40 − 28
        // − 32 = 0; the clamp keeps any larger total from giving a negative score.
        clickResult = clickResult < 0 ? 0 : clickResult;
        return clickResult;
    }

}
