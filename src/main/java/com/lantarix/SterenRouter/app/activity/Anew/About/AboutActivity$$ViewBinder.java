/*
 * Connects the About screen's layout to the activity's fields through ButterKnife. bind looks up
 * sixteen view IDs in the given source, casts each view to the field's declared type and stores it
 * on the target, and unbind later sets the same sixteen fields back to null. The description
 * string passed with each lookup names the field, so a failure message points at it. Every lookup
 * is the required variant, so a layout missing any one of these IDs stops binding with an
 * exception rather than leaving a null field.
 */
package com.lantarix.SterenRouter.app.activity.Anew.About;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class AboutActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.About.AboutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is whatever holds the views, which is the activity itself when AboutActivity calls
   * ButterKnife.bind(this). The single local view is reused for every lookup, and each field is
   * assigned right after its lookup, so an exception part way through leaves earlier fields set
   * and later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.about_tv_app_old_version, "field 'aboutTvAppOldVersion'");
    target.aboutTvAppOldVersion = finder.castView(view, R.id.about_tv_app_old_version, "field 'aboutTvAppOldVersion'");
    view = finder.findRequiredView(source, R.id.about_tv_app_new_version, "field 'aboutTvAppNewVersion'");
    target.aboutTvAppNewVersion = finder.castView(view, R.id.about_tv_app_new_version, "field 'aboutTvAppNewVersion'");
    view = finder.findRequiredView(source, R.id.about_layout_app_version_update, "field 'aboutLayoutAppVersionUpdate'");
    target.aboutLayoutAppVersionUpdate = finder.castView(view, R.id.about_layout_app_version_update, "field 'aboutLayoutAppVersionUpdate'");
    view = finder.findRequiredView(source, R.id.about_layout_official_websitee, "field 'aboutLayoutOfficialWebsitee'");
    target.aboutLayoutOfficialWebsitee = finder.castView(view, R.id.about_layout_official_websitee, "field 'aboutLayoutOfficialWebsitee'");
    view = finder.findRequiredView(source, R.id.about_layout_weibo, "field 'aboutLayoutWeibo'");
    target.aboutLayoutWeibo = finder.castView(view, R.id.about_layout_weibo, "field 'aboutLayoutWeibo'");
    view = finder.findRequiredView(source, R.id.about_layout_weixing, "field 'aboutLayoutWeixing'");
    target.aboutLayoutWeixing = finder.castView(view, R.id.about_layout_weixing, "field 'aboutLayoutWeixing'");
    view = finder.findRequiredView(source, R.id.about_layout_qq, "field 'aboutLayoutQq'");
    target.aboutLayoutQq = finder.castView(view, R.id.about_layout_qq, "field 'aboutLayoutQq'");
    view = finder.findRequiredView(source, R.id.about_tv_has_new_version, "field 'hasNewVersionTv'");
    target.hasNewVersionTv = finder.castView(view, R.id.about_tv_has_new_version, "field 'hasNewVersionTv'");
    view = finder.findRequiredView(source, R.id.about_rotate_imageview, "field 'roateImageView'");
    target.roateImageView = finder.castView(view, R.id.about_rotate_imageview, "field 'roateImageView'");
    view = finder.findRequiredView(source, R.id.youTube_layout, "field 'mYouTubeLayout'");
    target.mYouTubeLayout = finder.castView(view, R.id.youTube_layout, "field 'mYouTubeLayout'");
    // mQQline is declared as a plain View, so the found view is stored directly with no castView
    // step; castView is only needed where the field has a narrower type such as TextView or
    // RelativeLayout.
    view = finder.findRequiredView(source, R.id.line_qq, "field 'mQQline'");
    target.mQQline = view;
    view = finder.findRequiredView(source, R.id.tv_rightt, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_rightt, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.privacy_layout, "field 'privacyLayout'");
    target.privacyLayout = finder.castView(view, R.id.privacy_layout, "field 'privacyLayout'");
  }

  /**
   * Clears every bound field so the activity no longer holds its views; code that reads them
   * afterwards, such as showAppNewVersion with its roateImageView check, sees null.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.aboutTvAppOldVersion = null;
    target.aboutTvAppNewVersion = null;
    target.aboutLayoutAppVersionUpdate = null;
    target.aboutLayoutOfficialWebsitee = null;
    target.aboutLayoutWeibo = null;
    target.aboutLayoutWeixing = null;
    target.aboutLayoutQq = null;
    target.hasNewVersionTv = null;
    target.roateImageView = null;
    target.mYouTubeLayout = null;
    target.mQQline = null;
    target.tvRight = null;
    target.privacyLayout = null;
  }
}
