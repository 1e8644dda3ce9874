/*
 * Wraps the activity_wifi_rechoice layout in a holder whose final fields reference its save
 * button, refresh image, header, search and bottom sections, state container, list, animation view
 * and text views. inflate builds the tree and passes its root to bind. bind looks each view up by
 * id in declaration order and throws a NullPointerException naming the first one that is absent.
 * The page_title view is stored as a LayoutNormalTextTitleBinding, so callers reach its children
 * through that nested binding.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.statelayout.StateLayout;
import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.router.R;

public final class ActivityWifiRechoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSave;

    /**
     * A ConstraintLayout Group, which references other views by id. It is found like any child
     * view, and changing its visibility applies to the views it references.
     */
    @NonNull
    public final Group groupWifi;

    @NonNull
    public final AppCompatImageView imageRefresh;

    @NonNull
    public final LinearLayoutCompat layoutBottom;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final ConstraintLayout layoutSearch;

    @NonNull
    public final StateLayout layoutState;

    @NonNull
    public final RecyclerView listWifi;

    /**
     * A nested binding built from the page_title view, not a view itself. It uses a different
     * title binding class from the one in ActivityWifiAdvanceBinding.
     */
    @NonNull
    public final LayoutNormalTextTitleBinding pageTitle;

    @NonNull
    public final AppCompatTextView textHandle;

    @NonNull
    public final AppCompatTextView textSearchTip;

    @NonNull
    public final AppCompatTextView textWifiType;

    @NonNull
    public final LottieAnimationView viewLottie;

    /**
     * Only bind calls this, after every lookup has returned non-null. The three ConstraintLayout
     * and three AppCompatTextView parameters are positional, so the argument order in bind must
     * match this list.
     */
    private ActivityWifiRechoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSave, @NonNull Group groupWifi,
            @NonNull AppCompatImageView imageRefresh, @NonNull LinearLayoutCompat layoutBottom,
            @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutSearch,
            @NonNull StateLayout layoutState, @NonNull RecyclerView listWifi,
            @NonNull LayoutNormalTextTitleBinding pageTitle,
            @NonNull AppCompatTextView textHandle, @NonNull AppCompatTextView textSearchTip,
            @NonNull AppCompatTextView textWifiType,
            @NonNull LottieAnimationView viewLottie) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.groupWifi = groupWifi;
        this.imageRefresh = imageRefresh;
        this.layoutBottom = layoutBottom;
        this.layoutHeader = layoutHeader;
        this.layoutSearch = layoutSearch;
        this.layoutState = layoutState;
        this.listWifi = listWifi;
        this.pageTitle = pageTitle;
        this.textHandle = textHandle;
        this.textSearchTip = textSearchTip;
        this.textWifiType = textWifiType;
        this.viewLottie = viewLottie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiRechoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiRechoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns this layout's root instead of parent. When
        // attachToParent is true, addView attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_wifi_rechoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiRechoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every lookup assigns id first, which is what lets the code after this block name the
        // view that failed.
        missingId: {
            id = R.id.btn_save;
            // The lookup searches rootView's descendants and returns null when no view has the id.
            // btn_save is checked first, so if it is missing along with later views, only btn_save
            // is reported.
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.group_wifi;
            Group groupWifi = ViewBindings.findChildViewById(rootView, id);
            if (groupWifi == null) {
                break missingId;
            }

            id = R.id.image_refresh;
            AppCompatImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imageRefresh == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_header;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layout_search;
            ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.layout_state;
            StateLayout layoutState = ViewBindings.findChildViewById(rootView, id);
            if (layoutState == null) {
                break missingId;
            }

            id = R.id.list_wifi;
            RecyclerView listWifi = ViewBindings.findChildViewById(rootView, id);
            if (listWifi == null) {
                break missingId;
            }

            id = R.id.page_title;
            // Kept as a plain View so it can be handed to LayoutNormalTextTitleBinding.bind, whose
            // result goes into the pageTitle field.
            View pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

            id = R.id.text_handle;
            AppCompatTextView textHandle = ViewBindings.findChildViewById(rootView, id);
            if (textHandle == null) {
                break missingId;
            }

            id = R.id.text_search_tip;
            AppCompatTextView textSearchTip = ViewBindings.findChildViewById(rootView, id);
            if (textSearchTip == null) {
                break missingId;
            }

            id = R.id.text_wifi_type;
            AppCompatTextView textWifiType = ViewBindings.findChildViewById(rootView, id);
            if (textWifiType == null) {
                break missingId;
            }

            id = R.id.view_lottie;
            LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
            if (viewLottie == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast requires the layout's root element
            // to be a ConstraintLayout; otherwise a ClassCastException is thrown here.
            return new ActivityWifiRechoiceBinding((ConstraintLayout) rootView, btnSave, groupWifi,
                    imageRefresh, layoutBottom, layoutHeader, layoutSearch, layoutState, listWifi,
                    binding_pageTitle, textHandle, textSearchTip, textWifiType, viewLottie);
        }
        // Example: with view_lottie absent, the final break leaves id as R.id.view_lottie, and the
        // message ends with its resource name in the form package:id/view_lottie.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
