/*
 * Base fragment that inflates its ViewBinding by reflection and defers its setup to the first
 * resume. After that resume, while the fragment is not hidden, lazyInit runs and then
 * initLiveEventBus, and isLoaded is set. isLoaded is reset when the view or the fragment is
 * destroyed, so a new view repeats that setup. isVisibleUser follows resume and pause.
 * toNextActivityForResult launches through the registered launcher, and each result is routed to
 * launchActivityResult.
 */
package com.obrelor.base.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * binding
     */
    var mBinding: VB? = null

    /**
     * 标志Fragment是否对用户可见
     */
    var isVisibleUser = false

    /**
     * 标志Fragment是否已经初始化完成
     */
    private var isLoaded = false

    /**
     * Created as a property initializer, so registration happens while the fragment is being
     * constructed. The Activity Result API requires registration before the fragment is created.
     */
    private val launcherActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        launchActivityResult(it.resultCode, it.data)
    }

    abstract fun lazyInit()

    /**
     * Fragment页布局，通过反射调用VB的inflate方法
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads the first type argument of the direct superclass, so the concrete fragment must
        // extend its base with the binding class as that first argument. If it does not, the cast
        // to ParameterizedType or to Class fails.
        mBinding = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0].run {
            // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) with
            // attachToParent false, leaving the attaching to the fragment manager.
            val method = (this as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            (method.invoke(null, layoutInflater, container, false) as VB)
        }
        return mBinding?.root
    }

    protected fun toNextActivity(activity: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this.activity, activity)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    protected fun toNextActivityForResult(activity: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this.activity, activity)
        if (bundle != null) intent.putExtras(bundle)
        launcherActivity.launch(intent)
    }

    /**
     * 处理page onResult回调
     */
    protected open fun launchActivityResult(code: Int, data: Intent?) {}

    override fun onResume() {
        super.onResume()
        isVisibleUser = true
        // A fragment hidden by a transaction still resumes, so this check holds setup back until a
        // resume while it is shown.
        if (!isHidden && !isLoaded) {
            lazyInit()
            initLiveEventBus()
            isLoaded = true
        }
    }

    /**
     * Fragment处于暂停状态
     */
    override fun onPause() {
        super.onPause()
        isVisibleUser = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view needs lazyInit and initLiveEventBus to run again.
        isLoaded = false
    }

    /**
     * 界面销毁回调
     */
    override fun onDestroy() {
        super.onDestroy()
        // The binding stays set after onDestroyView and is only cleared here.
        mBinding = null
        isLoaded = false
    }

    /**
     * 订阅消息队列
     */
    open fun initLiveEventBus() {}
}
