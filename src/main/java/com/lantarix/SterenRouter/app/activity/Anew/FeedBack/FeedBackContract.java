/*
 * Pairs the feedback screen with its presenter: the presenter checks and submits feedback, and
 * reports back through the view's dialog and success callbacks.
 */
package com.lantarix.SterenRouter.app.activity.Anew.FeedBack;

import android.content.Intent;

import com.lantarix.SterenRouter.app.activity.Anew.base.BasePresenter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseView;

import java.util.ArrayList;

public interface FeedBackContract {
    interface View extends BaseView<Presenter> {

        void saveFeedback();

        void showFbDialog();

        void dismissFbDialog();

        void showActionSheet();

        boolean showPictureBitmap(Intent data);

        boolean showCameraBitmap(Intent data);

        void feedbackSuccess();

}

    /**
     * Handed to the view through setPresenter. It also resolves a feedback address and asks for a
     * log upload.
     */
    interface Presenter extends BasePresenter {
        /**
         * 校验并提交反馈内容
         */
        void  feedback(String content, String contact, ArrayList<String> mPhotoList);

        void getIp();

        void upLoadLog();
    }
}
