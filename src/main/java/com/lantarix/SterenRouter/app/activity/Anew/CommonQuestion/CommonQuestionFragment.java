/*
 * Shows frequently asked questions in an expandable list where each question is a group with
 * exactly one answer row below it. When the activity is created, the fragment reads the device
 * language and whether a mesh device is connected. getQuestions then parses a JSON document stored
 * in shared preferences and copies the question and answer pairs for that device type and language
 * into two parallel lists. If that yields nothing, both lists are filled from bundled string
 * arrays instead. The inner adapter serves both lists to the view, while the click and expand
 * listeners turn the arrow icons and collapse the previously opened group when another one opens.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CommonQuestion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Bean.CommonQuestionBean;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Uses the application and activity fields it inherits, and supplies its layout through
 * getLayoutID.
 */
public class CommonQuestionFragment extends BaseFragment {

    /**
     * Assigned by the generated ViewBinder in the same package, which is why it is not private; it
     * is set back to null on unbind.
     */
    @Bind(R.id.help_feedback_expandable_list_view)
    ExpandableListView mQuestionLv;
    /**
     * Row view of the group clicked most recently, or null before the first click. Its tag holds
     * the QuestionHolder, so the click listener can turn that row's arrow back when a different
     * group is clicked.
     */
    private View LastView;

    /**
     * True only when a mesh device is reported and the app's basic info has a non-null modes
     * value. It selects the mesh or common section of the stored JSON, and the nova or common
     * fallback arrays.
     */
    private boolean isMesh;

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_common_question;
    }

    /**
     * Answers, index-aligned with mListQ: entry i answers question i, which getChild and
     * getChildView rely on when they look answers up by group position.
     */
    private List<String> mListA;
    /**
     * Questions, one per list group; getQuestions replaces both lists with new empty ones each
     * time it runs.
     */
    private List<String> mListQ;
    /**
     * Position of the last group that expanded, or -1 before any group has expanded; the click
     * listener reads it and the expand listener updates it.
     */
    private int lastExpandPosition = -1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /*取消默认的 indicator*/
        mQuestionLv.setGroupIndicator(null);

        // Must be set before getQuestions runs, because that method chooses the language list from
        // this value.
        language = Utils.getLanguageForPlugin();
        // Also needed before getQuestions, which reads it to decide between the mesh and common
        // sections.
        isMesh = NetWorkUtils.getInstence().isMeshDevices()&&application.getBasicInfo().modes!=null;
        getQuestions();

        // getQuestions always adds questions and answers in pairs, so here both lists are either
        // empty or the same length. They are empty when nothing is stored, the JSON fails to
        // parse, or the language has no matching case or list.
        if (mListA == null || mListA.size() <= 0 || mListQ == null || mListQ.size() <= 0) {
            // The fallback arrays are paired by position, so each question array must have the
            // same length and order as its answer array.
            if (isMesh) {
                mListQ.addAll(Arrays.asList(getResources().getStringArray(R.array.nova_question)));
                mListA.addAll(Arrays.asList(getResources().getStringArray(R.array.nova_answer)));
            } else {
                mListQ.addAll(Arrays.asList(getResources().getStringArray(R.array.common_question)));
                mListA.addAll(Arrays.asList(getResources().getStringArray(R.array.common_answer)));
            }
        }
        // The adapter keeps these same list objects, so it sees the fallback entries added just
        // above.
        CommonQuestionAdapter commonQuestionAdapter = new CommonQuestionAdapter(mListQ, mListA);
        mQuestionLv.setAdapter(commonQuestionAdapter);
        mQuestionLv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // When this runs, lastExpandPosition still names the previously expanded group,
                // because the expand listener updates it only afterwards. Tapping a different
                // group resets the old row's arrow, since the expand listener is about to collapse
                // that group.
                if (LastView != null && lastExpandPosition >= 0 && lastExpandPosition != groupPosition) {//自动折叠时,箭头复位
                    CommonQuestionAdapter.QuestionHolder lastHolder = (CommonQuestionAdapter.QuestionHolder) LastView.getTag();
                    if (lastHolder.arrowIcon.getRotation() == 180f) {
                        lastHolder.arrowIcon.setRotation(0f);
                    }
                }
                // The tag is the QuestionHolder set in getGroupView. Toggling here matches the
                // expand or collapse that follows: an arrow at 0 turns to 180 when its group
                // opens, and back to 0 when the same group is tapped again.
                CommonQuestionAdapter.QuestionHolder holder = (CommonQuestionAdapter.QuestionHolder) v.getTag();
                if (holder.arrowIcon.getRotation() == 180f) {
                    holder.arrowIcon.setRotation(0f);
                } else {
                    holder.arrowIcon.setRotation(180f);
                }
                // Remembered so the next click on another group can reset this row's arrow.
                LastView = v;
                // Returning false lets ExpandableListView carry out its own expand or collapse,
                // which then calls the expand listener below.
                return false;
            }
        });
        //  点击一级标题时，自动收拢上一个展开的标题和展开当前标题
        mQuestionLv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Example: with group 2 open, expanding group 5 collapses group 2 and then stores
                // 5. The isGroupExpanded check skips the collapse when the user already closed
                // group 2 by hand.
                if (lastExpandPosition >= 0 && mQuestionLv.isGroupExpanded(lastExpandPosition) && lastExpandPosition != groupPosition) {
                    LogUtil.e("lastExpandPosition", lastExpandPosition + "");
                    mQuestionLv.collapseGroup(lastExpandPosition);
                }
                // Updated after the collapse so that the check above always compares against the
                // group that was open before this one.
                lastExpandPosition = groupPosition;
                LogUtil.e("last", lastExpandPosition + "");
            }
        });
    }

    /**
     * Language code compared with the final String constants below. Because those constants are
     * initialised with literals, they are constant expressions and can serve as switch case
     * labels. The value stays empty until onActivityCreated sets it.
     */
    String language = "";
    //中文_简体
    private final String ZH = "zh";
    //繁体
    private final String TW = "tw";
    //English
    private final String EN = "en";
    //乌克兰语
    private final String UK = "uk";
    //俄语
    private final String RU = "ru";
    //德语
    private final String DE = "de";
    //西班牙语
    private final String ES = "es";
    //印尼
    private final String ID = "id";
    //义大利文
    private final String IT = "it";
    //韩语
    private final String KO = "ko";
    //波兰语
    private final String PL = "pl";
    //葡萄牙语-巴西
    private final String BR = "br";
    //罗马尼亚语
    private final String RO = "ro";
    //土耳其
    private final String TR = "tr";
    //法语
    private final String FR = "fr";
    //匈牙利语
    private final String HU = "hu";
    //捷克
    private final String CZ = "cz";

    //越南语
    private final String VI = "vi";

    /**
     * Raw JSON text, read again from shared preferences on each getQuestions call.
     */
    private String json = "";

    /**
     * 读取json 问答保存到本地地方
     */
    private void getQuestions() {
        // Fresh lists on every call, so results never pile up from an earlier run.
        // onActivityCreated relies on them being non-null even when this method returns early.
        mListQ = new ArrayList<>();
        mListA = new ArrayList<>();
        // An empty stored value leaves both lists empty, which makes the caller fall back to the
        // bundled arrays.
        json = SharedPreferencesUtils.getSharedPrefrences("questionDir", "question");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        CommonQuestionBean questionBean = null;
        // Any parse error is swallowed and treated like missing data, which leads to the same
        // fallback.
        try {
            questionBean = new Gson().fromJson(json, CommonQuestionBean.class);
        } catch (Exception e) {
            questionBean = null;
        }
        if (questionBean == null) {
            return;
        }
        // The mesh and common sections cover the same language codes but use separate nested bean
        // types, so the two switches mirror each other case for case.
        if (isMesh) {
            CommonQuestionBean.MeshBean mesh = questionBean.getMesh();
            // Each case reads the list for one language code and copies each entry's question and
            // answer in list order. A null or empty list adds nothing.
            switch (language) {
                // The code zh reads the ch list and tw reads the cht list; every other code reads
                // the list of the same name, for example br reads getBr.
                case ZH:
                    List<CommonQuestionBean.MeshBean.ChBeanX> ch = mesh.getCh();
                    if (ch != null && ch.size() > 0) {
                        // Question and answer are added in the same iteration, which keeps index i
                        // of both lists paired.
                        for (CommonQuestionBean.MeshBean.ChBeanX chBeanX : ch) {
                            mListQ.add(chBeanX.getQuestion());
                            mListA.add(chBeanX.getAnswer());
                        }
                    }
                    break;
                case TW:
                    List<CommonQuestionBean.MeshBean.ChtBeanX> cht = mesh.getCht();
                    if (cht != null && cht.size() > 0) {
                        for (CommonQuestionBean.MeshBean.ChtBeanX chtBean : cht) {
                            mListQ.add(chtBean.getQuestion());
                            mListA.add(chtBean.getAnswer());
                        }
                    }
                    break;
                case EN:
                    List<CommonQuestionBean.MeshBean.EnBeanX> en = mesh.getEn();
                    if (en != null && en.size() > 0) {
                        for (CommonQuestionBean.MeshBean.EnBeanX enBean : en) {
                            mListQ.add(enBean.getQuestion());
                            mListA.add(enBean.getAnswer());
                        }
                    }
                    break;
                case UK:
                    List<CommonQuestionBean.MeshBean.UkBeanX> uk = mesh.getUk();
                    if (uk != null && uk.size() > 0) {
                        for (CommonQuestionBean.MeshBean.UkBeanX ukBean : uk) {
                            mListQ.add(ukBean.getQuestion());
                            mListA.add(ukBean.getAnswer());
                        }
                    }
                    break;
                case RU:
                    List<CommonQuestionBean.MeshBean.RuBeanX> ru = mesh.getRu();
                    if (ru != null && ru.size() > 0) {
                        for (CommonQuestionBean.MeshBean.RuBeanX ruBean : ru) {
                            mListQ.add(ruBean.getQuestion());
                            mListA.add(ruBean.getAnswer());
                        }
                    }
                    break;
                case DE:
                    List<CommonQuestionBean.MeshBean.DeBeanX> de = mesh.getDe();
                    if (de != null && de.size() > 0) {
                        for (CommonQuestionBean.MeshBean.DeBeanX deBean : de) {
                            mListQ.add(deBean.getQuestion());
                            mListA.add(deBean.getAnswer());
                        }
                    }
                    break;
                case ES:
                    List<CommonQuestionBean.MeshBean.EsBeanX> es = mesh.getEs();
                    if (es != null && es.size() > 0) {
                        for (CommonQuestionBean.MeshBean.EsBeanX esBean : es) {
                            mListQ.add(esBean.getQuestion());
                            mListA.add(esBean.getAnswer());
                        }
                    }
                    break;
                case ID:
                    List<CommonQuestionBean.MeshBean.IdBeanX> id = mesh.getId();
                    if (id != null && id.size() > 0) {
                        for (CommonQuestionBean.MeshBean.IdBeanX idBean : id) {
                            mListQ.add(idBean.getQuestion());
                            mListA.add(idBean.getAnswer());
                        }
                    }
                    break;
                case IT:
                    List<CommonQuestionBean.MeshBean.ItBeanX> it = mesh.getIt();
                    if (it != null && it.size() > 0) {
                        for (CommonQuestionBean.MeshBean.ItBeanX itBean : it) {
                            mListQ.add(itBean.getQuestion());
                            mListA.add(itBean.getAnswer());
                        }
                    }
                    break;
                case KO:
                    List<CommonQuestionBean.MeshBean.KoBeanX> ko = mesh.getKo();
                    if (ko != null && ko.size() > 0) {
                        for (CommonQuestionBean.MeshBean.KoBeanX koBean : ko) {
                            mListQ.add(koBean.getQuestion());
                            mListA.add(koBean.getAnswer());
                        }
                    }
                    break;
                case PL:
                    List<CommonQuestionBean.MeshBean.PlBeanX> pl = mesh.getPl();
                    if (pl != null && pl.size() > 0) {
                        for (CommonQuestionBean.MeshBean.PlBeanX plBean : pl) {
                            mListQ.add(plBean.getQuestion());
                            mListA.add(plBean.getAnswer());
                        }
                    }
                    break;
                case BR:
                    List<CommonQuestionBean.MeshBean.BrBeanX> br = mesh.getBr();
                    if (br != null && br.size() > 0) {
                        for (CommonQuestionBean.MeshBean.BrBeanX brBean : br) {
                            mListQ.add(brBean.getQuestion());
                            mListA.add(brBean.getAnswer());
                        }
                    }
                    break;
                case RO:
                    List<CommonQuestionBean.MeshBean.RoBeanX> ro = mesh.getRo();
                    if (ro != null && ro.size() > 0) {
                        for (CommonQuestionBean.MeshBean.RoBeanX roBean : ro) {
                            mListQ.add(roBean.getQuestion());
                            mListA.add(roBean.getAnswer());
                        }
                    }
                    break;
                case TR:
                    List<CommonQuestionBean.MeshBean.TrBeanX> tr = mesh.getTr();
                    if (tr != null && tr.size() > 0) {
                        for (CommonQuestionBean.MeshBean.TrBeanX trBean : tr) {
                            mListQ.add(trBean.getQuestion());
                            mListA.add(trBean.getAnswer());
                        }
                    }
                    break;
                case FR:
                    List<CommonQuestionBean.MeshBean.FrBeanX> fr = mesh.getFr();
                    if (fr != null && fr.size() > 0) {
                        for (CommonQuestionBean.MeshBean.FrBeanX frBean : fr) {
                            mListQ.add(frBean.getQuestion());
                            mListA.add(frBean.getAnswer());
                        }
                    }
                    break;
                case HU:
                    List<CommonQuestionBean.MeshBean.HuBeanX> hu = mesh.getHu();
                    if (hu != null && hu.size() > 0) {
                        for (CommonQuestionBean.MeshBean.HuBeanX huBean : hu) {
                            mListQ.add(huBean.getQuestion());
                            mListA.add(huBean.getAnswer());
                        }
                    }
                    break;
                case CZ:
                    List<CommonQuestionBean.MeshBean.CzBeanX> cz = mesh.getCz();
                    if (cz != null && cz.size() > 0) {
                        for (CommonQuestionBean.MeshBean.CzBeanX czBean : cz) {
                            mListQ.add(czBean.getQuestion());
                            mListA.add(czBean.getAnswer());
                        }
                    }
                    break;
                // Any code without a case leaves both lists empty, so onActivityCreated shows the
                // bundled nova arrays instead.
                default:
                    break;
            }
        } else {
            // Non-mesh devices read the common section, using the same mapping from language code
            // to list as the mesh branch.
            CommonQuestionBean.CommonBean common = questionBean.getCommon();
            // Cases here differ from the mesh branch only in their bean types.
            switch (language) {
                case ZH:
                    List<CommonQuestionBean.CommonBean.ChBean> ch = common.getCh();
                    if (ch != null && ch.size() > 0) {
                        for (CommonQuestionBean.CommonBean.ChBean chBean : ch) {
                            mListQ.add(chBean.getQuestion());
                            mListA.add(chBean.getAnswer());
                        }
                    }
                    break;
                case TW:
                    List<CommonQuestionBean.CommonBean.ChtBean> cht = common.getCht();
                    if (cht != null && cht.size() > 0) {
                        for (CommonQuestionBean.CommonBean.ChtBean chtBean : cht) {
                            mListQ.add(chtBean.getQuestion());
                            mListA.add(chtBean.getAnswer());
                        }
                    }
                    break;
                case EN:
                    List<CommonQuestionBean.CommonBean.EnBean> en = common.getEn();
                    if (en != null && en.size() > 0) {
                        for (CommonQuestionBean.CommonBean.EnBean enBean : en) {
                            mListQ.add(enBean.getQuestion());
                            mListA.add(enBean.getAnswer());
                        }
                    }
                    break;
                case UK:
                    List<CommonQuestionBean.CommonBean.UkBean> uk = common.getUk();
                    if (uk != null && uk.size() > 0) {
                        for (CommonQuestionBean.CommonBean.UkBean ukBean : uk) {
                            mListQ.add(ukBean.getQuestion());
                            mListA.add(ukBean.getAnswer());
                        }
                    }
                    break;
                case RU:
                    List<CommonQuestionBean.CommonBean.RuBean> ru = common.getRu();
                    if (ru != null && ru.size() > 0) {
                        for (CommonQuestionBean.CommonBean.RuBean ruBean : ru) {
                            mListQ.add(ruBean.getQuestion());
                            mListA.add(ruBean.getAnswer());
                        }
                    }
                    break;
                case DE:
                    List<CommonQuestionBean.CommonBean.DeBean> de = common.getDe();
                    if (de != null && de.size() > 0) {
                        for (CommonQuestionBean.CommonBean.DeBean deBean : de) {
                            mListQ.add(deBean.getQuestion());
                            mListA.add(deBean.getAnswer());
                        }
                    }
                    break;
                case ES:
                    List<CommonQuestionBean.CommonBean.EsBean> es = common.getEs();
                    if (es != null && es.size() > 0) {
                        for (CommonQuestionBean.CommonBean.EsBean esBean : es) {
                            mListQ.add(esBean.getQuestion());
                            mListA.add(esBean.getAnswer());
                        }
                    }
                    break;
                case ID:
                    List<CommonQuestionBean.CommonBean.IdBean> id = common.getId();
                    if (id != null && id.size() > 0) {
                        for (CommonQuestionBean.CommonBean.IdBean idBean : id) {
                            mListQ.add(idBean.getQuestion());
                            mListA.add(idBean.getAnswer());
                        }
                    }
                    break;
                case IT:
                    List<CommonQuestionBean.CommonBean.ItBean> it = common.getIt();
                    if (it != null && it.size() > 0) {
                        for (CommonQuestionBean.CommonBean.ItBean itBean : it) {
                            mListQ.add(itBean.getQuestion());
                            mListA.add(itBean.getAnswer());
                        }
                    }
                    break;
                case KO:
                    List<CommonQuestionBean.CommonBean.KoBean> ko = common.getKo();
                    if (ko != null && ko.size() > 0) {
                        for (CommonQuestionBean.CommonBean.KoBean koBean : ko) {
                            mListQ.add(koBean.getQuestion());
                            mListA.add(koBean.getAnswer());
                        }
                    }
                    break;
                case PL:
                    List<CommonQuestionBean.CommonBean.PlBean> pl = common.getPl();
                    if (pl != null && pl.size() > 0) {
                        for (CommonQuestionBean.CommonBean.PlBean plBean : pl) {
                            mListQ.add(plBean.getQuestion());
                            mListA.add(plBean.getAnswer());
                        }
                    }
                    break;
                case BR:
                    List<CommonQuestionBean.CommonBean.BrBean> br = common.getBr();
                    if (br != null && br.size() > 0) {
                        for (CommonQuestionBean.CommonBean.BrBean brBean : br) {
                            mListQ.add(brBean.getQuestion());
                            mListA.add(brBean.getAnswer());
                        }
                    }
                    break;
                case RO:
                    List<CommonQuestionBean.CommonBean.RoBean> ro = common.getRo();
                    if (ro != null && ro.size() > 0) {
                        for (CommonQuestionBean.CommonBean.RoBean roBean : ro) {
                            mListQ.add(roBean.getQuestion());
                            mListA.add(roBean.getAnswer());
                        }
                    }
                    break;
                case TR:
                    List<CommonQuestionBean.CommonBean.TrBean> tr = common.getTr();
                    if (tr != null && tr.size() > 0) {
                        for (CommonQuestionBean.CommonBean.TrBean trBean : tr) {
                            mListQ.add(trBean.getQuestion());
                            mListA.add(trBean.getAnswer());
                        }
                    }
                    break;
                case FR:
                    List<CommonQuestionBean.CommonBean.FrBean> fr = common.getFr();
                    if (fr != null && fr.size() > 0) {
                        for (CommonQuestionBean.CommonBean.FrBean frBean : fr) {
                            mListQ.add(frBean.getQuestion());
                            mListA.add(frBean.getAnswer());
                        }
                    }
                    break;
                case HU:
                    List<CommonQuestionBean.CommonBean.HuBean> hu = common.getHu();
                    if (hu != null && hu.size() > 0) {
                        for (CommonQuestionBean.CommonBean.HuBean huBean : hu) {
                            mListQ.add(huBean.getQuestion());
                            mListA.add(huBean.getAnswer());
                        }
                    }
                    break;
                case CZ:
                    List<CommonQuestionBean.CommonBean.CzBean> cz = common.getCz();
                    if (cz != null && cz.size() > 0) {
                        for (CommonQuestionBean.CommonBean.CzBean czBean : cz) {
                            mListQ.add(czBean.getQuestion());
                            mListA.add(czBean.getAnswer());
                        }
                    }
                    break;
                // As in the mesh branch, an unmatched code leaves the lists empty and falls back
                // to the bundled common arrays.
                default:
                    break;
            }
        }
    }

    /**
     * Presents each question as a group with a single child row for its answer. It stores the list
     * references it is given, not copies of them.
     */
    private class CommonQuestionAdapter extends BaseExpandableListAdapter {
        private List<String> mListQ;
        private List<String> mListA;

        private CommonQuestionAdapter(List<String> mListQ, List<String> mListA) {
            this.mListQ = mListQ;
            this.mListA = mListA;
        }

        @Override
        public int getGroupCount() {
            // One group per question, so the answer list must be at least as long.
            return mListQ.size();
        }


        @Override
        public int getChildrenCount(int groupPosition) {
            // Each question has exactly one answer row.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mListQ.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // childPosition is not used: each group has only one child, so the answer is found at
            // the group's own index.
            return mListA.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Group IDs are simply the positions.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // This is 0 for every group, since each group's only child sits at position 0.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            CommonQuestionAdapter.QuestionHolder questionHolder = null;
            // Only new rows get a holder, which is cached in the view tag. Recycled rows keep
            // theirs, and the group click listener reads the same tag.
            if (convertView == null) {
                questionHolder = new CommonQuestionAdapter.QuestionHolder();
                // Inflated with no parent, so any layout_ attributes on the item's root view are
                // not applied.
                convertView = LayoutInflater.from(activity).inflate(R.layout.new_item_common_question, null);
                questionHolder.questionText = (TextView) convertView.findViewById(R.id.item_common_question_tv_Q);
                questionHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.item_common_question_iv_arrow);
                convertView.setTag(questionHolder);
            }
            // Reads the holder for both new and recycled rows. The arrow rotation is set here
            // from the group's expanded state.
            questionHolder = (CommonQuestionAdapter.QuestionHolder) convertView.getTag();
            // Recycled rows may still show an earlier question, so the text is set on every call.
            questionHolder.questionText.setText(mListQ.get(groupPosition));
            questionHolder.arrowIcon.setRotation(isExpanded ? 180f : 0f);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Answer rows are reused when recycled. The text view is looked up on each call
            // because no holder is cached for them.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.new_item_common_answer, null);
            }
            TextView answerText = (TextView) convertView.findViewById(R.id.item_common_question_tv_A);
            // Uses the group index, for the same reason as getChild.
            answerText.setText(mListA.get(groupPosition));
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Answer rows report themselves as selectable.
            return true;
        }

        /**
         * Caches the question row's text and arrow views. It is stored as the row's tag and read
         * both here and by the group click listener.
         */
        public class QuestionHolder {
            TextView questionText;
            ImageView arrowIcon;
        }
    }
}
