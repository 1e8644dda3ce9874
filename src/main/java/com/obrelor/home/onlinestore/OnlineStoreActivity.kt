/*
 * Shows a list of online store entries and opens the chosen store either in its app or in a
 * browser. getData picks a set of OnlineStore models by region and hands them to the list in
 * initValues. The click handler checks which app is installed and then calls jumpUrl. A store
 * whose app is found opens through an intent limited to that package, and any other store opens
 * through its browser URL.
 */
package com.obrelor.home.onlinestore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.home.databinding.ActivityOnlineStoreBinding
import com.obrelor.home.databinding.ItemOnlineStoreBinding
import com.obrelor.resource.R
import java.util.ArrayList

class OnlineStoreActivity : BaseActivity<ActivityOnlineStoreBinding>() {

    /**
     * Builds the page once: sets the title, makes the list vertical with a 16dp divider, registers
     * one item type with its click and bind handlers, and then supplies the models.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.mine_functionname_store)
        mBinding.listOnlineStore.linear().divider {
            setDivider(DisplayUtil.dpTopx(this@OnlineStoreActivity, 16f))
        }.setup {
            addType<OnlineStore> { com.obrelor.home.R.layout.item_online_store }
            // Runs on every tap of an item's root view. isInstance starts false, so a store with
            // no matching installed app falls back to its browser URL.
            onClick(com.obrelor.home.R.id.cl_root_online_store) {
                val model = getModel<OnlineStore>()
                var isInstance = false

                // The PACKAGE_TMALL entry checks two apps in order and keeps the first one found.
                // Because jumpAppUrl is reassigned on each tap, the stored model follows whichever
                // app is installed at that moment.
                if (model.packageName == PACKAGE_TMALL) {
                    // 天猫未安装时尝试用淘宝打开店铺
                    when {
                        Utils.checkPackage(PACKAGE_TMALL) -> {
                            model.jumpAppUrl = URL_APP_TMALL
                            isInstance = true
                        }
                        Utils.checkPackage(PACKAGE_TAOBAO) -> {
                            model.jumpAppUrl = URL_APP_TAOBAO
                            isInstance = true
                        }
                    }
                } else {
                    // Entries other than PACKAGE_TMALL rely only on the installed check for their
                    // own packageName.
                    isInstance = Utils.checkPackage(model.packageName)
                }


                XLog.d("包名： ${model.packageName} ,是否存在 $isInstance")
                if (isInstance) {
                    // Passing packageName makes jumpUrl limit the intent to that app, so no
                    // chooser or browser takes the link.
                    jumpUrl(model.jumpAppUrl, model.packageName)
                } else {
                    // 应用未安装时，用浏览器打开
                    jumpUrl(model.jumpBrowserUrl)
                }
            }


            // Fills each row's image and two texts from the model's resource ids, looked up as
            // strings through getString.
            onBind {
                val model = getModel<OnlineStore>()
                ItemOnlineStoreBinding.bind(itemView).apply {
                    ivMallBg.setImageResource(model.src)
                    tvMallName.text = getString(model.mallName)
                    tvGoWatch.text = getString(model.goWatch)
                }

            }
        }.models = getData()

        setPageViewAction()
    }


    private fun setPageViewAction() {
        mBinding.pageTitle.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun getData(): MutableList<OnlineStore> {
        val list = ArrayList<OnlineStore>()
        // Chooses the region source. A logged-in user is judged by the login country code, and
        // anyone else by the current language locale. A true result gives the first three entries,
        // and false gives the last four.
        if (if (SPUtil.get().isLogin) PhoneUtil.isInlandByCountryCode(SPUtil.get().loginCountryCode) else PhoneUtil.isInland(
                BusinessUtil.getCurrentUseLanguageLocale()
            )
        ) {
            list.add(
                OnlineStore(
                    R.mipmap.ic_shop_tmall,
                    R.string.tw_mall_tmall,
                    packageName = PACKAGE_TMALL,
                    jumpAppUrl = URL_APP_TMALL,
                    jumpBrowserUrl = URL_TMALL
                )
            )
            list.add(
                OnlineStore(
                    R.mipmap.ic_shop_jd,
                    R.string.tw_mall_jd,
                    packageName = PACKAGE_JD,
                    jumpAppUrl = URL_APP_JD,
                    jumpBrowserUrl = URL_JD
                )
            )
            list.add(
                OnlineStore(
                    R.mipmap.ic_shop_pdd,
                    R.string.tw_mall_pdd,
                    packageName = PACKAGE_PDD,
                    jumpAppUrl = URL_APP_PDD,
                    jumpBrowserUrl = URL_PDD
                )
            )
        } else {
            // Passes an empty packageName, so a tap on this entry depends on what the installed
            // check returns for "".
            list.add(
                OnlineStore(
                    R.mipmap.ic_shop_amazon,
                    R.string.tw_mall_amazon,
                    R.string.tw_mall_go_and_see,
                    "",
                    jumpBrowserUrl = URL_AMAZON
                )
            )
            list.add(
                OnlineStore(
                    R.mipmap.ic_shop_walmart,
                    R.string.tw_mall_amazon,
                    R.string.tw_mall_go_and_see,
                    jumpBrowserUrl = URL_WALMART
                )
            )
            list.add(
                OnlineStore(
                    R.mipmap.ic_shop_aliexpress,
                    R.string.tw_mall_amazon,
                    R.string.tw_mall_go_and_see,
                    jumpBrowserUrl = URL_ALI
                )
            )
            list.add(
                OnlineStore(
                    R.mipmap.ic_shop_ebay,
                    R.string.tw_mall_ebay,
                    R.string.tw_mall_go_and_see,
                    jumpBrowserUrl = URL_EBAY
                )
            )
        }
        return list
    }


    /**
     * Sends a VIEW intent for url. FLAG_ACTIVITY_NEW_TASK starts the target in its own task. When
     * packageName is null the intent is not limited to any app.
     */
    private fun jumpUrl(url: String, packageName: String? = null) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(url)
        packageName?.let {
            intent.setPackage(it)
        }
        startActivity(intent)
    }


    /**
     * Holds the fixed package names and links for every entry. An app link is used only with its
     * package, and a browser link only without one.
     */
    companion object {

        // 天猫 tmall.com
        private const val PACKAGE_TMALL = "com.tmall.wireless"
        private const val URL_APP_TMALL =
            "tmall://page.tm/shop?shopId=112637025"     // 天猫 旗舰店铺
        private const val PACKAGE_TAOBAO = "com.taobao.taobao"
        private const val URL_APP_TAOBAO =
            "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=112637025"      // 淘宝旗舰店
        private const val URL_TMALL =
            "https://examplestore.tmall.com/shop/view_shop.htm?spm=a230r.1.14.19.1a5525a9sLfwHs&user_number_id=2176048624" // 网页

        // jd 旗舰店铺
        private const val PACKAGE_JD = "com.jingdong.app.mall"  // com.jingdong.app.mall
        private const val URL_APP_JD = "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"jshopMain\",\"shopId\":\"1000000867\",\"sourceType\":\"M_sourceFrom\",\"sourceValue\":\"dp\"}"
        private const val URL_JD = "https://shop.m.jd.com/?shopId=1000000867"


        // 拼多多 旗舰店铺
        private const val PACKAGE_PDD = "com.xunmeng.pinduoduo"
        /**
         * URL_APP_PDD is the same web address as URL_PDD. When the app is installed, setPackage
         * sends this https link to PACKAGE_PDD instead of a browser.
         */
        private const val URL_APP_PDD = "https://mobile.yangkeduo.com/mall_page.html?mall_id=936366343"
        private const val URL_PDD = "https://mobile.yangkeduo.com/mall_page.html?mall_id=936366343"


        /**
         * The overseas links are all browser URLs, because their entries set no app link.
         */
        private const val URL_AMAZON = "https://www.amazon.co.uk/stores/ExampleStore/page/84519764-52EE-4A79-B29B-0942DBF56109?ref_=ast_bln"
        private const val URL_WALMART = "https://www.walmart.com/seller/101078141?itemId=106032176&pageName=item"
        private const val URL_ALI = "https://examplestore.aliexpress.com/store/1101492799"
        private const val URL_EBAY = "https://www.ebay.com/str/examplestore"
    }
}
