/*
 * Gives typed access to the views of the monthly report layout. It inflates
 * R.layout.activity_monthly_report, looks up each required child by resource id, and keeps the
 * results in public final fields. Control runs from inflate to bind to the private constructor,
 * and bind can also be called alone on a view that was inflated elsewhere. Lookup is all or
 * nothing: the first id that cannot be found stops bind with a NullPointerException naming that
 * id, so a returned instance never holds a null field. The empty-state layout is wrapped in its
 * own nested binding. After construction nothing is reassigned; the object only caches references.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutEmptyBinding;
import com.obrelor.base.widget.SingleView;
import com.obrelor.base.widget.StrokeTextView;
import com.obrelor.home.R;

/**
 * Immutable holder of view references; bind is the only caller of the private constructor, so
 * instances exist only after every lookup has succeeded and each field is assigned exactly once.
 */
public final class ActivityMonthlyReportBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; it is the same object bind received, cast to
     * ConstraintLayout, so the layout's top element must be a ConstraintLayout or bind fails with
     * ClassCastException before any instance is made.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and filled from a lookup that bind has already null-checked,
     * so callers can read these fields without their own null checks for as long as they keep the
     * binding.
     */
    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * SingleView is a class from the base module; this field only stores the view found under
     * R.id.flow_chart_view, and nothing here sets it up or feeds it data.
     */
    @NonNull
    public final SingleView flowChartView;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility also sets the
     * visibility of the views it lists in the layout XML, so one call can show or hide that whole
     * set.
     */
    @NonNull
    public final Group groupData;

    /**
     * A Guideline is an invisible anchor that constraints attach to; holding a reference lets code
     * move it at runtime, which moves every view constrained to it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final SingleView internetTimeChartView;

    /**
     * Stores the nested binding object made by LayoutEmptyBinding.bind from the view under
     * R.id.layout_empty, not that View itself, so the empty-state children are reached through
     * this object.
     */
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;

    @NonNull
    public final RelativeLayout llFlowChart;

    @NonNull
    public final RelativeLayout rlInternetTime;

    /**
     * ScrollView allows at most one direct child, so anything that should scroll with the report
     * belongs inside that child in the XML, not beside it.
     */
    @NonNull
    public final ScrollView sclContent;

    /**
     * The androidx.legacy Space only takes up room and draws nothing, yet both Space fields are
     * still required: removing either one or its id from the layout makes bind throw.
     */
    @NonNull
    public final Space spaceOnlineRanking;

    @NonNull
    public final Space spaceRank;

    @NonNull
    public final AppCompatTextView tvDayStatistics;

    /**
     * The declared class of each field must match or be a supertype of the class used in the XML;
     * otherwise the assignment inside bind fails with ClassCastException even though the id was
     * found.
     */
    @NonNull
    public final StrokeTextView tvDeviceName;

    @NonNull
    public final AppCompatTextView tvDownSpeedStatistics;

    @NonNull
    public final AppCompatTextView tvFlow;

    @NonNull
    public final AppCompatTextView tvFlowDailyAverage;

    @NonNull
    public final AppCompatTextView tvFlowDailyTraffic;

    @NonNull
    public final AppCompatTextView tvFlowRank;

    @NonNull
    public final AppCompatTextView tvFlowReport;

    @NonNull
    public final AppCompatTextView tvFlowReportTips;

    @NonNull
    public final AppCompatTextView tvFlowStatistics;

    @NonNull
    public final AppCompatTextView tvInternetTime;

    @NonNull
    public final AppCompatTextView tvInternetTimeChartTips;

    @NonNull
    public final AppCompatTextView tvInternetTimeMax;

    @NonNull
    public final AppCompatTextView tvMaxDownSpeed;

    @NonNull
    public final AppCompatTextView tvMaxUpSpeed;

    @NonNull
    public final AppCompatTextView tvMenu;

    @NonNull
    public final AppCompatTextView tvMonth;

    @NonNull
    public final AppCompatTextView tvMonthStatistics;

    @NonNull
    public final AppCompatTextView tvNetSpeed;

    /**
     * The ranking text fields come in name and value pairs numbered 1 to 3 and are fixed in
     * number, so a fourth row needs a new field, a constructor parameter, a lookup in bind and an
     * argument in the return statement.
     */
    @NonNull
    public final AppCompatTextView tvOnlineRank1Name;

    @NonNull
    public final AppCompatTextView tvOnlineRank1Value;

    @NonNull
    public final AppCompatTextView tvOnlineRank2Name;

    @NonNull
    public final AppCompatTextView tvOnlineRank2Value;

    @NonNull
    public final AppCompatTextView tvOnlineRank3Name;

    @NonNull
    public final AppCompatTextView tvOnlineRank3Value;

    @NonNull
    public final AppCompatTextView tvOnlineRanking;

    @NonNull
    public final AppCompatTextView tvPeak;

    @NonNull
    public final AppCompatTextView tvPeakStatistics;

    @NonNull
    public final AppCompatTextView tvRank1Name;

    @NonNull
    public final AppCompatTextView tvRank1Value;

    @NonNull
    public final AppCompatTextView tvRank2Name;

    @NonNull
    public final AppCompatTextView tvRank2Value;

    @NonNull
    public final AppCompatTextView tvRank3Name;

    @NonNull
    public final AppCompatTextView tvRank3Value;

    @NonNull
    public final StrokeTextView tvReport;

    @NonNull
    public final AppCompatTextView tvSpeed;

    @NonNull
    public final AppCompatTextView tvSpeedStatistics;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUpSpeedStatistics;

    @NonNull
    public final AppCompatTextView tvWorkDay;

    /**
     * vmBg is typed AppCompatImageView, while the other vm fields below are plain View, so vmBg is
     * the only one of them whose image methods are reachable without a cast.
     */
    @NonNull
    public final AppCompatImageView vmBg;

    /**
     * Plain View fields accept any widget class, so changing these elements' tags in the XML does
     * not break bind; only removing an element or changing its id does.
     */
    @NonNull
    public final View vmDayBg;

    @NonNull
    public final View vmDownSpeedBg;

    @NonNull
    public final View vmFlowBg;

    @NonNull
    public final View vmFlowRankReport;

    @NonNull
    public final View vmFlowReport;

    @NonNull
    public final View vmInternetTime;

    @NonNull
    public final View vmMonthStatistics;

    @NonNull
    public final View vmNetSpeedReport;

    @NonNull
    public final View vmOnlineRank1;

    @NonNull
    public final View vmOnlineRank2;

    @NonNull
    public final View vmOnlineRank3;

    @NonNull
    public final View vmOnlineRankingReport;

    @NonNull
    public final View vmPeakBg;

    @NonNull
    public final View vmRank1;

    @NonNull
    public final View vmRank2;

    @NonNull
    public final View vmRank3;

    @NonNull
    public final View vmSpeedBg;

    @NonNull
    public final View vmUpSpeedBg;

    /**
     * Copies fields only and checks nothing itself; it relies on bind having rejected every null.
     * Many parameters share a type, so swapping two of them here or in bind's return statement
     * would still compile but would wire fields to the wrong views.
     */
    private ActivityMonthlyReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack, @NonNull ConstraintLayout clTitle,
            @NonNull SingleView flowChartView, @NonNull Group groupData,
            @NonNull Guideline guideline, @NonNull SingleView internetTimeChartView,
            @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RelativeLayout llFlowChart,
            @NonNull RelativeLayout rlInternetTime, @NonNull ScrollView sclContent,
            @NonNull Space spaceOnlineRanking, @NonNull Space spaceRank,
            @NonNull AppCompatTextView tvDayStatistics, @NonNull StrokeTextView tvDeviceName,
            @NonNull AppCompatTextView tvDownSpeedStatistics, @NonNull AppCompatTextView tvFlow,
            @NonNull AppCompatTextView tvFlowDailyAverage,
            @NonNull AppCompatTextView tvFlowDailyTraffic, @NonNull AppCompatTextView tvFlowRank,
            @NonNull AppCompatTextView tvFlowReport, @NonNull AppCompatTextView tvFlowReportTips,
            @NonNull AppCompatTextView tvFlowStatistics, @NonNull AppCompatTextView tvInternetTime,
            @NonNull AppCompatTextView tvInternetTimeChartTips,
            @NonNull AppCompatTextView tvInternetTimeMax, @NonNull AppCompatTextView tvMaxDownSpeed,
            @NonNull AppCompatTextView tvMaxUpSpeed, @NonNull AppCompatTextView tvMenu,
            @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvMonthStatistics,
            @NonNull AppCompatTextView tvNetSpeed, @NonNull AppCompatTextView tvOnlineRank1Name,
            @NonNull AppCompatTextView tvOnlineRank1Value,
            @NonNull AppCompatTextView tvOnlineRank2Name,
            @NonNull AppCompatTextView tvOnlineRank2Value,
            @NonNull AppCompatTextView tvOnlineRank3Name,
            @NonNull AppCompatTextView tvOnlineRank3Value,
            @NonNull AppCompatTextView tvOnlineRanking, @NonNull AppCompatTextView tvPeak,
            @NonNull AppCompatTextView tvPeakStatistics, @NonNull AppCompatTextView tvRank1Name,
            @NonNull AppCompatTextView tvRank1Value, @NonNull AppCompatTextView tvRank2Name,
            @NonNull AppCompatTextView tvRank2Value, @NonNull AppCompatTextView tvRank3Name,
            @NonNull AppCompatTextView tvRank3Value, @NonNull StrokeTextView tvReport,
            @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvSpeedStatistics,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUpSpeedStatistics,
            @NonNull AppCompatTextView tvWorkDay, @NonNull AppCompatImageView vmBg,
            @NonNull View vmDayBg, @NonNull View vmDownSpeedBg, @NonNull View vmFlowBg,
            @NonNull View vmFlowRankReport, @NonNull View vmFlowReport,
            @NonNull View vmInternetTime, @NonNull View vmMonthStatistics,
            @NonNull View vmNetSpeedReport, @NonNull View vmOnlineRank1,
            @NonNull View vmOnlineRank2, @NonNull View vmOnlineRank3,
            @NonNull View vmOnlineRankingReport, @NonNull View vmPeakBg, @NonNull View vmRank1,
            @NonNull View vmRank2, @NonNull View vmRank3, @NonNull View vmSpeedBg,
            @NonNull View vmUpSpeedBg) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.clTitle = clTitle;
        this.flowChartView = flowChartView;
        this.groupData = groupData;
        this.guideline = guideline;
        this.internetTimeChartView = internetTimeChartView;
        this.layoutEmpty = layoutEmpty;
        this.llFlowChart = llFlowChart;
        this.rlInternetTime = rlInternetTime;
        this.sclContent = sclContent;
        this.spaceOnlineRanking = spaceOnlineRanking;
        this.spaceRank = spaceRank;
        this.tvDayStatistics = tvDayStatistics;
        this.tvDeviceName = tvDeviceName;
        this.tvDownSpeedStatistics = tvDownSpeedStatistics;
        this.tvFlow = tvFlow;
        this.tvFlowDailyAverage = tvFlowDailyAverage;
        this.tvFlowDailyTraffic = tvFlowDailyTraffic;
        this.tvFlowRank = tvFlowRank;
        this.tvFlowReport = tvFlowReport;
        this.tvFlowReportTips = tvFlowReportTips;
        this.tvFlowStatistics = tvFlowStatistics;
        this.tvInternetTime = tvInternetTime;
        this.tvInternetTimeChartTips = tvInternetTimeChartTips;
        this.tvInternetTimeMax = tvInternetTimeMax;
        this.tvMaxDownSpeed = tvMaxDownSpeed;
        this.tvMaxUpSpeed = tvMaxUpSpeed;
        this.tvMenu = tvMenu;
        this.tvMonth = tvMonth;
        this.tvMonthStatistics = tvMonthStatistics;
        this.tvNetSpeed = tvNetSpeed;
        this.tvOnlineRank1Name = tvOnlineRank1Name;
        this.tvOnlineRank1Value = tvOnlineRank1Value;
        this.tvOnlineRank2Name = tvOnlineRank2Name;
        this.tvOnlineRank2Value = tvOnlineRank2Value;
        this.tvOnlineRank3Name = tvOnlineRank3Name;
        this.tvOnlineRank3Value = tvOnlineRank3Value;
        this.tvOnlineRanking = tvOnlineRanking;
        this.tvPeak = tvPeak;
        this.tvPeakStatistics = tvPeakStatistics;
        this.tvRank1Name = tvRank1Name;
        this.tvRank1Value = tvRank1Value;
        this.tvRank2Name = tvRank2Name;
        this.tvRank2Value = tvRank2Value;
        this.tvRank3Name = tvRank3Name;
        this.tvRank3Value = tvRank3Value;
        this.tvReport = tvReport;
        this.tvSpeed = tvSpeed;
        this.tvSpeedStatistics = tvSpeedStatistics;
        this.tvTitle = tvTitle;
        this.tvUpSpeedStatistics = tvUpSpeedStatistics;
        this.tvWorkDay = tvWorkDay;
        this.vmBg = vmBg;
        this.vmDayBg = vmDayBg;
        this.vmDownSpeedBg = vmDownSpeedBg;
        this.vmFlowBg = vmFlowBg;
        this.vmFlowRankReport = vmFlowRankReport;
        this.vmFlowReport = vmFlowReport;
        this.vmInternetTime = vmInternetTime;
        this.vmMonthStatistics = vmMonthStatistics;
        this.vmNetSpeedReport = vmNetSpeedReport;
        this.vmOnlineRank1 = vmOnlineRank1;
        this.vmOnlineRank2 = vmOnlineRank2;
        this.vmOnlineRank3 = vmOnlineRank3;
        this.vmOnlineRankingReport = vmOnlineRankingReport;
        this.vmPeakBg = vmPeakBg;
        this.vmRank1 = vmRank1;
        this.vmRank2 = vmRank2;
        this.vmRank3 = vmRank3;
        this.vmSpeedBg = vmSpeedBg;
        this.vmUpSpeedBg = vmUpSpeedBg;
    }

    /**
     * Returns the ConstraintLayout that bind received, and the same instance on every call; code
     * that puts the screen on display uses this view, not any of the child fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is attached nowhere, so
     * the caller must add getRoot() to a window or view itself.
     */
    @NonNull
    public static ActivityMonthlyReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null with false never reaches the addView branch, so the missing parent is never
        // dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly; a null parent is accepted only together with false.
     */
    @NonNull
    public static ActivityMonthlyReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets a non-null parent supply layout params for the root, but
        // makes inflate return the layout's own root rather than the parent, and bind needs that
        // root to find the ids and cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_monthly_report, parent, false);
        // Attaching happens separately after inflation, so the value passed on to bind stays the
        // layout root; addView with one argument appends the root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing the exception is thrown while the
        // root is already a child of parent and stays there.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds every required id, including one inflated elsewhere.
     * It throws NullPointerException for the first id it cannot find, or ClassCastException when a
     * found view or rootView itself has another class than declared.
     */
    @NonNull
    public static ActivityMonthlyReportBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and set before each lookup, so after a break it still
        // holds the id that failed, and the error path below can name it.
        int id;
        // Labeled block used as an early exit: any break missingId skips the remaining lookups and
        // the return and lands on the throw below, while a full pass returns from inside. The
        // String local of the same name declared later does not clash, because labels and
        // variables are in separate namespaces.
        missingId: {
            // Lookups run in a fixed order that follows the field names alphabetically, so when
            // several ids are missing only the first in this order appears in the exception, and
            // fixing it can expose the next.
            id = R.id.btn_back;
            // findChildViewById searches below rootView and returns null if the id is absent or
            // rootView is not a ViewGroup. Its generic result is cast to the local's type at this
            // assignment, which is where a type mismatch shows up.
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            // A null means the id is not in this subtree; breaking here leaves id equal to
            // R.id.btn_back, which the error path turns into a readable name.
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.flow_chart_view;
            SingleView flowChartView = ViewBindings.findChildViewById(rootView, id);
            if (flowChartView == null) {
                break missingId;
            }

            id = R.id.group_data;
            Group groupData = ViewBindings.findChildViewById(rootView, id);
            if (groupData == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.internet_time_chart_view;
            SingleView internetTimeChartView = ViewBindings.findChildViewById(rootView, id);
            if (internetTimeChartView == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            // Looked up as a plain View because its children belong to LayoutEmptyBinding; only
            // the outer id is checked at this step.
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // The nested bind runs before the remaining outer lookups, so if it throws for one of
            // its own ids, that exception propagates from here and the outer error path is never
            // reached.
            LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

            id = R.id.ll_flow_chart;
            RelativeLayout llFlowChart = ViewBindings.findChildViewById(rootView, id);
            if (llFlowChart == null) {
                break missingId;
            }

            id = R.id.rl_internet_time;
            RelativeLayout rlInternetTime = ViewBindings.findChildViewById(rootView, id);
            if (rlInternetTime == null) {
                break missingId;
            }

            id = R.id.scl_content;
            ScrollView sclContent = ViewBindings.findChildViewById(rootView, id);
            if (sclContent == null) {
                break missingId;
            }

            id = R.id.space_online_ranking;
            Space spaceOnlineRanking = ViewBindings.findChildViewById(rootView, id);
            if (spaceOnlineRanking == null) {
                break missingId;
            }

            id = R.id.space_rank;
            Space spaceRank = ViewBindings.findChildViewById(rootView, id);
            if (spaceRank == null) {
                break missingId;
            }

            id = R.id.tv_day_statistics;
            AppCompatTextView tvDayStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvDayStatistics == null) {
                break missingId;
            }

            // tvDeviceName and tvReport are the two lookups typed StrokeTextView, so the element
            // in the XML must be that class or a subclass of it, not a plain text view.
            id = R.id.tv_device_name;
            StrokeTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_down_speed_statistics;
            AppCompatTextView tvDownSpeedStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvDownSpeedStatistics == null) {
                break missingId;
            }

            id = R.id.tv_flow;
            AppCompatTextView tvFlow = ViewBindings.findChildViewById(rootView, id);
            if (tvFlow == null) {
                break missingId;
            }

            id = R.id.tv_flow_daily_average;
            AppCompatTextView tvFlowDailyAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowDailyAverage == null) {
                break missingId;
            }

            id = R.id.tv_flow_daily_traffic;
            AppCompatTextView tvFlowDailyTraffic = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowDailyTraffic == null) {
                break missingId;
            }

            id = R.id.tv_flow_rank;
            AppCompatTextView tvFlowRank = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowRank == null) {
                break missingId;
            }

            id = R.id.tv_flow_report;
            AppCompatTextView tvFlowReport = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowReport == null) {
                break missingId;
            }

            id = R.id.tv_flow_report_tips;
            AppCompatTextView tvFlowReportTips = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowReportTips == null) {
                break missingId;
            }

            id = R.id.tv_flow_statistics;
            AppCompatTextView tvFlowStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowStatistics == null) {
                break missingId;
            }

            id = R.id.tv_internet_time;
            AppCompatTextView tvInternetTime = ViewBindings.findChildViewById(rootView, id);
            if (tvInternetTime == null) {
                break missingId;
            }

            id = R.id.tv_internet_time_chart_tips;
            AppCompatTextView tvInternetTimeChartTips = ViewBindings.findChildViewById(rootView, id);
            if (tvInternetTimeChartTips == null) {
                break missingId;
            }

            id = R.id.tv_internet_time_max;
            AppCompatTextView tvInternetTimeMax = ViewBindings.findChildViewById(rootView, id);
            if (tvInternetTimeMax == null) {
                break missingId;
            }

            id = R.id.tv_max_down_speed;
            AppCompatTextView tvMaxDownSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxDownSpeed == null) {
                break missingId;
            }

            id = R.id.tv_max_up_speed;
            AppCompatTextView tvMaxUpSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxUpSpeed == null) {
                break missingId;
            }

            id = R.id.tv_menu;
            AppCompatTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.tv_month;
            AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_month_statistics;
            AppCompatTextView tvMonthStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthStatistics == null) {
                break missingId;
            }

            id = R.id.tv_net_speed;
            AppCompatTextView tvNetSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvNetSpeed == null) {
                break missingId;
            }

            id = R.id.tv_online_rank1_name;
            AppCompatTextView tvOnlineRank1Name = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineRank1Name == null) {
                break missingId;
            }

            id = R.id.tv_online_rank1_value;
            AppCompatTextView tvOnlineRank1Value = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineRank1Value == null) {
                break missingId;
            }

            id = R.id.tv_online_rank2_name;
            AppCompatTextView tvOnlineRank2Name = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineRank2Name == null) {
                break missingId;
            }

            id = R.id.tv_online_rank2_value;
            AppCompatTextView tvOnlineRank2Value = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineRank2Value == null) {
                break missingId;
            }

            id = R.id.tv_online_rank3_name;
            AppCompatTextView tvOnlineRank3Name = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineRank3Name == null) {
                break missingId;
            }

            id = R.id.tv_online_rank3_value;
            AppCompatTextView tvOnlineRank3Value = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineRank3Value == null) {
                break missingId;
            }

            id = R.id.tv_online_ranking;
            AppCompatTextView tvOnlineRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineRanking == null) {
                break missingId;
            }

            id = R.id.tv_peak;
            AppCompatTextView tvPeak = ViewBindings.findChildViewById(rootView, id);
            if (tvPeak == null) {
                break missingId;
            }

            id = R.id.tv_peak_statistics;
            AppCompatTextView tvPeakStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvPeakStatistics == null) {
                break missingId;
            }

            id = R.id.tv_rank1_name;
            AppCompatTextView tvRank1Name = ViewBindings.findChildViewById(rootView, id);
            if (tvRank1Name == null) {
                break missingId;
            }

            id = R.id.tv_rank1_value;
            AppCompatTextView tvRank1Value = ViewBindings.findChildViewById(rootView, id);
            if (tvRank1Value == null) {
                break missingId;
            }

            id = R.id.tv_rank2_name;
            AppCompatTextView tvRank2Name = ViewBindings.findChildViewById(rootView, id);
            if (tvRank2Name == null) {
                break missingId;
            }

            id = R.id.tv_rank2_value;
            AppCompatTextView tvRank2Value = ViewBindings.findChildViewById(rootView, id);
            if (tvRank2Value == null) {
                break missingId;
            }

            id = R.id.tv_rank3_name;
            AppCompatTextView tvRank3Name = ViewBindings.findChildViewById(rootView, id);
            if (tvRank3Name == null) {
                break missingId;
            }

            id = R.id.tv_rank3_value;
            AppCompatTextView tvRank3Value = ViewBindings.findChildViewById(rootView, id);
            if (tvRank3Value == null) {
                break missingId;
            }

            id = R.id.tv_report;
            StrokeTextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_speed_statistics;
            AppCompatTextView tvSpeedStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedStatistics == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_up_speed_statistics;
            AppCompatTextView tvUpSpeedStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvUpSpeedStatistics == null) {
                break missingId;
            }

            id = R.id.tv_work_day;
            AppCompatTextView tvWorkDay = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkDay == null) {
                break missingId;
            }

            // From here on the locals are typed AppCompatImageView or View, so for the View ones
            // these checks only prove the id is present, since any widget class passes the
            // assignment.
            id = R.id.vm_bg;
            AppCompatImageView vmBg = ViewBindings.findChildViewById(rootView, id);
            if (vmBg == null) {
                break missingId;
            }

            id = R.id.vm_day_bg;
            View vmDayBg = ViewBindings.findChildViewById(rootView, id);
            if (vmDayBg == null) {
                break missingId;
            }

            id = R.id.vm_down_speed_bg;
            View vmDownSpeedBg = ViewBindings.findChildViewById(rootView, id);
            if (vmDownSpeedBg == null) {
                break missingId;
            }

            id = R.id.vm_flow_bg;
            View vmFlowBg = ViewBindings.findChildViewById(rootView, id);
            if (vmFlowBg == null) {
                break missingId;
            }

            id = R.id.vm_flow_rank_report;
            View vmFlowRankReport = ViewBindings.findChildViewById(rootView, id);
            if (vmFlowRankReport == null) {
                break missingId;
            }

            id = R.id.vm_flow_report;
            View vmFlowReport = ViewBindings.findChildViewById(rootView, id);
            if (vmFlowReport == null) {
                break missingId;
            }

            id = R.id.vm_internet_time;
            View vmInternetTime = ViewBindings.findChildViewById(rootView, id);
            if (vmInternetTime == null) {
                break missingId;
            }

            id = R.id.vm_month_statistics;
            View vmMonthStatistics = ViewBindings.findChildViewById(rootView, id);
            if (vmMonthStatistics == null) {
                break missingId;
            }

            id = R.id.vm_net_speed_report;
            View vmNetSpeedReport = ViewBindings.findChildViewById(rootView, id);
            if (vmNetSpeedReport == null) {
                break missingId;
            }

            // These ids put an underscore before the digit, as in vm_online_rank_1, unlike the
            // text ids such as tv_online_rank1_name, so a pattern-based rename has to cover both
            // spellings.
            id = R.id.vm_online_rank_1;
            View vmOnlineRank1 = ViewBindings.findChildViewById(rootView, id);
            if (vmOnlineRank1 == null) {
                break missingId;
            }

            id = R.id.vm_online_rank_2;
            View vmOnlineRank2 = ViewBindings.findChildViewById(rootView, id);
            if (vmOnlineRank2 == null) {
                break missingId;
            }

            id = R.id.vm_online_rank_3;
            View vmOnlineRank3 = ViewBindings.findChildViewById(rootView, id);
            if (vmOnlineRank3 == null) {
                break missingId;
            }

            id = R.id.vm_online_ranking_report;
            View vmOnlineRankingReport = ViewBindings.findChildViewById(rootView, id);
            if (vmOnlineRankingReport == null) {
                break missingId;
            }

            id = R.id.vm_peak_bg;
            View vmPeakBg = ViewBindings.findChildViewById(rootView, id);
            if (vmPeakBg == null) {
                break missingId;
            }

            id = R.id.vm_rank_1;
            View vmRank1 = ViewBindings.findChildViewById(rootView, id);
            if (vmRank1 == null) {
                break missingId;
            }

            id = R.id.vm_rank_2;
            View vmRank2 = ViewBindings.findChildViewById(rootView, id);
            if (vmRank2 == null) {
                break missingId;
            }

            id = R.id.vm_rank_3;
            View vmRank3 = ViewBindings.findChildViewById(rootView, id);
            if (vmRank3 == null) {
                break missingId;
            }

            id = R.id.vm_speed_bg;
            View vmSpeedBg = ViewBindings.findChildViewById(rootView, id);
            if (vmSpeedBg == null) {
                break missingId;
            }

            // Last lookup; once it passes, every required id has been found and none of the
            // constructor arguments below can be null.
            id = R.id.vm_up_speed_bg;
            View vmUpSpeedBg = ViewBindings.findChildViewById(rootView, id);
            if (vmUpSpeedBg == null) {
                break missingId;
            }

            // Reached only after all lookups have succeeded; the cast of rootView is the last
            // point where bind can fail, and the order of the arguments must match the
            // constructor's parameter order exactly.
            return new ActivityMonthlyReportBinding((ConstraintLayout) rootView, btnBack, clTitle,
                    flowChartView, groupData, guideline, internetTimeChartView,
                    binding_layoutEmpty, llFlowChart, rlInternetTime, sclContent,
                    spaceOnlineRanking, spaceRank, tvDayStatistics, tvDeviceName,
                    tvDownSpeedStatistics, tvFlow, tvFlowDailyAverage, tvFlowDailyTraffic,
                    tvFlowRank, tvFlowReport, tvFlowReportTips, tvFlowStatistics, tvInternetTime,
                    tvInternetTimeChartTips, tvInternetTimeMax, tvMaxDownSpeed, tvMaxUpSpeed,
                    tvMenu, tvMonth, tvMonthStatistics, tvNetSpeed, tvOnlineRank1Name,
                    tvOnlineRank1Value, tvOnlineRank2Name, tvOnlineRank2Value, tvOnlineRank3Name,
                    tvOnlineRank3Value, tvOnlineRanking, tvPeak, tvPeakStatistics, tvRank1Name,
                    tvRank1Value, tvRank2Name, tvRank2Value, tvRank3Name, tvRank3Value, tvReport,
                    tvSpeed, tvSpeedStatistics, tvTitle, tvUpSpeedStatistics, tvWorkDay, vmBg,
                    vmDayBg, vmDownSpeedBg, vmFlowBg, vmFlowRankReport, vmFlowReport, vmInternetTime,
                    vmMonthStatistics, vmNetSpeedReport, vmOnlineRank1, vmOnlineRank2, vmOnlineRank3,
                    vmOnlineRankingReport, vmPeakBg, vmRank1, vmRank2, vmRank3, vmSpeedBg,
                    vmUpSpeedBg);
        }
        // Reached only through a break, with id holding the failing id. getResourceName turns it
        // into the package:type/entry form, so a missing btn_back is reported as its package name
        // followed by :id/btn_back. An id unknown to these resources makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partial binding; the
        // message is the fixed prefix followed by the resource name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
